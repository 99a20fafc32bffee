// Stands in for the androidx.databinding runtime (no registry serves it), written from the
// project's callers: view models hold these fields, bindings read get() and register on them.
package androidx.databinding;

/**
 * An observable boolean. set() notifies BR._all (0) when the value really changes.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
