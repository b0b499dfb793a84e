package binding;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view bindings under the name their classes use: a binding is a ViewBinding, so
 * BaseFragmentActivity and ViewBindingFragment take the same objects.
 */
public interface BindingRoot extends ViewBinding {
}
