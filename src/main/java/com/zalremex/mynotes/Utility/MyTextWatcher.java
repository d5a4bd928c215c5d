package com.zalremex.mynotes.Utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;

import java.util.List;

/**
 * Stores the text of a checklist item row as its title. The row's position is the EditText's
 * Integer tag, set by the adapter on each bind. A text equal to the stored title (as the binding
 * sets it) changes nothing.
 */
public class MyTextWatcher implements TextWatcher {
    private final EditText editText;
    private final List<CheckListModel> checkListModels;
    private final OnListChange onListChange;

    public interface OnListChange {
        void onListChange(boolean isChange);
    }

    public MyTextWatcher(EditText editText, List<CheckListModel> checkListModels, OnListChange onListChange) {
        this.editText = editText;
        this.checkListModels = checkListModels;
        this.onListChange = onListChange;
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
        if (position < 0 || position >= checkListModels.size()) {
            return;
        }
        CheckListModel model = checkListModels.get(position);
        String text = s.toString();
        String title = model.getCheckListTitle() == null ? "" : model.getCheckListTitle();
        if (!text.equals(title)) {
            model.setCheckListTitle(text);
            AppDatabase.getAppDatabase(editText.getContext()).checkListDao().update(model);
            if (onListChange != null) {
                onListChange.onListChange(true);
            }
        }
    }
}
