package com.zalmedex.viatv.iptv.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.guide.GuideLoader;
import app.network.SuccessResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/**
 * The first-run onboarding, as the splash opens it after storing the server's guide: the first
 * guide page shows, and Skip goes on to the guide tour.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "box-1");
        GuideLoader guide = KoinJavaComponent.get(GuideLoader.class);
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> guide.loadGuide(continuation));
        assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("BASE_URL");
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
