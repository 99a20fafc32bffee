// Stands in for the androidx.databinding runtime (no registry serves it), written from the
// project's callers: BaseObservable keeps its property callbacks here.
package androidx.databinding;

/**
 * Holds Observable.OnPropertyChangedCallbacks and calls each with the sender and the changed
 * property id. CallbackRegistry (databinding-common) copes with callbacks removed while notifying.
 */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                        int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER);
    }

    /**
     * Tells every callback that propertyId of sender changed (0, BR._all, means "everything").
     */
    public void notifyChange(Observable sender, int propertyId) {
        notifyCallbacks(sender, propertyId, null);
    }
}
