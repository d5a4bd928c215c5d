/*
 * Reports taps and long presses on a row, with its position.
 */
package com.zalremex.mynotes.CallbackListener;

import android.view.View;

public interface OnItemClickBackListener {
    void onItemClicked(View view, int position);

    void onItemLongClicked(View view, int position);
}
