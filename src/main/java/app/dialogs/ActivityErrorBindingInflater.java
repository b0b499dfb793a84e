/*
 * A single shared function object that turns a LayoutInflater into an ActivityErrorBinding, so
 * code holding an ActionCallback can build the error activity's view binding without naming the
 * binding class.
 */
package app.dialogs;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityErrorBinding;

import functions.ActionCallback;
import kotlin.jvm.internal.FunctionReferenceImpl;
import util.Checks;

public final class ActivityErrorBindingInflater extends FunctionReferenceImpl implements ActionCallback {
    public static final ActivityErrorBindingInflater INSTANCE = new ActivityErrorBindingInflater();

    public ActivityErrorBindingInflater() {
        // Kotlin function-reference metadata: arity 1, owner ActivityErrorBinding, and target
        // method inflate with the given JVM signature.
        super(1, ActivityErrorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityErrorBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return ActivityErrorBinding.inflate(layoutInflater);
    }
}
