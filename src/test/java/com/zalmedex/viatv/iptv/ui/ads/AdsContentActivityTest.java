package com.zalmedex.viatv.iptv.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ListRow;

import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.databinding.ActivityAdsContentBinding;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;

import app.ads.AdsListFragment;
import app.viewmodel.LoginViewModel;
import dc.LoginRepository;
import app.network.SuccessResult;
import dashboard.data.DashboardRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/**
 * Promotions: the ads list opens the ads screen on a click; it shows the image ad, after 5 s plays
 * the video ad's stream from the server, and Back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsContentActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-box");
        // The splash stores the server's interface before any other screen; the dashboard reads it.
        DashboardRepository dashboard = KoinJavaComponent.get(DashboardRepository.class);
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dashboard.syncInterfaces(continuation));
        org.junit.Assert.assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    @Test
    public void showsTheImageAdThenPlaysTheVideoAdAndCloses() throws Exception {
        logIn();
        Gson gson = new Gson();
        ArrayList<Ads> ads = new ArrayList<>();
        ads.add(gson.fromJson("{\"id\":401,\"banner_name\":\"Hot tea\",\"type\":\"image\",\"cover_banner\":\"" + server.baseUrl() + "media/images/ads_401.png\"}", Ads.class));
        ads.add(gson.fromJson("{\"id\":402,\"banner_name\":\"Ride\",\"type\":\"video\",\"wms_bypass\":\"false\"}", Ads.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.ThemeOverlay_ViaTV_Material);
        AdsListFragment list = new AdsListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("adsList", ads);
        list.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        assertEquals(2, ((ListRow) list.adapter.get(0)).getAdapter().size());

        list.getOnItemViewClickedListener().onItemClicked(null, ads.get(0), null, null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        AdsContentActivity screen = Robolectric.buildActivity(AdsContentActivity.class, opened).setup().get();
        ActivityAdsContentBinding views = (ActivityAdsContentBinding) screen.getViewBinding();
        assertEquals(View.VISIBLE, views.imageViewAdsContainer.getVisibility());
        assertEquals(View.GONE, views.playerViewAdsContainer.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 100 && screen.player == null; i++) {
            idle();
        }
        assertEquals(1, screen.currentIndex);
        assertEquals(View.VISIBLE, views.playerViewAdsContainer.getVisibility());
        assertNotNull(screen.player);
        assertTrue(screen.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("ads/402"));

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    private void logIn() throws Exception {
        LoginViewModel login = new LoginViewModel(KoinJavaComponent.get(LoginRepository.class));
        login.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "11", "iptv"));
        for (int i = 0; i < 100 && login.serviceResult.getValue() == null; i++) {
            idle();
        }
        login.loginWithOtp(new LoginOTPDataRequest(1, "1001", server.lastOtp("1001"), "11", "iptv", true));
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        for (int i = 0; i < 100 && database.getProfileDao().getAllProfiles().isEmpty(); i++) {
            idle();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
