/*
 * Exposes ActivityMovieDetailBinding.inflate as a shared one-argument Kotlin function object, so
 * code that takes a Function1 can turn a LayoutInflater into the movie detail view binding.
 */
package app.movie.detail;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityMovieDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDetailBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final MovieDetailBindingInflater INSTANCE = new MovieDetailBindingInflater();

    public MovieDetailBindingInflater() {
        // Arity 1 plus the name and JVM signature identify the referenced static inflate method.
        super(1, ActivityMovieDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityMovieDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws before inflate is called.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");

        return ActivityMovieDetailBinding.inflate(layoutInflater);
    }
}
