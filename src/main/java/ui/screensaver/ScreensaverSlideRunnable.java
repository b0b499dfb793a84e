/*
 * Drives the screensaver activity's pager: type 0 moves one page forward, every other type jumps
 * back to page 0, and both log the page the pager then reports. Each step reads the pager through
 * the activity's view binding at run time, so the binding must exist when the runnable runs.
 */
package ui.screensaver;

import app.payment.bills.ContentUtils;

import logging.AppLog;

import com.zalmedex.viatv.iptv.ui.screensaver.ScreensaverActivity;

import navigation.AppNavigator;

import we.j_2;

public final class ScreensaverSlideRunnable implements Runnable {
    public final int type;
    public final ScreensaverActivity activity;

    public ScreensaverSlideRunnable(ScreensaverActivity screensaverActivity, int type) {
        this.type = type;
        this.activity = screensaverActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppNavigator appNavigator = ScreensaverActivity.Companion;
                ScreensaverActivity screensaverActivity = this.activity;
                j_2.s(screensaverActivity, "this$0");
                // Example: on page 2 this asks for page 3; the log reads getCurrentItem again, so
                // it shows where the pager actually ended up after its own bounds were applied.
                screensaverActivity.getViewBinding().viewPagerScreensaver.setCurrentItem(screensaverActivity.getViewBinding().viewPagerScreensaver.getCurrentItem() + 1);
                j_2.i0(ContentUtils.concat(AppLog.tag(screensaverActivity), "viewPagerSlideRunnable: ", screensaverActivity.getViewBinding().viewPagerScreensaver.getCurrentItem()));
                return;
            default:
                AppNavigator appNavigator2 = ScreensaverActivity.Companion;
                ScreensaverActivity screensaverActivity2 = this.activity;
                j_2.s(screensaverActivity2, "this$0");
                // Page 0 is the first item, so this restarts the slideshow from the beginning.
                screensaverActivity2.getViewBinding().viewPagerScreensaver.setCurrentItem(0);
                j_2.i0(ContentUtils.concat(AppLog.tag(screensaverActivity2), "viewPagerSlideRunnableReset: ", screensaverActivity2.getViewBinding().viewPagerScreensaver.getCurrentItem()));
                return;
        }
    }
}
