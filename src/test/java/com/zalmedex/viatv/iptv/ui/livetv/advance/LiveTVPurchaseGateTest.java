/*
 * Opens the guide on the stub server, selects the Pay-per-view category and clicks a channel no
 * customer has bought, then checks where the purchase gate leads. clickPayPerView does the
 * navigation: it waits for the categories, scrolls the category row, clicks the category and then
 * the channel. Before the channel click it clears earlier starts, so getNextStartedActivity holds
 * only the gate's result. Event bills are built from the guide's own Intent, so the coupon tests
 * drive the payment screen with the extras the guide set. The television qualifier gives the test
 * a landscape TV configuration.
 */
package com.zalmedex.viatv.iptv.ui.livetv.advance;

import static com.zalmedex.viatv.iptv.ui.livetv.advance.GuideViews.clickText;
import static com.zalmedex.viatv.iptv.ui.livetv.advance.GuideViews.findView;
import static com.zalmedex.viatv.iptv.ui.livetv.advance.GuideViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.leanback.widget.HorizontalGridView;

import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;
import com.zalmedex.viatv.iptv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import payment.PaymentScreens;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The guide's purchase gate on the pay-per-view channel Fight Night (104), which no customer of the
 * stub server has bought: Retail customer 1001 of ISP group 1 is sent to the bills, which show the
 * server's package and dues; hotel customer 2001 is told to contact support. The event channel Cup
 * Final Live (105), not bought either, sends customer 1001 to the event's bill from the server: its
 * price, or the coupons that the provider's site issued the customer (the stub's issueCoupon) to
 * pick one and use it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LiveTVPurchaseGateTest {
    /**
     * A fresh stub server for each test, whose coupons and purchases do not carry over between
     * tests.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Set by clickPayPerView, so tearDown only ends a guide that was opened.
     */
    private ActivityController<AdvanceLiveTVActivity> guide;
    private AdvanceLiveTVActivity activity;

    @After
    public void tearDown() {
        // Ending the guide releases its preview and takes it off EventBus, which would post to it
        // after the test.
        if (guide != null) {
            guide.pause().stop().destroy();
        }
    }

    @Test
    public void anUnboughtPayPerViewChannelSendsARetailCustomerToThePaymentScreens() throws InterruptedException {
        SignedIn.as1001(stub.server);
        clickPayPerView("Fight Night");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(PaymentPackageBillsActivity.class.getName(), next.getComponent().getClassName());
        // The bills Intent's content is checked by the shared payment helper against customer
        // 1001's package and dues.
        PaymentScreens.assertShowsTheBillsOf1001(next);
    }

    @Test
    public void anUnboughtEventChannelSendsARetailCustomerToTheEventsBill() throws InterruptedException {
        SignedIn.as1001(stub.server);
        ActivityPaymentEventPpvBillWithCouponBinding views = openEventBill().getBinding();
        // Waits until the buy container shows, which means the server's event answer has arrived.
        PaymentScreens.waitFor(() -> views.containerPaymentEventPpvBillWithCouponBuy.getVisibility() == View.VISIBLE);
        assertEquals("Cup Final", views.textViewPaymentEventPpvBillWithCouponContentNumber.getText().toString());
        String buy = views.textViewPaymentEventPpvBillWithCouponBuyTitle.getText().toString();
        // endsWith, because the title carries more text before the price.
        assertTrue(buy, buy.endsWith("Scan to Pay 'Rs 300'"));
    }

    @Test
    public void aCouponPickedOnTheEventsBillActivatesTheEvent() throws InterruptedException {
        SignedIn.as1001(stub.server);
        // Two coupons for content 701. The second one's code is kept, so the test proves that the
        // picked coupon is used, not simply the first.
        stub.server.issueCoupon("1001", 701);
        String second = stub.server.issueCoupon("1001", 701);
        PaymentEventPPVBillWithCouponActivity bill = openEventBill();
        ActivityPaymentEventPpvBillWithCouponBinding views = bill.getBinding();
        // With coupons issued, the bill shows the coupon section instead of the plain buy section.
        PaymentScreens.waitFor(() -> views.containerPaymentEventPpvBillWithCouponBought.getVisibility() == View.VISIBLE);

        // The remote's first key focuses the screen's first view, the picker's icon: OK opens the picker.
        bill.getWindow().getDecorView().restoreDefaultFocus();
        // Called with no ids: it only presses on the view the restored default focus gave.
        SignedIn.focusDownAndPress(bill);
        DialogFragment picker = (DialogFragment) bill.getSupportFragmentManager().findFragmentByTag("fragment_payment_event_coupon_dialog");
        assertNotNull("the coupon picker shows", picker);
        // Waits until the second coupon's text appears in the picker, which means the coupon list
        // has loaded.
        PaymentScreens.waitFor(() -> findView(picker.requireView(), second) != null);
        // From the first card, which holds focus, Down reaches the second coupon. The assert that
        // follows confirms which one was picked.
        downAndOk(picker.requireDialog().getWindow());
        assertEquals(second, views.textViewPaymentEventPpvBillWithCouponBoughtCoupon.getText().toString());

        // Moves focus from the picked coupon field down to the use button and presses it.
        SignedIn.focusDownAndPress(bill, R.id.text_view_payment_event_ppv_bill_with_coupon_bought_coupon,
                R.id.button_payment_event_ppv_bill_with_coupon_bought_use);
        // The result dialog appears only after the server has answered the use request.
        PaymentScreens.waitFor(() -> bill.getSupportFragmentManager().findFragmentByTag("fragment_success_error_payment_event_dialog") != null);
        // The result closes after five seconds and the screen reloads the event from the server.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The activated container shows once the reloaded event reports it as bought.
        PaymentScreens.waitFor(() -> views.containerPaymentEventPpvBillWithCouponActivated.getVisibility() == View.VISIBLE);
        assertEquals("You have already purchased to watch", views.textViewPaymentEventPpvBillWithCouponActivatedTitle.getText().toString());
    }

    @Test
    public void useWithNoCouponPickedAsksForOne() throws InterruptedException {
        SignedIn.as1001(stub.server);
        // Coupons exist, so the bought section shows, but none is picked before Use is pressed.
        stub.server.issueCoupon("1001", 701);
        stub.server.issueCoupon("1001", 701);
        PaymentEventPPVBillWithCouponActivity bill = openEventBill();
        PaymentScreens.waitFor(() -> bill.getBinding().containerPaymentEventPpvBillWithCouponBought.getVisibility() == View.VISIBLE);

        bill.getWindow().getDecorView().restoreDefaultFocus();
        SignedIn.focusDownAndPress(bill, R.id.text_view_payment_event_ppv_bill_with_coupon_bought_coupon,
                R.id.button_payment_event_ppv_bill_with_coupon_bought_use);
        // The toast is read right after the press, with no server call in between.
        assertEquals("Please choose a coupon first.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnboughtPayPerViewChannelTellsAHotelCustomerToContactSupport() throws InterruptedException {
        // Signs in as the hotel customer instead of the retail one.
        SignedIn.asHotel2001(stub.server);
        clickPayPerView("Fight Night");

        // No screen starts for a hotel customer; the dialog below is the only result.
        assertNull(shadowOf(activity).getNextStartedActivity());
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_package_error_dialog");
        assertNotNull("the package error dialog shows", dialog);
        // Compares the dialog's shown texts, and the assert message lists them all if the expected
        // line is missing.
        List<String> texts = texts(dialog.requireView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Please contact your customer support for further information."));
    }

    /** The event's bill that the event channel Cup Final Live opens, started as the system would. */
    private PaymentEventPPVBillWithCouponActivity openEventBill() throws InterruptedException {
        clickPayPerView("Cup Final Live");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(PaymentEventPPVBillWithCouponActivity.class.getName(), next.getComponent().getClassName());
        // Content 701 is the same id the coupon tests issue coupons for, so those coupons apply to
        // this event.
        assertEquals(701, next.getIntExtra("contentId", 0));
        // Built from the guide's Intent, as the system would start it, then taken through setup.
        return Robolectric.buildActivity(PaymentEventPPVBillWithCouponActivity.class, next).setup().get();
    }

    /** Down then OK in a dialog, the focus moved as the remote's key would (Robolectric's key does not move it). */
    private static void downAndOk(Window window) throws InterruptedException {
        // Starts from the view that currently holds focus in the dialog, so one must already be
        // focused.
        window.getDecorView().findFocus().focusSearch(View.FOCUS_DOWN).requestFocus(View.FOCUS_DOWN);
        // The down and up pair of OK is sent to the decor view, which hands it to the newly
        // focused card.
        window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // One idle round lets the pick reach the bill's coupon field before it is read.
        SignedIn.idle();
    }

    private void clickPayPerView(String channel) throws InterruptedException {
        // Each call builds a new guide, and tearDown ends it.
        guide = Robolectric.buildActivity(AdvanceLiveTVActivity.class).setup();
        activity = guide.get();
        // The Sports category text marks the category menu as loaded, polled for up to 100 idle
        // rounds.
        for (int i = 0; i < 100 && findView(activity.getWindow().getDecorView(), "Sports") == null; i++) {
            SignedIn.idle();
        }
        // The category menu shows its first categories; the last one, Pay-per-view, is scrolled to.
        HorizontalGridView menu = find(activity.categoryMenuFragment.getView(), HorizontalGridView.class);
        // Selecting the position only scrolls the row; clickText below does the click once the
        // category is shown.
        menu.setSelectedPosition(3);
        for (int i = 0; i < 100 && findView(activity.getWindow().getDecorView(), "Pay-per-view") == null; i++) {
            SignedIn.idle();
        }
        clickText(activity.getWindow().getDecorView(), "Pay-per-view");
        // Channel names are looked for in the headers fragment only, not elsewhere on the guide.
        View channels = activity.getLiveTVEPGHeadersSupportFragment().getView();
        for (int i = 0; i < 100 && findView(channels, channel) == null; i++) {
            SignedIn.idle();
        }
        // Opening the guide or the category may already have started screens of its own.
        shadowOf(activity).clearNextStartedActivities();
        // Clicks the channel row that shows the name, which triggers the purchase gate.
        clickText(channels, channel);
    }

    /**
     * Returns the first view of the given type in depth-first order, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
