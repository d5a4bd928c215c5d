/*
 * Draws DrawPaint's highlight ranges first in onDraw, so they lie under the text. setPair and
 * setSinglePair pass ranges and a colour on to it. Only the constructor taking just an
 * AttributeSet creates drawPaint, and onDraw skips painting while it is null.
 */
package com.zalremex.mynotes;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.EditText;

import com.zalremex.mynotes.Utility.DrawPaint;

import java.util.ArrayList;

/**
 * An EditText whose DrawPaint paints text ranges underneath the text.
 */

public class EditorPad extends EditText {
    public DrawPaint drawPaint;

    public EditorPad(Context context) {
        super(context);
    }

    public EditorPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditorPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint = new DrawPaint(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawPaint != null)
            drawPaint.drawType(canvas);
        super.onDraw(canvas);
    }

    public void setPair(ArrayList<Pair<Integer, Integer>> pairs, int color) {
        drawPaint.drawPaint(pairs, color);
    }

    public void setSinglePair(Pair<Integer, Integer> pair, int color) {
        drawPaint.drawPaint(pair, color);
    }

}
