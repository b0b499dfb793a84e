/*
 * Wraps ActivityAdvanceSeriesSeasonFilterBinding.inflate(LayoutInflater) as a one-argument
 * ActionCallback with a shared INSTANCE, so callers that expect a callback can create the
 * season-filter screen's binding.
 */
package app.series.detail;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceSeriesSeasonFilterBinding;

import functions.ActionCallback;
import util.Checks;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class SeasonFilterBindingInflater extends AdaptedFunctionReference implements ActionCallback {
    public static final SeasonFilterBindingInflater INSTANCE = new SeasonFilterBindingInflater();

    public SeasonFilterBindingInflater() {
        // Arity 1 and the descriptor identify the single-parameter inflate overload to the
        // function-reference base class.
        super(1, ActivityAdvanceSeriesSeasonFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityAdvanceSeriesSeasonFilterBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return ActivityAdvanceSeriesSeasonFilterBinding.inflate(layoutInflater);
    }
}
