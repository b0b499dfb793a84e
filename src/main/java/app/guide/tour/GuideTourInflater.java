/*
 * Single-argument function that inflates the guide tour activity's ActivityGuideTourBinding from a
 * LayoutInflater, shared through the INSTANCE singleton.
 */
package app.guide.tour;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityGuideTourBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class GuideTourInflater extends FunctionReferenceImpl implements ActionCallback {
    public static final GuideTourInflater INSTANCE = new GuideTourInflater();

    public GuideTourInflater() {
        // The arity 1 and the signature string describe
        // ActivityGuideTourBinding.inflate(LayoutInflater), which invoke calls directly.
        super(1, ActivityGuideTourBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityGuideTourBinding;", 0);
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkParameterNotNull(layoutInflater, "p0");
        return ActivityGuideTourBinding.inflate(layoutInflater);
    }
}
