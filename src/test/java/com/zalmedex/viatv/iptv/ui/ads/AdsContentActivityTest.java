package com.zalmedex.viatv.iptv.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ListRow;

import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.databinding.ActivityAdsContentBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.ads.AdsListFragment;
import stubserver.StubServer;
import testsupport.SignedIn;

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
        SignedIn.as1001(server);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    @Test
    public void showsTheImageAdThenPlaysTheVideoAdAndCloses() throws Exception {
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
            SignedIn.idle();
        }
        assertEquals(1, screen.currentIndex);
        assertEquals(View.VISIBLE, views.playerViewAdsContainer.getVisibility());
        assertNotNull(screen.player);
        assertTrue(screen.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("ads/402"));

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
