/*
 * Adapts the generated menu view-binding inflate call into a one-argument callback, so code that
 * takes an ActionCallback can build an ActivityMenuBinding from a LayoutInflater.
 */
package app.menu;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityMenuBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class MenuBindingInflater extends FunctionReferenceImpl implements ActionCallback {
    public static final MenuBindingInflater INSTANCE = new MenuBindingInflater();

    public MenuBindingInflater() {
        // Arity 1 matches the single LayoutInflater argument that invoke unpacks and passes on.
        super(1, ActivityMenuBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityMenuBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkParameter(layoutInflater, "p0");
        return ActivityMenuBinding.inflate(layoutInflater);
    }
}
