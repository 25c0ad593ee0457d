package android.databinding;

/**
 * The app's binding component. Every binding adapter of this app is static
 * (com.jy.feipai.databinding.CustomBindingMethod), so it declares no getters.
 */
public interface DataBindingComponent {
}
