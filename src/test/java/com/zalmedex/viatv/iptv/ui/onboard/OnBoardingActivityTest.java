/*
 * Walks a first run by remote under a landscape TV configuration, building each screen from the
 * intent the one before it started: splash, onboarding, guide tour, log-in. Keys go in through
 * SignedIn.press, and each screen's result is read from the next intent it started. The last check
 * reads the stored preferences through Koin.
 */
package com.zalmedex.viatv.iptv.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.guide.tour.GuideTourFragment;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.guide.GuideTourActivity;
import com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * A first run from the launcher, by remote: the onboarding shows the server's first guide page (an
 * image) with Skip focused, OK opens the guide tour, right and left turn its pages (the video page
 * plays), and Skip ends the tour (isFirstTime = false) and opens the log-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class OnBoardingActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void aFirstRunGoesByRemoteFromTheImagePageThroughTheTourToTheLogIn() throws Exception {
        // With no session stored, the splash routes to onboarding.
        Intent onBoarding = SignedIn.awaitStarted(Robolectric.buildActivity(MainActivity.class).setup().get());
        OnBoardingActivity boarding = Robolectric.buildActivity(OnBoardingActivity.class, onBoarding).setup().get();
        // Lets the onboarding load its first guide page before the image container is checked.
        SignedIn.idle();
        assertEquals(View.VISIBLE, boarding.getViewBinding().onBoardingImageContainer.getVisibility());
        Button skip = boarding.getViewBinding().buttonOnBoardingPlayerSkip;
        assertTrue("Skip shows", skip.isShown());
        assertTrue("Skip has the focus", skip.isFocused());

        // Center on the focused Skip opens the tour here instead of ending the run.
        SignedIn.press(boarding, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent tourIntent = SignedIn.awaitStarted(boarding);
        assertEquals(GuideTourActivity.class.getName(), tourIntent.getComponent().getClassName());
        GuideTourActivity tour = Robolectric.buildActivity(GuideTourActivity.class, tourIntent).setup().get();
        SignedIn.idle();
        ViewPager2 pages = tour.getBinding().viewPagerGuideTour;
        // The server's guide has two pages, so a right key moves to index 1.
        assertEquals(2, pages.getAdapter().getItemCount());

        SignedIn.press(tour, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, pages.getCurrentItem());
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so with ids
        // equal to positions, f1 is the second page.
        GuideTourFragment video = (GuideTourFragment) tour.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals("Movies", ((TextView) video.requireView().findViewById(R.id.text_view_guide_tour_title)).getText().toString());
        assertTrue("the video page plays", video.player != null && video.player.getPlayWhenReady());
        SignedIn.press(tour, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, pages.getCurrentItem());

        // Back on page 0 the focus has returned to Skip, so center ends the tour.
        assertTrue("Skip has the focus", tour.getBinding().buttonGuideTourSkip.isFocused());
        SignedIn.press(tour, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent next = SignedIn.awaitStarted(tour);
        assertEquals(LoginResellerActivity.class.getName(), next.getComponent().getClassName());
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        assertFalse(database.getPreferencesDao().getPreferences().get(0).isFirstTime());
    }
}
