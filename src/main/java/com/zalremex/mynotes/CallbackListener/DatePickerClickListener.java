/*
 * Hands back the moment chosen in a picker, as milliseconds.
 */
package com.zalremex.mynotes.CallbackListener;

public interface DatePickerClickListener {
    void onDateTimePickerListener(long millis);
}
