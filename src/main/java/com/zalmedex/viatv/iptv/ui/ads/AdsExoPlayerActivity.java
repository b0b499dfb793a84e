/*
 * Plays a single video ad passed in through the "currentAds" intent extra and loops it. When the
 * ad's wmsBypass text is "true", onCreate plays the ad's own videoUrl; otherwise it asks
 * StreamViewModel for a stream and registers observers for the stream, error and loading data.
 * playVideo records its URL in lastUrl. releasePlayer stores position, window and play-when-ready
 * when the screen pauses (API 23 and below) or stops (later APIs). onResume then builds a new
 * player from lastUrl and seeks back to the saved position.
 */
package com.zalmedex.viatv.iptv.ui.ads;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import logging.AppLog;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.databinding.ActivityAdsExoPlayerBinding;

import companions.Companion;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import app.lifecycle.LifecycleCallbacks;

import adsui.ActivityViewModelFactory;
import app.ads.AdsExoPlayerActivityHandler;
import app.ads.AdsExoPlayerInflater;
import app.ads.PlayerEventListener;


import com.google.android.exoplayer2.util.Util;

import util.Checks;
import runtime.LazyValue;

import factory.CouponListFactory;

import app.data2.SingleLiveEvent;

import app.payment.bills.ObserverAdapter;

import app.viewmodel.MainViewModel;
import app.viewmodel.StreamViewModel;

public final class AdsExoPlayerActivity extends BaseFragmentActivity<ActivityAdsExoPlayerBinding> implements LifecycleCallbacks {
    public static final Companion Companion = new Companion(22, 0);
    public Ads currentAds;
    public ExoPlayer player;
    public boolean playWhenReady;
    /**
     * Unlike the multi-ad screen, playVideo does not reset this, so a rebuilt player resumes where
     * it was released. For example, a player released at 12500 ms seeks to 12500 ms in the saved
     * window on the next playVideo.
     */
    public long positionMs;
    public int windowIndex;
    public String label = "";
    /**
     * Null until playVideo first runs. onResume needs it to rebuild the player, so an ad still
     * waiting for its stream is not started on resume.
     */
    private String lastUrl;
    public final LazyValue adsViewModel;
    public final LazyValue streamViewModel;

    public AdsExoPlayerActivity() {
        super(AdsExoPlayerInflater.instance);
        this.playWhenReady = true;
        this.adsViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 2));
        this.streamViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 3));
    }

    /**
     * Builds a player only if none exists, attaches it to the view, loads url as HLS and seeks to
     * the saved window and position. A first call starts at 0, because windowIndex and positionMs
     * begin at 0.
     */
    public final void playVideo(String url) {
        this.lastUrl = url;
        showErrorContainer(false);
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(this).build();
        }
        ((ActivityAdsExoPlayerBinding) getViewBinding()).playerViewAds.setPlayer(this.player);
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(url);
        mediaItemBuilder.setMimeType("application/x-mpegURL");
        MediaItem mediaItemBuild = mediaItemBuilder.build();
        Player playerControls = this.player;
        Checks.checkNotNull(playerControls);
        playerControls.setMediaItem(mediaItemBuild);
        // Forced to true, so a player paused before release still starts playing once it is
        // rebuilt.
        this.playWhenReady = true;
        ExoPlayer playerControls2 = this.player;
        Checks.checkNotNull(playerControls2);
        playerControls2.setPlayWhenReady(this.playWhenReady);
        Player playerControls3 = this.player;
        Checks.checkNotNull(playerControls3);
        playerControls3.seekTo(this.windowIndex, this.positionMs);
        ExoPlayer playerControls4 = this.player;
        Checks.checkNotNull(playerControls4);
        // 1 is Player.REPEAT_MODE_ONE, set on every call so the single ad always loops.
        playerControls4.setRepeatMode(1);
        StringBuilder sb = new StringBuilder();
        sb.append(AppLog.getTag(this));
        sb.append("Current Playing Ads ");
        Ads ads = this.currentAds;
        if (ads == null) {
            Checks.throwUninitializedPropertyAccessException("currentAds");
            throw null;
        }
        sb.append(ads.getBannerName());
        sb.append(" - ");
        sb.append(url);
        Checks.logMessage(sb.toString());
        ExoPlayer playerControls5 = this.player;
        Checks.checkNotNull(playerControls5);
        // Attached before prepare, so events raised while the item loads reach it.
        playerControls5.addListener(new PlayerEventListener(1, this));
        ExoPlayer playerControls6 = this.player;
        Checks.checkNotNull(playerControls6);
        playerControls6.prepare();
    }

    /**
     * Reads position, window and play-when-ready before release, since they cannot be read
     * afterward. It then sets player to null, which is how onResume tells that playback must be
     * rebuilt.
     */
    public final void releasePlayer() {
        if (this.player != null) {
            ExoPlayer playerControls = this.player;
            Checks.checkNotNull(playerControls);
            this.positionMs = playerControls.getCurrentPosition();
            Player playerControls2 = this.player;
            Checks.checkNotNull(playerControls2);
            this.windowIndex = playerControls2.getCurrentWindowIndex();
            ExoPlayer playerControls3 = this.player;
            Checks.checkNotNull(playerControls3);
            this.playWhenReady = playerControls3.getPlayWhenReady();
            ExoPlayer playerControls4 = this.player;
            Checks.checkNotNull(playerControls4);
            playerControls4.release();
            this.player = null;
        }
    }

    /**
     * Shows (0, VISIBLE) or removes (8, GONE) the included error layout; playVideo hides it at the
     * start of every attempt.
     */
    public final void showErrorContainer(boolean show) {
        if (show) {
            View root = ((ActivityAdsExoPlayerBinding) getViewBinding()).includeAdsErrorContainer.getRoot();
            root.setVisibility(0);
        } else {
            View root2 = ((ActivityAdsExoPlayerBinding) getViewBinding()).includeAdsErrorContainer.getRoot();
            root2.setVisibility(8);
        }
    }

    /**
     * Empty LifecycleCallbacks hooks; setup happens in the standard callbacks instead.
     */
    @Override
    public final void onCreate2() {
    }

    @Override
    public final void onResume2() {
    }

    @Override
    public final void onDestroy2() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // 8192 = FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(8192, 8192);
        super.onCreate(bundle);
        ((MainViewModel) this.adsViewModel.getValue()).refreshData();
        ((MainViewModel) this.adsViewModel.getValue()).loadData();
        Parcelable parcelableExtra = getIntent().getParcelableExtra("currentAds");
        Checks.checkNotNull(parcelableExtra);
        this.currentAds = (Ads) parcelableExtra;
        Ads ads = this.currentAds;
        if (ads == null) {
            Checks.throwUninitializedPropertyAccessException("currentAds");
            throw null;
        }
        // Boolean.parseBoolean is true only for "true" in any letter case; null and any other text
        // fall through to the stream request.
        if (Boolean.parseBoolean(ads.getWmsBypass())) {
            Ads ads2 = this.currentAds;
            if (ads2 == null) {
                Checks.throwUninitializedPropertyAccessException("currentAds");
                throw null;
            }
            String videoUrl = ads2.getVideoUrl();
            Checks.checkNotNull(videoUrl);
            playVideo(videoUrl);
        } else {
            StreamViewModel streamViewModel = (StreamViewModel) this.streamViewModel.getValue();
            Ads ads3 = this.currentAds;
            if (ads3 == null) {
                Checks.throwUninitializedPropertyAccessException("currentAds");
                throw null;
            }
            // Nothing plays from here yet. lastUrl stays null until playVideo runs, so onResume
            // starts nothing in the meantime.
            streamViewModel.fetchStream(new StreamDataRequest(ads3.getId(), "ads", "App"));
        }
        // Registered with this activity as lifecycle owner. These MutableLiveData fields deliver a
        // value set before registration once the observer becomes active.
        MutableLiveData liveData = ((MainViewModel) this.adsViewModel.getValue()).user;
        AdsExoPlayerActivityHandler adsExoPlayerActivityHandler = new AdsExoPlayerActivityHandler(this, 0);
        liveData.observe(this, new ObserverAdapter(adsExoPlayerActivityHandler, 6));
        MutableLiveData liveData2 = ((MainViewModel) this.adsViewModel.getValue()).category;
        AdsExoPlayerActivityHandler adsExoPlayerActivityHandler2 = new AdsExoPlayerActivityHandler(this, 1);
        liveData2.observe(this, new ObserverAdapter(adsExoPlayerActivityHandler2, 6));
        MutableLiveData liveData3 = ((StreamViewModel) this.streamViewModel.getValue()).stream;
        AdsExoPlayerActivityHandler adsExoPlayerActivityHandler3 = new AdsExoPlayerActivityHandler(this, 2);
        liveData3.observe(this, new ObserverAdapter(adsExoPlayerActivityHandler3, 6));
        SingleLiveEvent singleLiveEvent = ((StreamViewModel) this.streamViewModel.getValue()).error;
        AdsExoPlayerActivityHandler adsExoPlayerActivityHandler4 = new AdsExoPlayerActivityHandler(this, 3);
        singleLiveEvent.observe(this, new ObserverAdapter(adsExoPlayerActivityHandler4, 6));
        SingleLiveEvent singleLiveEvent2 = ((StreamViewModel) this.streamViewModel.getValue()).loading;
        AdsExoPlayerActivityHandler adsExoPlayerActivityHandler5 = new AdsExoPlayerActivityHandler(this, 4);
        singleLiveEvent2.observe(this, new ObserverAdapter(adsExoPlayerActivityHandler5, 6));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // up to API 23 the player is released on pause, later on stop
        if (Util.SDK_INT <= 23) {
            // The view is paused before releasePlayer, while it still holds the player.
            if (((ActivityAdsExoPlayerBinding) getViewBinding()).playerViewAds != null) {
                ((ActivityAdsExoPlayerBinding) getViewBinding()).playerViewAds.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume after a bypass start the player already exists, so nothing is
        // rebuilt. After a release the player is null, and lastUrl, if set, is played again from
        // the saved position.
        if (this.player == null && this.lastUrl != null) {
            playVideo(this.lastUrl);
            // Resumed only after playVideo has attached the new player to this view.
            if (((ActivityAdsExoPlayerBinding) getViewBinding()).playerViewAds != null) {
                ((ActivityAdsExoPlayerBinding) getViewBinding()).playerViewAds.onResume();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This SDK check is the complement of the one in onPause, so exactly one of the two
        // callbacks releases the player.
        if (Util.SDK_INT > 23) {
            if (((ActivityAdsExoPlayerBinding) getViewBinding()).playerViewAds != null) {
                ((ActivityAdsExoPlayerBinding) getViewBinding()).playerViewAds.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Same as showErrorContainer, exposed under a second name.
     */
    public final void setErrorVisible(boolean show) {
        showErrorContainer(show);
    }
}
