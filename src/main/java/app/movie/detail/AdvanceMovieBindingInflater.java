/*
 * Wraps FragmentAdvanceMovieBinding.inflate as a three-argument function reference, with one
 * shared INSTANCE for callers that expect an InflaterFunction.
 */
package app.movie.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceMovieBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

import we.j_2;

public final class AdvanceMovieBindingInflater extends FunctionReferenceImpl implements InflaterFunction {

    public static final AdvanceMovieBindingInflater INSTANCE = new AdvanceMovieBindingInflater();

    public AdvanceMovieBindingInflater() {
        // Arity 3 and the JVM signature describe the wrapped inflate(LayoutInflater, ViewGroup,
        // boolean) method.
        super(3, FragmentAdvanceMovieBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentAdvanceMovieBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Boolean p2) {
        LayoutInflater p0_ = (LayoutInflater) p0;

        j_2.s(p0_, "");

        ViewGroup p1_ = (ViewGroup) p1;

        // Unboxing p2 throws NullPointerException when it is null.
        boolean pB_ = p2;

        Object h = FragmentAdvanceMovieBinding.inflate(p0_, p1_, pB_);
        return h;
    }

}
