/*
 * A singleton function object that inflates the date filter screen's view binding: invoke casts
 * its argument to LayoutInflater and calls ActivityLiveTvEpgDateFilterBinding.inflate.
 */
package app.ui2;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityLiveTvEpgDateFilterBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.AdaptedFunctionReference;

import util.Checks;

public final class EpgDateFilterBinder extends AdaptedFunctionReference implements ActionCallback {
    public static final EpgDateFilterBinder instance = new EpgDateFilterBinder();
    public static final EpgDateFilterBinder INSTANCE = instance;

    public EpgDateFilterBinder() {
        // Arity 1, the owner class, the name and the JVM signature describe the referenced inflate
        // method for Kotlin's reference metadata.
        super(1, ActivityLiveTvEpgDateFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityLiveTvEpgDateFilterBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Checks.checkNotNullParameter(p0, "p0");

        return ActivityLiveTvEpgDateFilterBinding.inflate(p0);
    }
}
