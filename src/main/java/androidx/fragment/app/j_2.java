/*
 * Routes a presenter's item click to the handler of whichever screen built the callback. The int
 * case picks the owner's concrete type and the member to call; the owner is cast to that type, and
 * the clicked item is forwarded, cast where the handler needs a specific type. Every handled case
 * returns Unit, so the callback fits a Kotlin function that returns nothing.
 */
package androidx.fragment.app;

import app.leanback.EpgFragment;
import app.livetv.advance2.CategoryBrowseFragment;
import app.livetv.advance2.LiveTVCategoryMenuFragment;

import com.zalmedex.viatv.iptv.data.response.EPGProgram;

import functions.ActionCallback;

/**
 * The click callback that a screen hands to its card presenter, as `new j_2(caseId, owner)`; the
 * case picks the owner's handler for the clicked item. Each part adds the cases of its own screens.
 */
public final class j_2 implements ActionCallback {
    public final int caseId;
    public final Object owner;

    public j_2(int caseId, Object owner) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item) {
        // Case and owner must agree: an owner of another class fails with ClassCastException at
        // the cast on click, not when the callback is constructed.
        switch (caseId) {
            // A category of the live TV side menu: the menu's owner changes category.
            case 8:
                ((LiveTVCategoryMenuFragment) owner).onCategorySelected.invoke(item);
                return kotlin.Unit.INSTANCE;
            // A category card of the category grid.
            case 9:
                ((CategoryBrowseFragment) owner).listener.invoke(item);
                return kotlin.Unit.INSTANCE;
            // A programme of the guide list, reported with its channel.
            case 11: {
                EpgFragment fragment = (EpgFragment) owner;
                // The fragment's currentLiveTV is read at click time, so the channel reported with
                // the programme is the one current when the click happens.
                fragment.epgPresenter.invoke(fragment.currentLiveTV, (EPGProgram) item);
                return kotlin.Unit.INSTANCE;
            }
            // A reseller (12) or a service (13) of the log-in's filter dialogs.
            case 12:
            // Both filter dialogs share one picker handler; the case number alone does not change
            // the behaviour.
            case 13:
                ((lifecycle.FilterPicker) owner).onItemPicked(item);
                return kotlin.Unit.INSTANCE;
            // The signed-in user reaches the package error (6) and version mismatch (7) dialogs.
            case 6:
                ((app.dialogs.PackageErrorDialogFragment) owner).showUser(item);
                return kotlin.Unit.INSTANCE;
            case 7:
                ((app.dialogs.VersionMismatchedDialogFragment) owner).showUser(item);
                return kotlin.Unit.INSTANCE;
            // The stored guide data reaches the onboarding screen.
            case 14:
                ((com.zalmedex.viatv.iptv.ui.onboard.OnBoardingActivity) owner).showOnBoarding((java.util.List) item);
                return kotlin.Unit.INSTANCE;
            // A package card of the bill detail's advance packages: the package becomes the one
            // to pay for.
            case 2:
                ((app.payment.bills.PaymentPackageBillsFragment) owner).actionCallback.invoke(item);
                return kotlin.Unit.INSTANCE;
            // A coupon picked in the event's coupon dialog: the event screen keeps it for use and
            // the dialog closes.
            case 3: {
                app.payment.coupon.CouponDialogFragment dialog = (app.payment.coupon.CouponDialogFragment) owner;
                com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity activity =
                        (com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity) app.payment.coupon.CouponDialogFragment.eventHost;
                com.zalmedex.payment.data.response.Coupon coupon = (com.zalmedex.payment.data.response.Coupon) item;
                activity.setCouponSelected(coupon);
                activity.isPending = true;
                activity.getViews().textViewPaymentEventPpvBillWithCouponBoughtCoupon.setText(coupon.getCoupon());
                // The flag is set before dismiss, so it is already true when the dialog's
                // dismissal runs.
                dialog.isCouponSelected = true;
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            }
            // A picture of the profile image grid: the screen that opened the grid takes it, and
            // the grid closes.
            case 16:
                // The static redirectable receives the picked string before the grid activity
                // finishes; an item that is not a String makes the cast throw.
                com.zalmedex.viatv.iptv.ui.profile.ProfileImageActivity.redirectable.onNavigate((String) item);
                ((com.zalmedex.viatv.iptv.ui.profile.ProfileImageActivity) owner).finish();
                return kotlin.Unit.INSTANCE;
            default:
                // A case with no branch here, for example 1 or 5, fails on the first click rather
                // than at construction.
                throw new IllegalStateException("no click handler for case " + caseId);
        }
    }
}
