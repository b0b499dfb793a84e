package app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * My account as the legacy home's account key opens it, signed in as customer 1001 whose package
 * allows three profiles and whose account already holds three: Add asks the user to upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountDialogTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private ActivityController<MainActivity> launcher;

    @Before
    public void setUp() throws Exception {
        stub.server.addProfile("1001", "Ravi", "profile_2.png");
        stub.server.addProfile("1001", "Mira", "profile_3.png");
        SignedIn.as1001(stub.server);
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
    public void atTheProfileLimitAddAsksToUpgrade() throws InterruptedException {
        launcher = LegacyHome.start();
        MainActivity activity = launcher.get();
        MyAccountDialog dialog = LegacyHome.openMyAccount(LegacyHome.await(activity), shown -> shown.profileList.size() >= 3);
        assertEquals("the account's three profiles", 3, dialog.profileList.size());
        shadowOf(activity).clearNextStartedActivities();

        dialog.getViews().buttonMyAccountDialogInfoProfileAdd.performClick();

        assertEquals("Upgrade your package to add more profiles.", ShadowToast.getTextOfLatestToast());
        assertNull("no add screen opens", shadowOf(activity).getNextStartedActivity());
    }
}
