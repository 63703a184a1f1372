// Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime is not
// served): the app sets none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
