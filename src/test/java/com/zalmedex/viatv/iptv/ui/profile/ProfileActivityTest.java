/*
 * Drives profile selection for customer 1001 against the stub server, building each next screen
 * from the intent the current one started. The setup pins the installed version, signs in and
 * builds ProfileActivity once per test, and both tests use awaitGrid, which polls the profile grid
 * until it holds the expected count. The add test goes from the add tile through the picture
 * picker and back, and the log-out test moves focus by key and follows the restart through
 * onboarding and the tour.
 */
package com.zalmedex.viatv.iptv.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.leanback.widget.ObjectAdapter;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.ui.guide.GuideTourActivity;
import com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.onboard.OnBoardingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * Profile selection as the app opens it, signed in as customer 1001 (one profile, a package of
 * three) against the stub server: the add tile opens the add screen, whose picture comes from the
 * server's images; the new profile is in the list the screen shows on its return. The log-out icon
 * logs out and the app starts again at the log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Built in setUp and kept, so the add test can pause and resume the same screen.
     */
    private ActivityController<ProfileActivity> controller;

    @Before
    public void setUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the activity is built, as in the start tests, so no update is asked for.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.8";
        SignedIn.as1001(stub.server);
        controller = Robolectric.buildActivity(ProfileActivity.class).setup();
    }

    @Test
    public void addsAProfileWithANameAndAServerPicture() throws InterruptedException {
        ProfileActivity profiles = controller.get();
        // The account shows its one profile and then the add tile, which is last.
        ObjectAdapter grid = awaitGrid(profiles, 2);
        Profile addTile = (Profile) grid.get(1);
        assertEquals("Add Profile", addTile.getProfileName());

        profiles.profileGridFragment.getOnItemViewClickedListener().onItemClicked(null, addTile, null, null);
        Intent add = SignedIn.awaitStarted(profiles);
        assertEquals(ProfileAddActivity.class.getName(), add.getComponent().getClassName());
        ProfileAddActivity addScreen = Robolectric.buildActivity(ProfileAddActivity.class, add).setup().get();

        // Clicking the picture layout opens the picker, whose grid fills from the server's images.
        addScreen.getViewBinding().imageViewProfileAddProfileImageLayout.performClick();
        Intent pick = SignedIn.awaitStarted(addScreen);
        assertEquals(ProfileImageActivity.class.getName(), pick.getComponent().getClassName());
        ProfileImageActivity images = Robolectric.buildActivity(ProfileImageActivity.class, pick).setup().get();
        ObjectAdapter pictures = null;
        // Polls until all four pictures are in, because the adapter can be null before loading.
        for (int i = 0; i < 100 && (pictures == null || pictures.size() < 4); i++) {
            SignedIn.idle();
            pictures = images.profileImageVerticalGridSupportFragment.getAdapter();
        }
        assertEquals("the server's four pictures", 4, pictures.size());
        String picture = (String) pictures.get(1);
        // The choice finishes the picker at once and puts the picture string into the add screen's
        // profileImage, with no idle needed.
        images.profileImageVerticalGridSupportFragment.getOnItemViewClickedListener().onItemClicked(null, picture, null, null);
        assertTrue(images.isFinishing());
        assertEquals(picture, addScreen.profileImage);

        // An empty name is refused: nothing is sent (no answer comes back) and the screen stays.
        int toasts = ShadowToast.shownToastCount();
        // The toast count taken just before the click would reveal any new toast; none means no
        // request went out.
        addScreen.getViewBinding().buttonProfileAdd.performClick();
        // Ten idle rounds give any request time to answer before the checks run.
        for (int i = 0; i < 10; i++) {
            SignedIn.idle();
        }
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(addScreen.isFinishing());

        addScreen.getViewBinding().editTextProfileAddProfileName.setText("Ravi");
        addScreen.getViewBinding().buttonProfileAdd.performClick();
        // With a name set, the request goes out, and the screen finishes with a toast once the
        // server answers.
        for (int i = 0; i < 100 && !addScreen.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue("the add screen closes", addScreen.isFinishing());
        assertEquals("Profile added", ShadowToast.getTextOfLatestToast());

        // Back on the list, which the screen loads again from the server.
        controller.pause().resume();
        // Pause then resume reloads the list; the new profile sits between the old one and the add
        // tile, and its picture ends with profile_2.png, the picture chosen at index 1.
        grid = awaitGrid(profiles, 3);
        Profile ravi = (Profile) grid.get(1);
        assertEquals("Ravi", ravi.getProfileName());
        assertTrue(ravi.getPicture(), ravi.getPicture().endsWith("profile_2.png"));
        assertEquals("Add Profile", ((Profile) grid.get(2)).getProfileName());
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void logOutLogsOutAndOpensTheLogIn() throws InterruptedException {
        ProfileActivity profiles = controller.get();
        awaitGrid(profiles, 2);

        // Down from the edit icon: the log-out icon.
        SignedIn.press(profiles.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        // Focus is read from the window's decor view to confirm the key landed on the log-out
        // icon.
        assertEquals(R.id.image_view_profile_logout, profiles.getWindow().getDecorView().findFocus().getId());
        SignedIn.press(profiles.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        Intent restart = SignedIn.awaitStarted(profiles);

        // The toast and the restart both come from the log-out.
        assertEquals("You have been logged out.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The session and the stored choices are gone: the start is a first run, whose OK on the
        // onboarding and on the guide tour's Skip leads to the log-in.
        Intent onBoarding = SignedIn.awaitStarted(Robolectric.buildActivity(MainActivity.class, restart).setup().get());
        OnBoardingActivity boarding = Robolectric.buildActivity(OnBoardingActivity.class, onBoarding).setup().get();
        // Center on the onboarding opens the tour without waiting for its first page to load.
        SignedIn.press(boarding, KeyEvent.KEYCODE_DPAD_CENTER);
        GuideTourActivity tour = Robolectric.buildActivity(GuideTourActivity.class, SignedIn.awaitStarted(boarding)).setup().get();
        SignedIn.press(tour, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(LoginResellerActivity.class.getName(), SignedIn.awaitStarted(tour).getComponent().getClassName());
    }

    /**
     * Polls up to 100 idle rounds until the adapter exists with exactly size entries, then asserts
     * both, so a timeout fails showing the count it saw.
     */
    private static ObjectAdapter awaitGrid(ProfileActivity profiles, int size) throws InterruptedException {
        ObjectAdapter grid = null;
        for (int i = 0; i < 100 && (grid == null || grid.size() != size); i++) {
            SignedIn.idle();
            grid = profiles.profileGridFragment.getAdapter();
        }
        assertNotNull(grid);
        assertEquals(size, grid.size());
        return grid;
    }
}
