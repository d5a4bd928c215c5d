package com.zalremex.mynotes.Utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.Pair;

import com.zalremex.mynotes.EditorPad;

import java.util.ArrayList;

/**
 * Paints text ranges (start offset, end offset) behind the text of an EditorPad, one rectangle
 * per line a range covers. EditorPad calls drawType before drawing its text.
 */
public class DrawPaint {
    private final EditorPad editorPad;
    private final Paint paint = new Paint();
    private final ArrayList<Pair<Integer, Integer>> ranges = new ArrayList<>();

    public DrawPaint(EditorPad editorPad) {
        this.editorPad = editorPad;
        paint.setStyle(Paint.Style.FILL);
    }

    public void drawType(Canvas canvas) {
        Layout layout = editorPad.getLayout();
        if (layout == null || ranges.isEmpty()) {
            return;
        }
        // The layout is drawn at the total paddings, so the rectangles are moved the same way.
        int left = editorPad.getTotalPaddingLeft();
        int top = editorPad.getTotalPaddingTop();
        int length = layout.getText().length();
        for (Pair<Integer, Integer> range : ranges) {
            if (range == null || range.first == null || range.second == null) {
                continue;
            }
            int start = Math.max(0, Math.min(range.first, length));
            int end = Math.max(0, Math.min(range.second, length));
            if (start >= end) {
                continue;
            }
            int startLine = layout.getLineForOffset(start);
            int endLine = layout.getLineForOffset(end);
            for (int line = startLine; line <= endLine; line++) {
                float x1 = line == startLine ? layout.getPrimaryHorizontal(start) : layout.getLineLeft(line);
                float x2 = line == endLine ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
                canvas.drawRect(left + Math.min(x1, x2), top + layout.getLineTop(line),
                        left + Math.max(x1, x2), top + layout.getLineBottom(line), paint);
            }
        }
    }

    /**
     * Replaces the painted ranges with these (null or empty clears them).
     */
    public void drawPaint(ArrayList<Pair<Integer, Integer>> pairs, int color) {
        ranges.clear();
        if (pairs != null) {
            ranges.addAll(pairs);
        }
        paint.setColor(color);
        editorPad.invalidate();
    }

    /**
     * Paints only this range; null clears every range.
     */
    public void drawPaint(Pair<Integer, Integer> pair, int color) {
        ranges.clear();
        if (pair != null) {
            ranges.add(pair);
        }
        paint.setColor(color);
        editorPad.invalidate();
    }
}
