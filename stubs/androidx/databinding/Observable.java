// Stand-in for androidx.databinding.Observable (the data binding runtime is not served): an
// object that tells its callbacks when one of its properties changes.
package androidx.databinding;

public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id, or BR._all (0) when the whole object changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
