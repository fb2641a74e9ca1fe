// Stand-in for the androidx.databinding.DataBindingComponent interface that the data binding
// compiler generates into every app using data binding. The app's bindings use only static binding
// adapters, so the generated interface would have no members.
package androidx.databinding;

public interface DataBindingComponent {
}
