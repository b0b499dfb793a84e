/*
 * On each activity creation, null-checks the activity and passes it to
 * PaymentPPVBillNavigator.registerLifecycleCallbacks.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import util.Checks;
import app.device.support.PaymentPPVBillNavigator;

public final class r_2 extends h_2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter(activity, "activity");
        int state = m0_2.q;
        PaymentPPVBillNavigator.registerLifecycleCallbacks(activity);
    }
}
