/*
 * Lets PreferencesDialogFragment hand its binding factory to ViewBindingFragment as a plain
 * three-argument InflaterFunction. The base class can then inflate the dialog's layout without
 * knowing the binding type. One shared INSTANCE is used because the reference holds no state.
 */
package app.preferences;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentPreferencesDialogBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

import we.j_2;

// Function reference to FragmentPreferencesDialogBinding.inflate(LayoutInflater, ViewGroup, boolean).
public final class PreferencesBindingInflater
        extends FunctionReferenceImpl implements InflaterFunction {

    public static final PreferencesBindingInflater INSTANCE = new PreferencesBindingInflater();

    public PreferencesBindingInflater() {
        // Arity 3, the owner class, the name and the JVM signature describe the referenced method
        // to FunctionReferenceImpl for reflection, equality and toString.
        super(3, FragmentPreferencesDialogBinding.class, "inflate",
              "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentPreferencesDialogBinding;",
              0);
    }


    @Override
    public final Object invoke(
            Object inflaterArg, Object containerArg, Boolean attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup container = (ViewGroup) containerArg;
        // Unboxing throws NullPointerException if attachArg is null.
        boolean attachToParent = attachArg;
        // Only the inflater is checked; container may be null and is passed through as is.
        j_2.s(inflater, "p0");
        return FragmentPreferencesDialogBinding.inflate(inflater, container, attachToParent);
    }

}
