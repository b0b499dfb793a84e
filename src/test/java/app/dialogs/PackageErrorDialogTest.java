/*
 * Checks the package error dialog that DialogHelper builds, shown in a bare FragmentActivity while
 * signed in as 1001 against the stub server. show waits until the title is visible, because the
 * dialog fills in only after the signed-in user has been read. The tests then click Pay Now or
 * Exit and read Caller's counters to see which callback the dialog invoked.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmedex.viatv.iptv.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.LifecycleCallbacks;
import helpers.DialogHelper;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The dashboards' package error dialog (DialogHelper): once the signed-in user is read it shows
 * its title, message and buttons; Pay Now hands over to the caller's payment step, Exit only
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageErrorDialogTest {
    /**
     * The rule gives each test a running stub server, which SignedIn.as1001 signs in against.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** The dashboard that asked: counts the steps the dialog hands back. */
    static final class Caller implements LifecycleCallbacks {
        int payNow;
        int payLater;
        int dismissed;

        @Override
        public void onCreate2() {
            // Pay Now is expected to land here; the other counters show that no other callback
            // fired.
            payNow++;
        }

        @Override
        public void onResume2() {
            payLater++;
        }

        @Override
        public void onDestroy2() {
            dismissed++;
        }
    }

    @Before
    public void setUp() throws Exception {
        SignedIn.as1001(stub.server);
    }

    /**
     * Polls for up to 50 idle passes until the title view exists and is visible. It returns the
     * dialog's view even if that never happens, and then the asserts fail.
     */
    private View show(Caller caller) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment dialog = DialogHelper.newPackageErrorDialog(caller, "Your package has expired.", "Please pay to continue");
        dialog.show(activity.getSupportFragmentManager(), "fragment_package_error_dialog");
        View title = null;
        for (int i = 0; i < 50 && (title == null || title.getVisibility() != View.VISIBLE); i++) {
            SignedIn.idle();
            title = dialog.getView() == null ? null : dialog.getView().findViewById(R.id.text_view_package_error_title);
        }
        return dialog.getView();
    }

    @Test
    public void payNowHandsOverToThePaymentStep() throws Exception {
        Caller caller = new Caller();
        View view = show(caller);

        // The title shows the second argument to newPackageErrorDialog and the message shows the
        // first.
        assertEquals("Please pay to continue", ((TextView) view.findViewById(R.id.text_view_package_error_title)).getText().toString());
        assertEquals("Your package has expired.", ((TextView) view.findViewById(R.id.text_view_package_error_message)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.button_package_error_action_pay_now).getVisibility());
        view.findViewById(R.id.button_package_error_action_pay_now).performClick();
        SignedIn.idle();

        assertEquals(1, caller.payNow);
        assertEquals(0, caller.payLater);
    }

    @Test
    public void exitOnlyClosesTheDialog() throws Exception {
        Caller caller = new Caller();
        View view = show(caller);

        view.findViewById(R.id.button_package_error_action_exit).performClick();
        SignedIn.idle();

        assertEquals(0, caller.payNow);
        assertEquals(0, caller.payLater);
        // Exit invokes none of the callbacks, not even onDestroy2.
        assertEquals(0, caller.dismissed);
        // The view is no longer attached to a window, which shows the dialog was dismissed.
        assertFalse(view.isAttachedToWindow());
    }
}
