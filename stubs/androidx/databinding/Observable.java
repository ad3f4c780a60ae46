// Stands in for androidx.databinding.Observable of the androidx data-binding runtime, which no
// registry serves here.
package androidx.databinding;

/** A value that tells its callbacks when it changes. */
public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is 0 (BR._all) when the whole value changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
