// Stands in for androidx.databinding.ObservableBoolean of the androidx data-binding runtime,
// which no registry serves here.
package androidx.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

/** A boolean that calls its callbacks (with property id 0) when set to a different value. */
public class ObservableBoolean implements Observable {
    private final CopyOnWriteArrayList<OnPropertyChangedCallback> mCallbacks =
            new CopyOnWriteArrayList<>();
    private volatile boolean mValue;

    /**
     * There is no no-argument constructor here, unlike androidx, where it starts at false.
     */
    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            for (OnPropertyChangedCallback callback : mCallbacks) {
                callback.onPropertyChanged(this, 0);
            }
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.addIfAbsent(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}
