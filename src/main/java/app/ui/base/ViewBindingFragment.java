/*
 * DialogFragment base that builds its view from an InflaterFunction. onCreateView calls the
 * function, stores the binding, and returns the binding's root. getViewBinding and getBinding read
 * the stored binding, so they can only be used after onCreateView has run. Before that they raise
 * an uninitialized-property error.
 */
package app.ui.base;

import android.os.Bundle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import binding.BindingRoot;

import functions.InflaterFunction;

import util.Checks;

public abstract class ViewBindingFragment extends DialogFragment {
    public final InflaterFunction inflaterFunction;
    /**
     * Selects the switch branch in onCreateView and getViewBinding; both branches of each switch
     * do the same thing.
     */
    public final int mode;
    public BindingRoot viewBinding;

    public ViewBindingFragment(InflaterFunction function, int i) {
        super();
        mode = i;
        inflaterFunction = function;
    }

    @Override // androidx.fragment.app.r_2
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int i = mode;
        InflaterFunction inflaterFunction = this.inflaterFunction;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(inflater, "inflater");
                // Attach is false because the fragment framework adds the returned root to the
                // container itself; attaching here too would add it twice.
                viewBinding = (BindingRoot) inflaterFunction.invoke(inflater, viewGroup, false);
                return getViewBinding().getRoot();
            default:
                Checks.checkNotNullParameter(inflater, "inflater");
                viewBinding = (BindingRoot) inflaterFunction.invoke(inflater, viewGroup, false);
                return getViewBinding().getRoot();
        }
    }

    /**
     * Returns the binding stored by onCreateView; called earlier, it reports _viewBinding as
     * uninitialized.
     */
    public final BindingRoot getViewBinding() {
        switch (mode) {
            case 0:
                BindingRoot bindingRoot = viewBinding;
                if (bindingRoot != null) {
                    return bindingRoot;
                }
                Checks.throwUninitializedProperty("_viewBinding");
                throw null;
            default:
                BindingRoot bindingRoot2 = viewBinding;
                if (bindingRoot2 != null) {
                    return bindingRoot2;
                }
                Checks.throwUninitializedProperty("_viewBinding");
                throw null;
        }
    }

    /** The binding under the name the dialogs use (getViewBinding). */
    public final BindingRoot getBinding() {
        return getViewBinding();
    }
}
