/*
 * Wraps the generated player binding's static inflate method as a one-argument function object,
 * shared through INSTANCE, so code expecting an ActionCallback can build that binding from a
 * LayoutInflater.
 */
package app.movie.detail;

import android.view.LayoutInflater;

import functions.ActionCallback;
import com.zalmedex.viatv.iptv.databinding.ActivityMovieExoPlayerBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link ActivityMovieExoPlayerBinding#inflate(LayoutInflater)}. */
public final class MovieExoPlayerInflater extends FunctionReferenceImpl implements ActionCallback {
    public static final MovieExoPlayerInflater INSTANCE = new MovieExoPlayerInflater();

    public MovieExoPlayerInflater() {
        // Arity 1, the owner class, the name and the JVM signature describe the referenced inflate
        // method to the Kotlin function-reference base.
        super(1, ActivityMovieExoPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityMovieExoPlayerBinding;", 0);
    }

    @Override public final Object invoke(Object arg) {
        LayoutInflater p0 = (LayoutInflater) arg;
        return ActivityMovieExoPlayerBinding.inflate(p0);
    }
}
