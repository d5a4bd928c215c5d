package com.zalremex.mynotes.Utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;

import java.util.List;

/**
 * Stores the text of a to-do row as its name. The row's position is the EditText's Integer tag,
 * set by the adapter on each bind. A text equal to the stored name (as the binding sets it)
 * changes nothing.
 */
public class TodoTextWatcher implements TextWatcher {
    private final EditText editText;
    private final List<DailyCheckModel> dailyCheckModels;

    public TodoTextWatcher(EditText editText, List<DailyCheckModel> dailyCheckModels) {
        this.editText = editText;
        this.dailyCheckModels = dailyCheckModels;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Object tag = editText.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }
        int position = (Integer) tag;
        if (position < 0 || position >= dailyCheckModels.size()) {
            return;
        }
        DailyCheckModel model = dailyCheckModels.get(position);
        String text = s.toString();
        String name = model.getName() == null ? "" : model.getName();
        if (!text.equals(name)) {
            model.setName(text);
            AppDatabase.getAppDatabase(editText.getContext()).dailyCheckDao().update(model);
        }
    }
}
