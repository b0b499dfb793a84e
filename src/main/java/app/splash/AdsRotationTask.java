/*
 * Runs one deferred action on a screen. With index 0 it treats the activity as MainActivity and
 * starts the screensaver. Otherwise it treats it as AdsContentActivity and moves to the next ad in
 * adsList, wrapping back to the first.
 */
package app.splash;

import android.content.Context;

import app.payment.bills.ContentUtils;

import logging.AppLog;

import app.internal.FragmentUtils;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.ui.ads.AdsContentActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.screensaver.ScreensaverActivity;

import java.util.List;

import util.Checks;

// Index 0 opens the screensaver, any other index advances to the next ad.
public final class AdsRotationTask implements Runnable {
    /**
     * Fixed at construction; it also fixes which activity type the casts in run expect, and a
     * mismatch throws ClassCastException.
     */
    public final int index;
    public final BaseFragmentActivity activity;

    public AdsRotationTask(BaseFragmentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.index;
        BaseFragmentActivity baseFragmentActivity = this.activity;
        switch (i) {
            case 0: {
                Checks.log(FragmentUtils.appendMessage(AppLog.tag(this), "onUserInteraction: False"));
                Context context = (MainActivity) baseFragmentActivity;
                context.startActivity(ScreensaverActivity.Companion.createIntent(context));
                break;
            }
            default: {
                String tag = AppLog.tag(this);
                AdsContentActivity adsActivity = (AdsContentActivity) baseFragmentActivity;
                List list = adsActivity.adsList;
                Checks.log(ContentUtils.formatInt(tag, "Ads: Size - ", list.size()));
                // With zero or one ad nothing new is shown, so a single ad simply stays on screen.
                if (adsActivity.adsList.size() > 1) {
                    int next = adsActivity.currentIndex + 1;
                    // Wraps at the end: with 3 ads and currentIndex 2, next is 3, which is not
                    // below 3, so ad 0 is shown.
                    if (next < adsActivity.adsList.size()) {
                        AdsContentActivity.showAd(adsActivity, adsActivity.currentIndex + 1);
                    } else {
                        AdsContentActivity.showAd(adsActivity, 0);
                    }
                }
                break;
            }
        }
    }
}
