// Stands in for the androidx.databinding runtime (no registry serves it), written from the
// project's callers: bindings set click listeners with a clickable flag and backgrounds.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Binding of plain View attributes.
 */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /**
     * android:onClick together with android:clickable: the listener is set, then the flag, so a
     * false flag really turns clicks off.
     */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
