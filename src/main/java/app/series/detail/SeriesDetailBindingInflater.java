/*
 * A single shared function object turns a LayoutInflater into the series detail screen's view
 * binding, so code expecting a one-argument function can create the binding.
 */
package app.series.detail;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivitySeriesDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import util.Checks;

public final class SeriesDetailBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SeriesDetailBindingInflater INSTANCE = new SeriesDetailBindingInflater();

    public SeriesDetailBindingInflater() {
        // Arity 1 and the signature string name ActivitySeriesDetailBinding.inflate as the
        // function this object refers to.
        super(1, ActivitySeriesDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivitySeriesDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        // A null inflater fails here, before inflation starts.
        Checks.checkNotNullParameter(inflater, "p0");
        return ActivitySeriesDetailBinding.inflate(inflater);
    }
}
