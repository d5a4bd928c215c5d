package com.zalremex.mynotes.FragmentDialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.zalremex.mynotes.CallbackListener.DatePickerClickListener;

import java.util.Calendar;

/**
 * Dialog fragment that shows a date picker and reports the picked date to the listener as epoch
 * milliseconds.
 */
public class DatePickerDialogFragment extends AppCompatDialogFragment implements
        DatePickerDialog.OnDateSetListener {

    private final DatePickerClickListener listener;

    private static final String TAG = "DatePickerFragment";
    private Long mili;
    private int mHour, mMinute;
    Calendar calendar;
    public DatePickerDialogFragment(Long mili, DatePickerClickListener datePickerClickListener) {
        this.listener = datePickerClickListener;
        this.mili = mili;
        calendar = Calendar.getInstance();
    }

    /**
     * The system restores the fragment through this, for example after a rotation. The listener
     * is gone then, so the restored picker closes at once.
     */
    public DatePickerDialogFragment() {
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
        // Use the given time, or the current time when none is set, as the default date in the picker
        final Calendar cal = Calendar.getInstance();
        // Unboxing mili means it must not be null; a value of 0 is read as unset and falls back to
        // now.
        cal.setTimeInMillis(mili!=0? mili: System.currentTimeMillis());
        
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog =  new DatePickerDialog(requireActivity(), this, year, month, day);
        // Days before the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Use the date
        calendar.set(Calendar.YEAR, year);
        // Picker months are zero-based, as Calendar.MONTH is, so no offset is needed.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // The calendar was made in the constructor, so the hour, minute and second kept in the
        // result are from that moment.
        listener.onDateTimePickerListener(calendar.getTimeInMillis());
    }
}
