// Stands in for the androidx.databinding runtime (no registry serves it), written from the
// project's callers: ViewDataBinding and the observable beans call notifyPropertyChanged, the
// bindings register on beans and Observable* fields through add/removeOnPropertyChangedCallback.
package androidx.databinding;

/**
 * An Observable that keeps its callbacks itself. Subclasses call notifyPropertyChanged(BR.x) from
 * their setters, or notifyChange() when everything changed.
 */
public class BaseObservable implements Observable {
    /** Transient so that Gson neither writes nor expects it in beans that extend this class. */
    private transient PropertyChangeRegistry mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /**
     * Tells the callbacks that every property may have changed (property id 0, BR._all).
     */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /**
     * Tells the callbacks that the property with this BR id changed.
     */
    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyChange(this, fieldId);
        }
    }
}
