/*
 * Wraps ActivitySeriesExoPlayerBinding.inflate as a one-argument Kotlin function, so a view
 * binding can be built from a LayoutInflater. One shared INSTANCE holds no state. invoke casts its
 * argument, rejects null and returns the new binding.
 */
package app.series.detail;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivitySeriesExoPlayerBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import util.Checks;

public final class SeriesPlayerBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SeriesPlayerBindingInflater INSTANCE = new SeriesPlayerBindingInflater();

    public SeriesPlayerBindingInflater() {
        super(1, ActivitySeriesExoPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivitySeriesExoPlayerBinding;", 0);
    }

    @Override // if_.Function1
    public final Object invoke(Object p0) {
        LayoutInflater p1 = (LayoutInflater) p0;
        Checks.checkNotNullParameter(p1, "p0");
        return ActivitySeriesExoPlayerBinding.inflate(p1);
    }
}
