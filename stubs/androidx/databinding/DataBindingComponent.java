package androidx.databinding;

/**
 * Stand-in for DataBindingComponent of the androidx data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): the interface that
 * generated bindings take as their first constructor argument. The app declares no binding
 * adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
