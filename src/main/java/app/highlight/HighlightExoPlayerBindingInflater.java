/*
 * Wraps the static ActivityHighlightExoPlayerBinding.inflate as a one-argument function object,
 * shared through INSTANCE, so code that takes an ActionCallback can build the highlight player
 * screen's view binding from a LayoutInflater.
 */
package app.highlight;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityHighlightExoPlayerBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class HighlightExoPlayerBindingInflater extends FunctionReferenceImpl implements ActionCallback {
public static final HighlightExoPlayerBindingInflater INSTANCE = new HighlightExoPlayerBindingInflater();

public HighlightExoPlayerBindingInflater() {
    // Arity 1, owner class, method name and JVM signature describe the referenced method; the last
    // argument is the flags value.
    super(1, ActivityHighlightExoPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityHighlightExoPlayerBinding;", 0);
}

@Override
public final Object invoke(Object o) {
    // Any other argument type fails this cast with ClassCastException before the null check runs.
    LayoutInflater p0 = (LayoutInflater) o;
    Checks.checkParameter(p0, "p0");
    return ActivityHighlightExoPlayerBinding.inflate(p0);
}
}
