/*
 * Adapts the generated FragmentAdvanceSeriesBinding.inflate(LayoutInflater, ViewGroup, boolean) to
 * the three-argument InflaterFunction, so code that takes an inflater callback can build this
 * fragment's view binding. The shared INSTANCE serves as the reusable callback, and invoke casts
 * its untyped arguments and forwards them unchanged.
 */
package app.series.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceSeriesBinding;

import functions.InflaterFunction;
import util.Checks;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class AdvanceSeriesBindingInflater extends AdaptedFunctionReference implements InflaterFunction {
    public static final AdvanceSeriesBindingInflater INSTANCE = new AdvanceSeriesBindingInflater();

    public AdvanceSeriesBindingInflater() {
        // The arity 3 and the method descriptor tell the Kotlin function-reference base class
        // which static inflate overload this object stands for.
        super(3, FragmentAdvanceSeriesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentAdvanceSeriesBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Boolean attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing throws a NullPointerException if the attach flag is null, while a null parent
        // group is passed through as is.
        boolean attachToParent = attachArg;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return FragmentAdvanceSeriesBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
