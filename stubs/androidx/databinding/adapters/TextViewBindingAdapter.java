// Stand-in for the androidx.databinding runtime (not served): the TextView text setter, getter and
// text-watcher hook that generated bindings call. setText leaves the view alone when the content is
// unchanged, so a two-way rebind does not move the cursor or re-fire watchers. Not the library.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.zalremex.mynotes.R;

public class TextViewBindingAdapter {

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /** Sets text only when it differs from the shown content (null counts as ""). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (sameChars(text, old)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Keeps at most one binding watcher per view: the previous one (stored under the keyed tag
     * R.id.textWatcher) is removed before the new one is added.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
        final OnTextChanged on, final AfterTextChanged after,
        final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int a) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, a);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int b, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, b, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        Object previous = view.getTag(R.id.textWatcher);
        if (previous instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) previous);
        }
        view.setTag(R.id.textWatcher, watcher);
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    private static boolean sameChars(CharSequence a, CharSequence b) {
        int length = a == null ? 0 : a.length();
        if (length != (b == null ? 0 : b.length())) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
