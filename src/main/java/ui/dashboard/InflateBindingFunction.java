/*
 * Wraps FragmentAdvanceDashboardBinding.inflate as a three-argument Kotlin function reference.
 * Code expecting a Function3 of inflater, parent and attach flag can then build the advanced
 * dashboard binding through the shared INSTANCE.
 */
package ui.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceDashboardBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class InflateBindingFunction extends FunctionReferenceImpl implements Function3 {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    public InflateBindingFunction() {
        // Records arity 3, the owning binding class, the method name and its JVM signature for
        // this reference.
        super(3, FragmentAdvanceDashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentAdvanceDashboardBinding;", 0);
    }

    public final FragmentAdvanceDashboardBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        boolean booleanValue = bool.booleanValue();
        // A null inflater is rejected; the parent may be null.
        Checks.checkNotNullParameter(layoutInflater2, "p0");
        return FragmentAdvanceDashboardBinding.inflate(layoutInflater2, viewGroup2, booleanValue);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // Generic entry point: casts each argument and delegates to the typed overload, so a null
        // attach flag throws on unboxing.
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }
}
