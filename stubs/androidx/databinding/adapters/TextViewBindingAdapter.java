// Stands in for the androidx.databinding runtime (no registry serves it), written from the
// project's callers: the bindings set text with setText, and two-way text (@={}) through
// setTextWatcher + getTextString, whose InverseBindingListener writes the typed text back.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Text binding for TextView and its subclasses (EditText...).
 */
public class TextViewBindingAdapter {
    /** View tag key for the watcher set last, so that a new one replaces it (see ViewDataBinding). */
    private static final int TEXT_WATCHER_TAG_KEY = 0x7ffe0002;

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text unless the view already shows the same text, so that writing back typed text
     * neither moves the cursor nor loops through the watcher.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) {
            return;
        }
        if (text == null) {
            if (current == null || current.length() == 0) {
                return;
            }
        } else if (current != null) {
            boolean same = text instanceof Spanned ? text.equals(current) : text.toString().contentEquals(current);
            if (same) {
                return;
            }
        }
        view.setText(text);
    }

    /**
     * The view's text as a String (what a two-way binding stores).
     */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher this method set before with one that calls the given callbacks; after
     * each change textAttrChanged.onChange() copies the text back into the bound field. All null
     * removes the watcher.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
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
        Object previous = view.getTag(TEXT_WATCHER_TAG_KEY);
        view.setTag(TEXT_WATCHER_TAG_KEY, watcher);
        if (previous instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) previous);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
