/*
 * Wraps the static ActivityHighlightImageBinding.inflate as a one-argument function object, shared
 * through INSTANCE, so code that takes an ActionCallback can build the highlight image screen's
 * view binding from a LayoutInflater.
 */
package app.highlight;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityHighlightImageBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class HighlightImageBindingInflater extends FunctionReferenceImpl implements ActionCallback {
public static final HighlightImageBindingInflater INSTANCE = new HighlightImageBindingInflater();

public HighlightImageBindingInflater() {
    super(1, ActivityHighlightImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityHighlightImageBinding;", 0);
}

@Override
public final Object invoke(Object o) {
    LayoutInflater p0 = (LayoutInflater) o;
    Checks.checkParameter(p0, "p0");
    // Returns a freshly inflated binding on every call; nothing is cached.
    return ActivityHighlightImageBinding.inflate(p0);
}
}
