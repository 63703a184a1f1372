// Stand-in for androidx.databinding.InverseBindingListener (the data binding runtime is not
// served): told when a two-way bound view attribute changes.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
