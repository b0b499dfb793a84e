package com.zalmedex.viatv.iptv.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.guide.GuideLoader;
import app.network.SuccessResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import testsupport.StubServerRule;

/**
 * The first-run onboarding, as the splash opens it after storing the server's guide: the first
 * guide page shows, and Skip goes on to the guide tour.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        GuideLoader guide = KoinJavaComponent.get(GuideLoader.class);
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> guide.loadGuide(continuation));
        assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    @Test
    public void firstGuidePageShowsAndSkipOpensTheGuideTour() {
        Intent intent = OnBoardingActivity.Companion.createIntent(RuntimeEnvironment.getApplication());
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.getViewBinding().onBoardingImageContainer.getVisibility());
        assertEquals(View.GONE, activity.getViewBinding().onBoardingPlayerContainer.getVisibility());
        activity.getViewBinding().buttonOnBoardingPlayerSkip.performClick();

        assertEquals("com.zalmedex.viatv.iptv.ui.guide.GuideTourActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
