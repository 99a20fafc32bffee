// Stands in for the androidx.databinding runtime (no registry serves it), written from the
// project's callers: view models hold these fields, bindings read get() and register on them.
package androidx.databinding;

/**
 * An observable long. set() notifies BR._all (0) when the value really changes.
 */
public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
