package com.zalmedex.viatv.iptv.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StubServerRule;

/**
 * The guide tour of a first run: the server's guide pages are shown with Skip, and Skip ends the
 * tour (isFirstTime = false) and opens the log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTourActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void showsTheGuidePagesAndSkipEndsTheTour() throws Exception {
        awaitStarted(Robolectric.buildActivity(MainActivity.class).setup().get());

        GuideTourActivity tour = Robolectric.buildActivity(GuideTourActivity.class,
                GuideTourActivity.pageRange.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle();

        assertEquals(2, tour.getBinding().viewPagerGuideTour.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tour.getBinding().buttonGuideTourSkip.getVisibility());
        TextView title = tour.findViewById(R.id.text_view_guide_tour_title);
        assertEquals("Live TV", title.getText().toString());

        tour.getBinding().buttonGuideTourSkip.performClick();
        Intent next = awaitStarted(tour);

        assertEquals(LoginResellerActivity.class.getName(), next.getComponent().getClassName());
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        assertFalse(database.getPreferencesDao().getPreferences().get(0).isFirstTime());
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("a screen is started", next);
        return next;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
