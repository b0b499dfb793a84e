/*
 * Handles the two non-result values observed for MainActivity's version check. With index 0 it
 * logs the loading flag; with any other index it logs the ErrorDataResponse and shows an error
 * dialog.
 */
package app.splash;

import app.payment.bills.ContentUtils;
import app.schema.StringUtils;

import logging.AppLog;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import errors.ErrorDialogHelper;

import util.Checks;
import kotlin.Unit;

public final class VersionCheckCallback extends Lambda implements Function1 {

    /**
     * 0 selects the loading-flag handler; any other value selects the error handler.
     */
    public final int index;
    public final MainActivity activity;

    public VersionCheckCallback(MainActivity activity, int index) {
        // Arity one, matching Function1.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Checks.log(ContentUtils.formatBoolean(AppLog.tag(mainActivity), "@@Splash showLoading version ", booleanValue));
                break;
            default:
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) obj;
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.log(StringUtils.concatMessage(AppLog.tag(mainActivity), "@@Splash showError version check ", errorDataResponse));
                // Startup continues with checkGuideTour only when show() returns 0; this is the
                // same step SplashCallback takes after a successful check that needs no update.
                // Otherwise no further step is taken here.
                if (new ErrorDialogHelper(mainActivity, null, errorDataResponse).show() == 0) {
                    mainActivity.checkGuideTour();
                }
                break;
        }
        return unit;
    }
}
