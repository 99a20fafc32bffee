// Stands in for the androidx.databinding runtime (no registry serves it), written from the
// project's callers: view models hold these fields, bindings read get() and register on them.
package androidx.databinding;

/**
 * An observable int. set() notifies BR._all (0) when the value really changes.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
