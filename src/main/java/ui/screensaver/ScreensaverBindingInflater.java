/*
 * Wraps ActivityScreensaverBinding.inflate as a one-argument Kotlin function reference, shared
 * through INSTANCE, so code that takes a Function1 can build the screensaver binding from a
 * LayoutInflater.
 */
package ui.screensaver;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityScreensaverBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import we.j_2;

public final class ScreensaverBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ScreensaverBindingInflater INSTANCE = new ScreensaverBindingInflater();

    public ScreensaverBindingInflater() {
        super(1, ActivityScreensaverBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityScreensaverBinding;", 0);
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a LayoutInflater; any other type fails this cast with
        // ClassCastException.
        LayoutInflater p0 = (LayoutInflater) arg;
        j_2.s(p0, "p0");
        return ActivityScreensaverBinding.inflate(p0);
    }
}
