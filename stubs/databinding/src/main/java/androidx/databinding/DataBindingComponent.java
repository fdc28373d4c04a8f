package androidx.databinding;

// Stand-in for the androidx data binding runtime: the (empty) component type passed through bindings.
public interface DataBindingComponent {
}
