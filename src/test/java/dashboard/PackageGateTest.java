/*
 * Each test sets customer 1001's package status on the server before sign-in, then opens the
 * legacy dashboard and clicks Movies through openMoviesWithPackageStatus. awaitDialog polls for
 * the dialog with a given tag until a given button is visible. The tests then check its texts and
 * that no activity was started. An expired status gives the pay dialog with Pay Now; a null status
 * gives the error dialog with Exit.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import payment.PaymentScreens;
import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The package gate of the legacy dashboard: a customer whose package is no longer active gets
 * "Please pay to continue" on a content key, and Pay Now opens the bills screen for the session;
 * a package without a status gets its error instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageGateTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void anExpiredPackageAsksToPayAndPayNowOpensTheBills() throws Exception {
        MainActivity activity = openMoviesWithPackageStatus("Expired");

        View gate = awaitDialog(activity, "fragment_package_error_dialog", R.id.button_package_error_action_pay_now);
        assertEquals("Please pay to continue", ((TextView) gate.findViewById(R.id.text_view_package_error_title)).getText().toString());
        assertEquals("Your package is Expired. Please pay to continue.",
                ((TextView) gate.findViewById(R.id.text_view_package_error_message)).getText().toString());
        // peekNextStartedActivity does not consume the Intent, unlike getNextStartedActivity used
        // later.
        assertNull("no screen opens past the gate", shadowOf(activity).peekNextStartedActivity());

        gate.findViewById(R.id.button_package_error_action_pay_now).performClick();
        // Idles so the click's work runs before the recorded Intent is read.
        SignedIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        assertEquals("com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity", next.getComponent().getClassName());
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        // The apiToken extra must equal the stored user's token.
        assertEquals(database.getUserDao().getUsers().get(0).getToken(), next.getStringExtra("apiToken"));
        assertEquals("1001", next.getStringExtra("userName"));
        PaymentScreens.assertShowsTheBillsOf1001(next);
    }

    @Test
    public void aMissingPackageStatusShowsItsError() throws Exception {
        MainActivity activity = openMoviesWithPackageStatus(null);

        View error = awaitDialog(activity, "fragment_error_dialog", R.id.button_package_error_action_exit);
        assertEquals("Plans Status: Your Plans status not found. Please contact your customer support for further information.",
                ((TextView) error.findViewById(R.id.text_view_package_error_message)).getText().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    /** The legacy dashboard of customer 1001 with that package status, after a click on Movies. */
    private MainActivity openMoviesWithPackageStatus(String status) throws InterruptedException {
        // Set before sign-in and start, so the dashboard reads this status when Movies is clicked.
        stub.server.setPackageStatus("1001", status);
        SignedIn.as1001(stub.server);
        MainActivity activity = LegacyHome.start().get();
        LegacyHome.click(LegacyHome.await(activity), 2, "movies");
        return activity;
    }

    private static View awaitDialog(MainActivity activity, String tag, int button) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            SignedIn.idle();
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            View view = dialog == null ? null : dialog.getView();
            // A dialog that is not yet added, has no view yet, or still hides the button counts as
            // not shown, and the loop goes on.
            if (view != null && view.findViewById(button).getVisibility() == View.VISIBLE) {
                return view;
            }
        }
        // Reached only after 100 passes without the button showing.
        throw new AssertionError("the dialog " + tag + " is shown");
    }
}
