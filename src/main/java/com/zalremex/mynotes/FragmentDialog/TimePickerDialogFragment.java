package com.zalremex.mynotes.FragmentDialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.zalremex.mynotes.CallbackListener.DatePickerClickListener;

import java.util.Calendar;

/**
 * Dialog fragment that shows a time picker and reports the picked time to the listener as epoch
 * milliseconds.
 */
public class TimePickerDialogFragment extends AppCompatDialogFragment implements
        TimePickerDialog.OnTimeSetListener {
    private final DatePickerClickListener listener;
    private final static String TAG = "DatePickerFragment";
    private final Long mili;
    Calendar calendar;
    public TimePickerDialogFragment(Long mili, DatePickerClickListener datePickerClickListener) {
        this.listener = datePickerClickListener;
        this.mili = mili;
        calendar = Calendar.getInstance();
    }

    /**
     * The system restores the fragment through this, for example after a rotation. The listener
     * is gone then, so the restored picker closes at once.
     */
    public TimePickerDialogFragment() {
        this(0L, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Use the given time, or the current time when none is set, as the default time in the picker
        final Calendar cal = Calendar.getInstance();
        // Unboxing mili means it must not be null; 0 is read as unset and falls back to now.
        cal.setTimeInMillis(mili!=0? mili: System.currentTimeMillis());

        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        // The final false selects a 12-hour clock with AM/PM.
        TimePickerDialog timePickerDialog =  new TimePickerDialog(requireActivity(), this, hour, minute, false);
        timePickerDialog.updateTime(hour, minute);
        return timePickerDialog;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Use the time
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so the result falls exactly on the minute, e.g.
        // 14:30 gives 14:30:00.000.
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 0);
        listener.onDateTimePickerListener(calendar.getTimeInMillis());
    }

}
