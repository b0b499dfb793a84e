/*
 * Exposes the advance live TV screen's layout inflater as a reusable one-argument function object:
 * INSTANCE takes a LayoutInflater and returns a new ActivityAdvanceLiveTvBinding.
 */
package app.livetv.advance2;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import we.j_2;

public final class AdvanceLiveTvBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final AdvanceLiveTvBindingFactory INSTANCE = new AdvanceLiveTvBindingFactory();

    public AdvanceLiveTvBindingFactory() {
        super(1, ActivityAdvanceLiveTvBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityAdvanceLiveTvBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater) {
        // The argument arrives untyped, so anything but a LayoutInflater fails this cast with
        // ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        j_2.s(layoutInflater, "p0");
        return ActivityAdvanceLiveTvBinding.inflate(layoutInflater);
    }
}
