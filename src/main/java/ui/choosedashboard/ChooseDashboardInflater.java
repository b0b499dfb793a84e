/*
 * Function object that lets the base binding fragment inflate FragmentChooseDashboardBinding
 * without knowing its type. ChooseDashboardFragment passes the shared INSTANCE to its superclass,
 * and invoke casts the three untyped arguments and forwards them to the binding's generated
 * inflate method.
 */
package ui.choosedashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentChooseDashboardBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.AdaptedFunctionReference;

import util.Checks;

public final class ChooseDashboardInflater extends AdaptedFunctionReference implements InflaterFunction {
    public static final ChooseDashboardInflater INSTANCE = new ChooseDashboardInflater();

    public ChooseDashboardInflater() {
        // Records arity 3 together with the owner class, name and JVM signature of the wrapped
        // inflate method, which the Kotlin function-reference base keeps as metadata.
        super(3, FragmentChooseDashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentChooseDashboardBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Boolean attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing a null attachArg would throw NullPointerException; only the inflater is
        // checked, and the parent may be null.
        boolean attachToParent = attachArg;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return FragmentChooseDashboardBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
