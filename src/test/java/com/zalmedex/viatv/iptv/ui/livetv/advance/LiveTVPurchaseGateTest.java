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
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.leanback.widget.HorizontalGridView;

import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.PaymentScreens;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The guide's purchase gate on the pay-per-view channel Fight Night (104), which no customer of the
 * stub server has bought: Retail customer 1001 of ISP group 1 is sent to the bills, which show the
 * server's package and dues; hotel customer 2001 is told to contact support. The event channel Cup
 * Final Live (105), not bought either, sends customer 1001 to the event's bill from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTVPurchaseGateTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private AdvanceLiveTVActivity activity;

    @After
    public void tearDown() {
        if (activity != null) {
            activity.stopPlayback();
        }
    }

    @Test
    public void anUnboughtPayPerViewChannelSendsARetailCustomerToThePaymentScreens() throws InterruptedException {
        SignedIn.as1001(stub.server);
        clickPayPerView("Fight Night");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(PaymentPackageBillsActivity.class.getName(), next.getComponent().getClassName());
        PaymentScreens.assertShowsTheBillsOf1001(next);
    }

    @Test
    public void anUnboughtEventChannelSendsARetailCustomerToTheEventsBill() throws InterruptedException {
        SignedIn.as1001(stub.server);
        clickPayPerView("Cup Final Live");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(PaymentEventPPVBillWithCouponActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(701, next.getIntExtra("contentId", 0));
        PaymentEventPPVBillWithCouponActivity bill = Robolectric.buildActivity(PaymentEventPPVBillWithCouponActivity.class, next).setup().get();
        ActivityPaymentEventPpvBillWithCouponBinding views = bill.getBinding();
        PaymentScreens.waitFor(() -> views.containerPaymentEventPpvBillWithCouponBuy.getVisibility() == View.VISIBLE);
        assertEquals("Cup Final", views.textViewPaymentEventPpvBillWithCouponContentNumber.getText().toString());
    }

    @Test
    public void anUnboughtPayPerViewChannelTellsAHotelCustomerToContactSupport() throws InterruptedException {
        SignedIn.asHotel2001(stub.server);
        clickPayPerView("Fight Night");

        assertNull(shadowOf(activity).getNextStartedActivity());
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_package_error_dialog");
        assertNotNull("the package error dialog shows", dialog);
        List<String> texts = texts(dialog.requireView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Please contact your customer support for further information."));
    }

    private void clickPayPerView(String channel) throws InterruptedException {
        activity = Robolectric.buildActivity(AdvanceLiveTVActivity.class).setup().get();
        for (int i = 0; i < 100 && findView(activity.getWindow().getDecorView(), "Sports") == null; i++) {
            SignedIn.idle();
        }
        // The category menu shows its first categories; the last one, Pay-per-view, is scrolled to.
        HorizontalGridView menu = find(activity.categoryMenuFragment.getView(), HorizontalGridView.class);
        menu.setSelectedPosition(3);
        for (int i = 0; i < 100 && findView(activity.getWindow().getDecorView(), "Pay-per-view") == null; i++) {
            SignedIn.idle();
        }
        clickText(activity.getWindow().getDecorView(), "Pay-per-view");
        View channels = activity.getLiveTVEPGHeadersSupportFragment().getView();
        for (int i = 0; i < 100 && findView(channels, channel) == null; i++) {
            SignedIn.idle();
        }
        // Opening the guide or the category may already have started screens of its own.
        shadowOf(activity).clearNextStartedActivities();
        clickText(channels, channel);
    }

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
