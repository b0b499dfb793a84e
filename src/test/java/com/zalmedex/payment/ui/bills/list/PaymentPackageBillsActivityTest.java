/*
 * Checks PaymentPackageBillsActivity against the StubServerRule server. setUp logs in and builds
 * the launch intent through PaymentPPVBillNavigator.createPackageBillsIntent from a plain
 * FragmentActivity. It starts the screen and waits until the package details and the due grid's
 * rows adapter exist. Each test then reads the shared activity's views, reuses its intent to build
 * fresh instances, or clicks and inspects the intents the screen starts. NoActions fills the
 * navigator's listener argument with callbacks that do nothing.
 */
package com.zalmedex.payment.ui.bills.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ListRow;

import app.device.support.PaymentPPVBillNavigator;
import app.events.ActionListener;
import app.events2.PaymentPackageDialogFragment;

import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.payment.databinding.FragmentPaymentPackageDialogBinding;
import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsBinding;
import com.zalmedex.payment.ui.bills.detail.PaymentPackageBillsDetailActivity;
import com.zalmedex.payment.ui.content.plans.PaymentPlansActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import payment.PaymentScreens;
import testsupport.StubServerRule;

/**
 * The bills screen, opened as live TV and the movie detail open it: the customer's package, its
 * status and expiry, the pending dues; Renew shows the customer portal's QR, a due opens its bill
 * and Plans opens the plans.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPackageBillsActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Built in setUp and shared by the tests; tests that need fresh loading build their own
     * instance from its intent.
     */
    private PaymentPackageBillsActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        String apiToken = PaymentScreens.logIn(stub.server);
        FragmentActivity opener = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The device id "1001" passed here is the one that appears in the portal QR URL checked
        // later.
        Intent intent = PaymentPPVBillNavigator.createPackageBillsIntent(opener, new NoActions(), stub.server.baseUrl(), "",
                apiToken, "", "1001", "11", "[]");
        activity = Robolectric.buildActivity(PaymentPackageBillsActivity.class, intent).setup().get();
        // The fragment, its adapter and the package details arrive separately, so all three must
        // be non-null before any test reads them.
        PaymentScreens.waitFor(() -> activity.paymentPackageDueRowSupportFragment != null
                && activity.paymentPackageDueRowSupportFragment.rowsAdapter != null && activity.paymentPackageDetails != null);
    }

    @Test
    public void showsThePackageAndThePendingDues() {
        ActivityPaymentPackageBillsBinding views = activity.getBinding();
        assertEquals("Asha Rai", views.textViewPackageUserName.getText().toString());
        assertEquals("Active", views.buttonPackageInfoStatus.getText().toString());
        assertEquals("Expires: 31 Dec, 2027", views.textViewPackageInfoExpiry.getText().toString());
        // Row 0 of the rows adapter holds the pending dues; this server has exactly one due for
        // the device.
        ListRow dues = (ListRow) activity.paymentPackageDueRowSupportFragment.rowsAdapter.get(0);
        assertEquals(1, dues.getAdapter().size());
        assertEquals("IPTV Basic", ((PaymentDue) dues.getAdapter().get(0)).getServiceName());

        views.buttonPackageInfoPackageViewBuyPackage.performClick();
        // Runs the pending fragment transaction, so the Renew dialog can be found by its tag.
        ShadowLooper.idleMainLooper();
        PaymentPackageDialogFragment renew = (PaymentPackageDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("fragment_payment_package_dialog");
        FragmentPaymentPackageDialogBinding renewViews = (FragmentPaymentPackageDialogBinding) renew.getViewBinding();
        assertEquals("Renew Basic", renewViews.textViewPlanTitle.getText().toString());
        // The portal URL is the base URL plus "media/cp/" plus the device id, here baseUrl +
        // "media/cp/1001".
        assertEquals(stub.server.baseUrl() + "media/cp/1001", renew.qrCodeUrl);
        assertNotNull(((BitmapDrawable) renewViews.imageViewPlanQrCode.getDrawable()).getBitmap());
    }

    @Test
    public void aPackageWithNoExpiryDateShowsExpiresNA() throws InterruptedException {
        // The setUp activity has already loaded its details, so a new instance has to be built
        // from the same intent to see the missing expiry.
        stub.server.setPackageExpiry("1001", null);
        PaymentPackageBillsActivity reopened = Robolectric.buildActivity(PaymentPackageBillsActivity.class, activity.getIntent()).setup().get();
        PaymentScreens.waitFor(() -> reopened.paymentPackageDetails != null);
        assertEquals("Active", reopened.getBinding().buttonPackageInfoStatus.getText().toString());
        // With no expiry date the status still reads "Active", and the expiry reads "N/A".
        assertEquals("Expires: N/A", reopened.getBinding().textViewPackageInfoExpiry.getText().toString());
    }

    @Test
    public void theDuesAreShownAgainWhenTheScreenIsRecreated() throws InterruptedException {
        // A separate controller is needed because recreate() works on an ActivityController. It
        // waits for the details first, so the recreation happens after the data has loaded.
        ActivityController<PaymentPackageBillsActivity> controller = Robolectric.buildActivity(PaymentPackageBillsActivity.class,
                activity.getIntent()).setup();
        PaymentScreens.waitFor(() -> controller.get().paymentPackageDetails != null);

        // A configuration change recreates the screen and its restored package and due grids.
        PaymentPackageBillsActivity recreated = controller.recreate().get();
        PaymentScreens.waitFor(() -> recreated.paymentPackageDueRowSupportFragment != null
                && recreated.paymentPackageDueRowSupportFragment.rowsAdapter != null);
        ListRow dues = (ListRow) recreated.paymentPackageDueRowSupportFragment.rowsAdapter.get(0);
        assertEquals("IPTV Basic", ((PaymentDue) dues.getAdapter().get(0)).getServiceName());
    }

    @Test
    public void aDueOpensItsBillAndPlansOpenThePlans() {
        ListRow dues = (ListRow) activity.paymentPackageDueRowSupportFragment.rowsAdapter.get(0);
        // Calls the grid's click listener directly, with null view holders, passing the first due
        // and its row.
        activity.paymentPackageDueRowSupportFragment.getOnItemViewClickedListener()
                .onItemClicked(null, dues.getAdapter().get(0), null, dues);
        // getNextStartedActivity removes the intent it returns, so the later call sees the plans
        // intent.
        Intent bill = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentPackageBillsDetailActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("IPTV Basic", ((PaymentDue) bill.getParcelableExtra("paymentDue")).getServiceName());

        activity.getBinding().buttonPlans.performClick();
        Intent plans = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentPlansActivity.class.getName(), plans.getComponent().getClassName());
        // Building the started plans screen checks that its intent opens it, with the progress bar
        // already gone after setup.
        PaymentPlansActivity plansScreen = Robolectric.buildActivity(PaymentPlansActivity.class, plans).setup().get();
        assertEquals(View.GONE, plansScreen.getBinding().progressBarPaymentPlans.getVisibility());
    }

    /**
     * Every callback is empty; none of these flows needs the listener to act.
     */
    static final class NoActions implements ActionListener {
        @Override
        public void onRetry() {
        }

        @Override
        public void onConfirm() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onDismiss2() {
        }

        @Override
        public void onSelect(String option) {
        }
    }
}
