/*
 * Drives the ads screen through its real entry. A leanback ads list in a plain host activity gets
 * the ads as a parcelable list, and a click on one yields the started intent. That intent then
 * builds the ads screen, while the stub server, signed in as customer 1001, serves the video
 * streams. The video player loads and renders on its own threads, so the helpers advance
 * Robolectric's paused main looper in small steps and sleep between them. They wait on the
 * player's state rather than on a fixed delay.
 */
package com.zalmedex.viatv.iptv.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ListRow;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.databinding.ActivityAdsContentBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AdsListFragment;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * Promotions: the ads list opens the ads screen on a click; it shows the image ad, after 5 s plays
 * the video ad's stream from the server, and Back closes it. A video ad that plays to its end
 * gives way to the next ad; a single video ad plays again from its start.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsContentActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Set by open so that tearDown can end the screen; it stays null when a test fails before a
     * screen is built.
     */
    private ActivityController<AdsContentActivity> controller;

    @Before
    public void setUp() throws Exception {
        SignedIn.as1001(stub.server);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void showsTheImageAdThenPlaysTheVideoAdAndCloses() throws Exception {
        // Index 0 is the image ad, so the screen starts on it with the player view hidden.
        AdsContentActivity screen = open(0, imageAd(), videoAd());
        ActivityAdsContentBinding views = (ActivityAdsContentBinding) screen.getViewBinding();
        assertEquals(View.VISIBLE, views.imageViewAdsContainer.getVisibility());
        assertEquals(View.GONE, views.playerViewAdsContainer.getVisibility());

        // Five seconds of main-looper time move the screen from the image ad to the next ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        awaitPlaying(screen);
        // currentIndex is the screen's position in the ads list, and 1 is the video ad.
        assertEquals(1, screen.currentIndex);
        assertEquals(View.VISIBLE, views.playerViewAdsContainer.getVisibility());
        // The stream address carries the video ad's id, 402, as served by the stub server.
        assertTrue(screen.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("ads/402"));

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theEndOfTheVideoAdShowsTheNextAd() throws Exception {
        AdsContentActivity screen = open(0, videoAd(), imageAd());
        // The video ad comes first here, so its end is what moves the screen on.
        playToTheEnd(awaitPlaying(screen));

        assertEquals(1, screen.currentIndex);
        assertEquals(View.VISIBLE, ((ActivityAdsContentBinding) screen.getViewBinding()).imageViewAdsContainer.getVisibility());
    }

    @Test
    public void aSingleVideoAdLoops() throws Exception {
        AdsContentActivity screen = open(0, videoAd());
        ExoPlayer player = awaitPlaying(screen);
        playToTheEnd(player);

        // Looping keeps the same player object instead of building a new one, and the index stays
        // on the only ad.
        assertSame(player, screen.player);
        assertEquals(0, screen.currentIndex);
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        // playToTheEnd seeks to 3,599,000 ms of the 3,600,000 ms stream and runs 3,000 ms of
        // clock. A restart after that last second leaves the position near 2,000 ms, below the
        // 3,000 ms bound, while a player that did not loop would sit near 3,600,000 ms.
        assertTrue("played again from the start: " + player.getCurrentPosition(), player.getCurrentPosition() < 3_000L);
    }

    @Test
    public void theVideoAdPlaysAgainWhenTheUserComesBack() throws Exception {
        AdsContentActivity screen = open(0, videoAd(), imageAd());
        awaitPlaying(screen);

        // Home (or another app) stops the screen, which frees its player; back to it, the ad plays again.
        controller.pause().stop();
        // restart then resume follows the system's path back to a stopped activity, and the player
        // must be built again on that path.
        controller.restart().resume();
        awaitPlaying(screen);
        assertEquals(0, screen.currentIndex);
    }

    private Ads imageAd() {
        // The image's address points at the stub server, so the image load runs against it.
        return new Gson().fromJson("{\"id\":401,\"banner_name\":\"Hot tea\",\"type\":\"image\",\"cover_banner\":\"" + stub.server.baseUrl() + "media/images/ads_401.png\"}", Ads.class);
    }

    private static Ads videoAd() {
        // There is no stream address here: the screen gets the video's stream for id 402 from the
        // server.
        return new Gson().fromJson("{\"id\":402,\"banner_name\":\"Ride\",\"type\":\"video\",\"wms_bypass\":\"false\"}", Ads.class);
    }

    /** The promotions list with these ads; a click on the one at index opens the ads screen. */
    private AdsContentActivity open(int index, Ads... items) {
        // A mutable ArrayList is needed because putParcelableArrayList takes an ArrayList, not any
        // List.
        ArrayList<Ads> ads = new ArrayList<>(Arrays.asList(items));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host gets the app's theme overlay before the fragment inflates its views under it.
        host.setTheme(R.style.ThemeOverlay_ViaTV_Material);
        AdsListFragment list = new AdsListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("adsList", ads);
        list.setArguments(args);
        // commitNow adds the fragment at once, so its adapter is filled before the check below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // The first row of the list must hold every ad passed in.
        assertEquals(ads.size(), ((ListRow) list.adapter.get(0)).getAdapter().size());

        // Only the clicked item matters to the listener here, so the view holders and the row are
        // passed as null.
        list.getOnItemViewClickedListener().onItemClicked(null, ads.get(index), null, null);
        // Robolectric records the intent rather than starting the screen, and the test builds the
        // screen from it.
        Intent opened = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(AdsContentActivity.class, opened).setup();
        return controller.get();
    }

    /** Waits until the screen's player has loaded the ad's stream (from the server) and plays. */
    private static ExoPlayer awaitPlaying(AdsContentActivity screen) throws InterruptedException {
        // This runs at most 100 steps of 100 ms clock and 50 ms sleep, about 10 s of looper time,
        // before the checks below fail.
        for (int i = 0; i < 100 && (screen.player == null || screen.player.getPlaybackState() != Player.STATE_READY); i++) {
            runTheClock(1);
        }
        assertNotNull(screen.player);
        assertEquals(Player.STATE_READY, screen.player.getPlaybackState());
        return screen.player;
    }

    /** The stub's stream declares 3600 s: a seek to its last second, then the clock runs on. */
    private static void playToTheEnd(ExoPlayer player) throws InterruptedException {
        // For the stub's 3600 s stream this seeks to 3,599,000 ms, one second before the end.
        player.seekTo(player.getDuration() - 1_000L);
        // Thirty steps give 3 s of looper time, enough to pass the end and let the screen react.
        runTheClock(30);
    }

    /** The player's loading and rendering run on its own threads by the shadowed clock: 100 ms a step. */
    private static void runTheClock(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The sleep gives the player's own threads real time to load and render between looper
            // steps.
            Thread.sleep(50);
        }
    }
}
