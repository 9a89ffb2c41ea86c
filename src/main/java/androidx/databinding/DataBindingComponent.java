package androidx.databinding;

/**
 * The component interface that the data binding compiler writes for each app; this app's binding
 * adapters are all static, so it has no getters. The bindings take it as their first argument.
 */
public interface DataBindingComponent {
}
