/*
 * Supplies one shared function, in the form of a Kotlin function reference, that inflates the
 * dashboard layout binding from an inflater, an optional parent and an attach flag.
 */
package dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentDashboardBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DashboardInflater extends FunctionReferenceImpl
implements InflaterFunction {
    public static final DashboardInflater INSTANCE = new DashboardInflater();

    public DashboardInflater() {
        // Arity 3 and the JVM signature describe the referenced static inflate method to Kotlin.
        super(3, FragmentDashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentDashboardBinding;", 0);
    }

    @Override
    public final Object invoke(Object object, Object object2, Boolean object3) {
        LayoutInflater inflater = (LayoutInflater) object;
        ViewGroup group = (ViewGroup) object2;
        // Unboxing the flag throws if null is passed.
        boolean attachToParent = object3;
        return FragmentDashboardBinding.inflate(inflater, group, attachToParent);
    }
}
