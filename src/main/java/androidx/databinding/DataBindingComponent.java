package androidx.databinding;

/**
 * Lists the binding adapters that need an instance. Every adapter of this app is static, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
