/*
 * Singleton function object that inflates the preferences dialog's view binding from an inflater,
 * an optional parent and an attach flag, for ViewBindingFragment to call.
 */
package app.ui.preferences;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentPreferencesScreenDialogBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.AdaptedFunctionReference;

import util.Checks;

public final class PreferencesDialogBindingInflater extends AdaptedFunctionReference implements InflaterFunction {
    public static final PreferencesDialogBindingInflater INSTANCE = new PreferencesDialogBindingInflater();

    public PreferencesDialogBindingInflater() {
        // The arity of 3 and the descriptor identify
        // FragmentPreferencesScreenDialogBinding.inflate as the referenced method.
        super(3, FragmentPreferencesScreenDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentPreferencesScreenDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Boolean bool) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the flag is null. Only the inflater is
        // null-checked, and the parent is passed on as given.
        boolean z = bool;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return FragmentPreferencesScreenDialogBinding.inflate(layoutInflater, viewGroup, z);
    }
}
