/*
 * Plays a rotating set of ads passed in through the intent, each either a cover image shown on a
 * countdown or an HLS video. onCreate reads the list and the starting ad. Later switches go
 * through selectAd, which cancels the pending image countdown, finds the ad's position by id and
 * hands off to showImageAd or showVideoAd. A video ad either plays its own URL directly or waits
 * for a stream requested from StreamViewModel, whose data the activity observes from onCreate.
 * playVideo and releasePlayer share player, positionMs, windowIndex and playWhenReady. Playback is
 * torn down when the screen pauses or stops and shown again through refreshAd on the next resume.
 */
package com.zalmedex.viatv.iptv.ui.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import logging.AppLog;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.databinding.ActivityAdsContentBinding;

import app.splash.AdsRotationTask;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import app.lifecycle.LifecycleCallbacks;

import app.ads.AdsContentActivityHandler;
import app.ads.AdsContentInflater;
import adsui.ActivityViewModelFactory;
import app.ads.PlayerEventListener;


import com.google.android.exoplayer2.util.Util;

import util.Checks;
import runtime.LazyValue;

import factory.CouponListFactory;

import app.data2.SingleLiveEvent;

import app.payment.bills.ObserverAdapter;

import app.viewmodel.MainViewModel;
import app.viewmodel.StreamViewModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements the LifecycleCallbacks hooks with empty bodies; the work happens in the standard
 * Activity callbacks below.
 */
public final class AdsContentActivity extends BaseFragmentActivity<ActivityAdsContentBinding> implements LifecycleCallbacks {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set once in onCreate from the "adsList" extra. Every read checks it for null and throws the
     * uninitialized-property exception, so nothing that reads it may run before onCreate has
     * assigned it.
     */
    public ArrayList adsList;
    /**
     * The ad on screen, replaced by selectAd. It is first set in onCreate from the "currentAds"
     * extra, a separate object that is matched to list entries only by id.
     */
    public Ads currentAds;
    /**
     * Position in adsList of the first entry whose id equals currentAds' id. It stays 0 when no
     * entry matches, and refreshAd re-selects from here.
     */
    public int currentAdsIndex;
    /** The same index, under the name the image ads' timer reads. */
    public int currentIndex;
    /**
     * Null except between playVideo and releasePlayer; because showVideoAd releases before
     * playing, each video it starts gets a newly built player.
     */
    public ExoPlayer player;
    public boolean playWhenReady;
    /**
     * Saved by releasePlayer, but playVideo overwrites it with 0 before seeking, so a saved
     * position is never used here.
     */
    public long positionMs;
    /**
     * Read back by releasePlayer and passed to seekTo in playVideo; 0 until the first release.
     */
    public int windowIndex;
    /**
     * Set when onPause or onStop has released playback, so the next onResume shows the current ad
     * again. It is false on the first resume, which keeps onResume from restarting the ad that
     * onCreate already started.
     */
    private boolean releasedOnStop;
    public String label = "";
    /**
     * Its value is cast to MainViewModel wherever it is used.
     */
    public final LazyValue adsViewModel;
    /**
     * Its value is cast to StreamViewModel, which receives the stream requests made by
     * showVideoAd.
     */
    public final LazyValue streamViewModel;
    /**
     * Main-looper handler used in this class only to post and cancel hideAdRunnable.
     */
    public final Handler mainHandler;
    /**
     * Posted with a 5000 ms delay by showImageAd and removed by selectAd and releasePlayer.
     * showImageAd removes it before posting, so at most one delayed run is pending.
     */
    public final AdsRotationTask hideAdRunnable;

    /**
     * Builds the handler and the runnable once per activity, so removeCallbacks can later find
     * that same runnable instance.
     */
    public AdsContentActivity() {
        super(AdsContentInflater.INSTANCE);
        this.playWhenReady = true;
        this.adsViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 0));
        this.streamViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 1));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.hideAdRunnable = new AdsRotationTask(this, 1);
    }

    /**
     * Cancels any pending image countdown, takes the entry at index, then scans adsList for the
     * first entry with the same id to set both index fields. With ids [7, 9, 7] and index 2, the
     * third entry is shown but both indices become 0, which is where refreshAd later returns. An
     * index outside the list makes get throw IndexOutOfBoundsException. A type other than "image"
     * or "video" changes no views, and the countdown is already cancelled.
     */
    public static final void selectAd(AdsContentActivity adsContentActivity, int index) {
        adsContentActivity.mainHandler.removeCallbacks(adsContentActivity.hideAdRunnable);
        ArrayList arrayList = adsContentActivity.adsList;
        if (arrayList == null) {
            Checks.throwUninitializedPropertyAccessException("adsList");
            throw null;
        }
        adsContentActivity.currentAds = (Ads) arrayList.get(index);
        ArrayList arrayList2 = adsContentActivity.adsList;
        if (arrayList2 == null) {
            Checks.throwUninitializedPropertyAccessException("adsList");
            throw null;
        }
        // The scan always finds a match, because currentAds was just taken from this same list.
        Iterator it = arrayList2.iterator();
        int position = 0;
        while (it.hasNext()) {
            int nextPosition = position + 1;
            int id = ((Ads) it.next()).getId();
            Ads ads = adsContentActivity.currentAds;
            if (ads == null) {
                Checks.throwUninitializedPropertyAccessException("currentAds");
                throw null;
            }
            if (id == ads.getId()) {
                adsContentActivity.currentAdsIndex = position;
                adsContentActivity.currentIndex = position;
                break;
            }
            position = nextPosition;
        }
        Ads ads2 = adsContentActivity.currentAds;
        if (ads2 == null) {
            Checks.throwUninitializedPropertyAccessException("currentAds");
            throw null;
        }
        if (Checks.areEqual(ads2.getType(), "image")) {
            adsContentActivity.showImageAd();
            return;
        }
        Ads ads3 = adsContentActivity.currentAds;
        if (ads3 == null) {
            Checks.throwUninitializedPropertyAccessException("currentAds");
            throw null;
        }
        if (Checks.areEqual(ads3.getType(), "video")) {
            adsContentActivity.showVideoAd();
        }
    }

    /**
     * Switches the layout to the player container and releases any earlier player. It then plays
     * the ad's own videoUrl or asks StreamViewModel for a stream; in that second case nothing
     * plays from this method.
     */
    public final void showVideoAd() {
        ConstraintLayout constraintLayout = ((ActivityAdsContentBinding) getViewBinding()).rootAdsContent;
        Checks.checkNotNullExpressionValue(constraintLayout, "views.rootAdsContent");
        ConstraintLayout constraintLayout2 = ((ActivityAdsContentBinding) getViewBinding()).playerViewAdsContainer;
        CouponListFactory.setViewsVisible(true, constraintLayout, constraintLayout2);
        View imageContainer = ((ActivityAdsContentBinding) getViewBinding()).imageViewAdsContainer;
        // 8 is View.GONE and 0 is View.VISIBLE: the image container leaves the layout and the
        // player container is shown.
        imageContainer.setVisibility(8);
        View playerContainer = ((ActivityAdsContentBinding) getViewBinding()).playerViewAdsContainer;
        playerContainer.setVisibility(0);
        ConstraintLayout constraintLayout3 = ((ActivityAdsContentBinding) getViewBinding()).rootAdsContent;
        Checks.checkNotNullExpressionValue(constraintLayout3, "views.rootAdsContent");
        ConstraintLayout constraintLayout4 = ((ActivityAdsContentBinding) getViewBinding()).imageViewAdsContainer;
        CouponListFactory.setViewsVisible(false, constraintLayout3, constraintLayout4);
        // Frees the previous ad's player before a new one is built, and also cancels the image
        // countdown.
        releasePlayer();
        Ads ads = this.currentAds;
        if (ads == null) {
            Checks.throwUninitializedPropertyAccessException("currentAds");
            throw null;
        }
        // Boolean.parseBoolean is true only for the text "true" in any letter case; null, "1" or
        // "yes" take the stream-request path.
        if (Boolean.parseBoolean(ads.getWmsBypass())) {
            Ads ads2 = this.currentAds;
            if (ads2 == null) {
                Checks.throwUninitializedPropertyAccessException("currentAds");
                throw null;
            }
            String videoUrl = ads2.getVideoUrl();
            Checks.checkNotNull(videoUrl);
            playVideo(videoUrl);
            return;
        }
        StreamViewModel streamViewModel = (StreamViewModel) this.streamViewModel.getValue();
        Ads ads3 = this.currentAds;
        if (ads3 != null) {
            // The request names the ad by its id with the fixed strings "ads" and "App".
            streamViewModel.fetchStream(new StreamDataRequest(ads3.getId(), "ads", "App"));
        } else {
            Checks.throwUninitializedPropertyAccessException("currentAds");
            throw null;
        }
    }

    /**
     * Loads url as an HLS item (MIME type application/x-mpegURL) with play-when-ready on, then
     * prepares the player so it begins loading. A player is built only when none exists; one left
     * from an earlier call is reused with the new media item.
     */
    public final void playVideo(String url) {
        showErrorContainer(false);
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(this).build();
        }
        ((ActivityAdsContentBinding) getViewBinding()).playerViewAds.setPlayer(this.player);
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(url);
        mediaItemBuilder.setMimeType("application/x-mpegURL");
        MediaItem mediaItemBuild = mediaItemBuilder.build();
        Player playerControls = this.player;
        Checks.checkNotNull(playerControls);
        playerControls.setMediaItem(mediaItemBuild);
        // Reset so each video ad starts from its beginning, even after a resume where
        // releasePlayer saved a later position.
        this.positionMs = 0L;
        this.playWhenReady = true;
        ExoPlayer playerControls2 = this.player;
        Checks.checkNotNull(playerControls2);
        playerControls2.setPlayWhenReady(this.playWhenReady);
        Player playerControls3 = this.player;
        Checks.checkNotNull(playerControls3);
        // windowIndex is whatever releasePlayer last read, 0 before any release; a single media
        // item has only window 0.
        playerControls3.seekTo(this.windowIndex, this.positionMs);
        ArrayList arrayList = this.adsList;
        if (arrayList == null) {
            Checks.throwUninitializedPropertyAccessException("adsList");
            throw null;
        }
        // a single ad loops instead of moving on
        if (arrayList.size() == 1) {
            // 1 is Player.REPEAT_MODE_ONE. With two or more ads the mode is not set, so a newly
            // built player keeps ExoPlayer's default of no repeat.
            ExoPlayer playerControls4 = this.player;
            Checks.checkNotNull(playerControls4);
            playerControls4.setRepeatMode(1);
        }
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
        playerControls5.addListener(new PlayerEventListener(0, this));
        ExoPlayer playerControls6 = this.player;
        Checks.checkNotNull(playerControls6);
        playerControls6.prepare();
    }

    /**
     * Saves position, window and play-when-ready, then frees the player and sets it to null.
     * Calling it when there is no player only cancels the image timer.
     */
    public final void releasePlayer() {
        if (this.player != null) {
            ExoPlayer playerControls = this.player;
            Checks.checkNotNull(playerControls);
            // These values are read before release, since the player cannot be queried after it is
            // released.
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
        // showImageAd calls this method before it posts, so this removal never cancels the
        // countdown that showImageAd is about to start.
        this.mainHandler.removeCallbacks(this.hideAdRunnable);
    }

    /**
     * Shows the cover banner, hides the player container, and restarts the 5-second timer. Any
     * video player is released first.
     */
    public final void showImageAd() {
        ConstraintLayout constraintLayout = ((ActivityAdsContentBinding) getViewBinding()).rootAdsContent;
        Checks.checkNotNullExpressionValue(constraintLayout, "views.rootAdsContent");
        ConstraintLayout constraintLayout2 = ((ActivityAdsContentBinding) getViewBinding()).imageViewAdsContainer;
        CouponListFactory.setViewsVisible(true, constraintLayout, constraintLayout2);
        View imageContainer = ((ActivityAdsContentBinding) getViewBinding()).imageViewAdsContainer;
        imageContainer.setVisibility(0);
        View playerContainer = ((ActivityAdsContentBinding) getViewBinding()).playerViewAdsContainer;
        playerContainer.setVisibility(8);
        ImageView imageView = ((ActivityAdsContentBinding) getViewBinding()).imageViewAdsImage;
        imageView.setVisibility(0);
        ImageView imageView2 = ((ActivityAdsContentBinding) getViewBinding()).imageViewAdsImage;
        Checks.checkNotNull(imageView2);
        Ads ads = this.currentAds;
        if (ads == null) {
            Checks.throwUninitializedPropertyAccessException("currentAds");
            throw null;
        }
        // The banner load is started before the player is released, so the image begins loading
        // while video playback stops.
        Checks.loadImage(imageView2, this, ads.getCoverBanner(), 0, 0, 28);
        ConstraintLayout constraintLayout3 = ((ActivityAdsContentBinding) getViewBinding()).rootAdsContent;
        Checks.checkNotNullExpressionValue(constraintLayout3, "views.rootAdsContent");
        ConstraintLayout constraintLayout4 = ((ActivityAdsContentBinding) getViewBinding()).playerViewAdsContainer;
        CouponListFactory.setViewsVisible(false, constraintLayout3, constraintLayout4);
        // This call also removes pending callbacks, so the post below has to come after it.
        releasePlayer();
        // image ads stay on screen for five seconds
        this.mainHandler.removeCallbacks(this.hideAdRunnable);
        this.mainHandler.postDelayed(this.hideAdRunnable, 5000L);
    }

    /**
     * Shows (0, VISIBLE) or removes (8, GONE) the included error layout; playVideo hides it at the
     * start of each attempt.
     */
    public final void showErrorContainer(boolean show) {
        if (show) {
            View root = ((ActivityAdsContentBinding) getViewBinding()).includeAdsErrorContainer.getRoot();
            root.setVisibility(0);
        } else {
            View root2 = ((ActivityAdsContentBinding) getViewBinding()).includeAdsErrorContainer.getRoot();
            root2.setVisibility(8);
        }
    }

    /**
     * Empty LifecycleCallbacks hooks; setup and teardown happen in onCreate, onPause, onStop and
     * onResume instead.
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
        // The secure flag is set before super.onCreate, so it is in place before anything is
        // drawn.
        super.onCreate(bundle);
        ((MainViewModel) this.adsViewModel.getValue()).refreshData();
        ((MainViewModel) this.adsViewModel.getValue()).loadData();
        ((ActivityAdsContentBinding) getViewBinding()).imageViewAdsContainer.setVisibility(8);
        ((ActivityAdsContentBinding) getViewBinding()).playerViewAdsContainer.setVisibility(8);
        // The list and the starting ad arrive as separate parcelables, so the starting ad is
        // located by id rather than by object identity.
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("adsList");
        Checks.checkNotNull(parcelableArrayListExtra);
        this.adsList = parcelableArrayListExtra;
        Parcelable parcelableExtra = getIntent().getParcelableExtra("currentAds");
        Checks.checkNotNull(parcelableExtra);
        this.currentAds = (Ads) parcelableExtra;
        ArrayList arrayList = this.adsList;
        if (arrayList == null) {
            Checks.throwUninitializedPropertyAccessException("adsList");
            throw null;
        }
        // If no entry shares the starting ad's id, both index fields keep their initial 0 and
        // refreshAd later shows the first entry instead. For example, ids [4, 5] with a starting
        // ad of id 8 leave currentAdsIndex at 0.
        Iterator it = arrayList.iterator();
        int position = 0;
        while (it.hasNext()) {
            int nextPosition = position + 1;
            int id = ((Ads) it.next()).getId();
            Ads ads = this.currentAds;
            if (ads == null) {
                Checks.throwUninitializedPropertyAccessException("currentAds");
                throw null;
            }
            if (id == ads.getId()) {
                this.currentAdsIndex = position;
                this.currentIndex = position;
                break;
            }
            position = nextPosition;
        }
        Ads ads2 = this.currentAds;
        if (ads2 == null) {
            Checks.throwUninitializedPropertyAccessException("currentAds");
            throw null;
        }
        // Dispatches like selectAd but without its timer cancel. A type other than image or video
        // leaves both containers hidden, as set just above.
        if (Checks.areEqual(ads2.getType(), "image")) {
            showImageAd();
        } else {
            Ads ads3 = this.currentAds;
            if (ads3 == null) {
                Checks.throwUninitializedPropertyAccessException("currentAds");
                throw null;
            }
            if (Checks.areEqual(ads3.getType(), "video")) {
                showVideoAd();
            }
        }
        // Observers use this activity as lifecycle owner, so they are removed on destroy.
        // Registering after showVideoAd has asked for a stream still works for these
        // MutableLiveData fields, since LiveData hands a newly active observer its latest value.
        MutableLiveData liveData = ((MainViewModel) this.adsViewModel.getValue()).user;
        AdsContentActivityHandler adsContentActivityHandler = new AdsContentActivityHandler(this, 0);
        liveData.observe(this, new ObserverAdapter(adsContentActivityHandler, 5));
        MutableLiveData liveData2 = ((MainViewModel) this.adsViewModel.getValue()).category;
        AdsContentActivityHandler adsContentActivityHandler2 = new AdsContentActivityHandler(this, 1);
        liveData2.observe(this, new ObserverAdapter(adsContentActivityHandler2, 5));
        MutableLiveData liveData3 = ((StreamViewModel) this.streamViewModel.getValue()).stream;
        AdsContentActivityHandler adsContentActivityHandler3 = new AdsContentActivityHandler(this, 2);
        liveData3.observe(this, new ObserverAdapter(adsContentActivityHandler3, 5));
        SingleLiveEvent singleLiveEvent = ((StreamViewModel) this.streamViewModel.getValue()).error;
        AdsContentActivityHandler adsContentActivityHandler4 = new AdsContentActivityHandler(this, 3);
        singleLiveEvent.observe(this, new ObserverAdapter(adsContentActivityHandler4, 5));
        SingleLiveEvent singleLiveEvent2 = ((StreamViewModel) this.streamViewModel.getValue()).loading;
        AdsContentActivityHandler adsContentActivityHandler5 = new AdsContentActivityHandler(this, 4);
        singleLiveEvent2.observe(this, new ObserverAdapter(adsContentActivityHandler5, 5));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // up to API 23 the player is released on pause, later on stop
        if (Util.SDK_INT <= 23) {
            // The view is paused before releasePlayer, while it still holds the player.
            if (((ActivityAdsContentBinding) getViewBinding()).playerViewAds != null) {
                ((ActivityAdsContentBinding) getViewBinding()).playerViewAds.onPause();
            }
            releasePlayer();
            // Set on both API paths, so onResume knows playback was torn down.
            this.releasedOnStop = true;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (((ActivityAdsContentBinding) getViewBinding()).playerViewAds != null) {
                ((ActivityAdsContentBinding) getViewBinding()).playerViewAds.onPause();
            }
            releasePlayer();
            this.releasedOnStop = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared first, so a later resume with no release in between does not restart
        // the ad.
        if (this.releasedOnStop) {
            this.releasedOnStop = false;
            // refreshAd re-runs selectAd, so an image's five-second countdown starts over, and a
            // video restarts at 0 because playVideo discards the position that releasePlayer
            // saved.
            refreshAd();
        }
    }

    /** Switches to the ad at index: the name the image timer uses. */
    public static final void showAd(AdsContentActivity adsContentActivity, int index) {
        selectAd(adsContentActivity, index);
    }

    /** Shows the current ad again from its start (after a playback error). */
    public final void refreshAd() {
        selectAd(this, this.currentAdsIndex);
    }

    /**
     * Same as showErrorContainer, exposed under a second name.
     */
    public final void setErrorVisible(boolean show) {
        showErrorContainer(show);
    }
}
