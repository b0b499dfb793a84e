/*
 * Function object that inflates the fragment's FragmentGuideTourBinding from a LayoutInflater, a
 * parent and an attach flag. Its shared INSTANCE is what GuideTourFragment passes to its base
 * class.
 */
package app.guide.tour;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentGuideTourBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class GuideTourFragmentInflater extends FunctionReferenceImpl implements InflaterFunction {
    public static final GuideTourFragmentInflater INSTANCE = new GuideTourFragmentInflater();

    public GuideTourFragmentInflater() {
        // The arity 3 and the JVM signature string describe the static inflate method being
        // referenced; invoke calls that method directly.
        super(3, FragmentGuideTourBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentGuideTourBinding;", 0);
    }

    @Override // functions.InflaterFunction
    public final Object invoke(Object obj, Object obj2, Boolean obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The Boolean is auto-unboxed here, so a null attach flag throws NullPointerException. The
        // parent is passed through unchanged.
        boolean booleanValue = obj3;
        Checks.checkParameterNotNull(layoutInflater, "p0");
        return FragmentGuideTourBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
