package android.databinding;

/**
 * The app's binding component. Every binding adapter in the app is static, so no instance
 * adapters have to be supplied and the component has no methods.
 */
public interface DataBindingComponent {
}
