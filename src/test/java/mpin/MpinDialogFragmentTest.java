/*
 * Signs in hotel customer 2001 on the stub server, starts the launcher on the legacy home, opens
 * My account and presses its Preferences entry, which must show the MPIN dialog instead of the
 * preferences. enter types a PIN into the dialog's view binding, clicks its button and runs the
 * looper until a new toast appears or the preferences dialog is added. A wrong PIN must leave the
 * preferences closed with a toast, and the right one must open them and remove the MPIN dialog.
 */
package mpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.databinding.FragmentMpinDialogBinding;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.account.MyAccountDialog;
import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The MPIN dialog as My account opens it for hotel customer 2001 (MPIN 4321 on the stub server):
 * a protected action (Preferences) asks for the MPIN first; a wrong one is refused and the right
 * one runs the action.
 */
@RunWith(RobolectricTestRunner.class)
public class MpinDialogFragmentTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private ActivityController<MainActivity> launcher;

    @Before
    public void setUp() throws Exception {
        // The log-in state and stored interface must exist before the launcher is started in
        // openMyAccount, so both are set up here first.
        SignedIn.asHotel2001(stub.server);
        LegacyHome.prepare();
    }

    @After
    public void tearDown() {
        // The launcher's screens are EventBus subscribers, which outlive the test otherwise.
        if (launcher != null) {
            launcher.pause().stop().destroy();
        }
    }

    @Test
    public void preferencesAskForTheMpinAndRunOnlyWithTheRightOne() throws InterruptedException {
        MyAccountDialog account = openMyAccount();
        // The MPIN and preferences dialogs are looked up in the same manager that holds My
        // account.
        FragmentManager dialogs = account.getParentFragmentManager();

        account.getViews().myAccountDialogInfoSettingsPreferences.performClick();
        SignedIn.idle();
        MpinDialogFragment mpin = (MpinDialogFragment) dialogs.findFragmentByTag("fragment_mpin_dialog");
        assertNotNull("the MPIN is asked for", mpin);
        assertNull(dialogs.findFragmentByTag("fragment_preferences_dialog"));

        enter(mpin, "1111");
        assertEquals("Invalid MPIN.", ShadowToast.getTextOfLatestToast());
        assertNull("a wrong MPIN runs nothing", dialogs.findFragmentByTag("fragment_preferences_dialog"));

        enter(mpin, "4321");
        assertNotNull("the right MPIN opens the preferences", dialogs.findFragmentByTag("fragment_preferences_dialog"));
        assertNull(dialogs.findFragmentByTag("fragment_mpin_dialog"));
    }

    private static void enter(MpinDialogFragment mpin, String pin) throws InterruptedException {
        // Counting toasts before the click lets the loop stop on a new toast, the sign of a
        // refusal, rather than on one shown earlier.
        int toasts = ShadowToast.shownToastCount();
        FragmentManager dialogs = mpin.getParentFragmentManager();
        FragmentMpinDialogBinding views = (FragmentMpinDialogBinding) mpin.getViewBinding();
        views.pinViewMpin.setText(pin);
        views.buttonMpin.performClick();
        // Stops on whichever comes first, a new toast or the preferences dialog, within 100 rounds
        // of SignedIn.idle; neither happening leaves the test's own assertions to fail.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == toasts
                && dialogs.findFragmentByTag("fragment_preferences_dialog") == null; i++) {
            SignedIn.idle();
        }
    }

    /** My account as the legacy home's account key opens it. */
    private MyAccountDialog openMyAccount() throws InterruptedException {
        launcher = LegacyHome.start();
        // Waits until the dialog's name text shows the hotel account, so the assertion below runs
        // on the account loaded from the server.
        MyAccountDialog dialog = LegacyHome.openMyAccount(LegacyHome.await(launcher.get()),
                shown -> shown.getViews().textViewMyAccountDialogName.getText().toString().contains("Harbour"));
        assertEquals("Harbour Hotel Room 12", dialog.getViews().textViewMyAccountDialogName.getText().toString());
        return dialog;
    }
}
