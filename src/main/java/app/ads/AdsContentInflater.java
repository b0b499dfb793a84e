/*
 * Wraps ActivityAdsContentBinding.inflate as a shared one-argument function object, so the
 * activity can build its layout binding from a LayoutInflater.
 */
package app.ads;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityAdsContentBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

/* Reference to ActivityAdsContentBinding.inflate, used to create the activity's view binding. */
public final class AdsContentInflater extends FunctionReferenceImpl implements ActionCallback {
    /**
     * Stateless singleton, so one object serves every activity instance.
     */
    public static final AdsContentInflater instance = new AdsContentInflater();

    /** The same instance under the name the activities use. */
    public static final AdsContentInflater INSTANCE = instance;

    public AdsContentInflater() {
        // Describes the referenced inflate method (arity, owner, name, JVM signature) to the
        // Kotlin function-reference base.
        super(1, ActivityAdsContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityAdsContentBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A non-LayoutInflater argument already fails the cast above, and a null one fails here.
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return ActivityAdsContentBinding.inflate(layoutInflater);
    }
}
