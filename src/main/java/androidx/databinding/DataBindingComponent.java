package androidx.databinding;

/**
 * The app's binding component type, which the data-binding compiler writes for each app (the runtime library
 * only refers to it). No binding adapter of this app is an instance method, so it has no getters.
 */
public interface DataBindingComponent {
}
