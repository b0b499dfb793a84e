/*
 * Plays one highlight full screen as a looping HLS stream. onCreate reads the highlight and starts
 * the user and category loads. It then either plays the hd_url at once or asks StreamViewModel for
 * a stream; results, errors and the loading state come back through HighlightPlayerCallback.
 * startPlayback and releasePlayer share the player and its saved position, item and play flag, so
 * a stopped player is rebuilt where it left off. From API 24 the lifecycle methods call them at
 * onStart and onStop, and below that at onResume and onPause.
 */
package com.zalmedex.viatv.iptv.ui.hotel.highlights;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.Util;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.Highlight;
import com.zalmedex.viatv.iptv.databinding.ActivityHighlightExoPlayerBinding;

import app.ads.PlayerEventListener;
import app.data2.SingleLiveEvent;
import app.highlight.HighlightExoPlayerBindingInflater;
import app.highlight.HighlightPlayerCallback;
import app.payment.bills.ObserverAdapter;
import app.viewmodel.MainViewModel;
import app.viewmodel.StreamViewModel;
import factory.CouponListFactory;
import injection.ViewModelInitializer;
import logging.AppLog;
import runtime.LazyValue;
import util.Checks;

/**
 * Plays one hotel highlight (the "currentHighlight" extra) full screen: its hd_url when the bypass
 * flag is "true", else the stream the server hands out for it. A highlight card of the advance
 * home opens it.
 */
public final class HighlightExoPlayerActivity extends BaseFragmentActivity<ActivityHighlightExoPlayerBinding> {
    /**
     * Set in onCreate before any startPlayback, whose log line reads its name.
     */
    public Highlight currentHighlight;
    public ExoPlayer player;
    /**
     * releasePlayer saves playWhenReady, positionMs and windowIndex, and startPlayback applies
     * them. Stopped 42,000 ms into item 0, the rebuilt player seeks to item 0 at 42,000 ms.
     */
    public boolean playWhenReady = true;
    public long positionMs;
    public int windowIndex;
    /** The support text of the error panel (the user's support line). */
    public String streamUrl = "";
    /** The url last handed to startPlayback, so playback can start again after a stop. */
    private String playbackUrl;
    public final LazyValue mainViewModel;
    public final LazyValue streamViewModel;

    public HighlightExoPlayerActivity() {
        super(HighlightExoPlayerBindingInflater.INSTANCE);
        this.mainViewModel = CouponListFactory.lazy(3, new ViewModelInitializer(this, MainViewModel.class));
        this.streamViewModel = CouponListFactory.lazy(3, new ViewModelInitializer(this, StreamViewModel.class));
    }

    /**
     * The highlight travels as a Parcelable under the key that onCreate reads.
     */
    public static Intent createIntent(Context context, Highlight highlight) {
        Intent intent = new Intent(context, HighlightExoPlayerActivity.class);
        intent.putExtra("currentHighlight", highlight);
        return intent;
    }

    /** Plays url as HLS from the saved position, looping the one item. */
    public final void startPlayback(String url) {
        this.playbackUrl = url;
        setErrorVisible(false);
        // An existing player is reused; only a released (null) player is rebuilt.
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(this).build();
        }
        getViewBinding().playerViewHighlight.setPlayer(this.player);
        // The MIME type makes ExoPlayer treat the URL as HLS, whatever its file ending.
        MediaItem mediaItem = new MediaItem.Builder().setUri(url).setMimeType("application/x-mpegURL").build();
        this.player.setMediaItem(mediaItem);
        this.player.setPlayWhenReady(this.playWhenReady);
        // The seek comes before prepare, so a first play starts at item 0, 0 ms.
        this.player.seekTo(this.windowIndex, this.positionMs);
        this.player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
        Checks.logMessage(AppLog.getTag(this) + "Current Playing Highlight " + currentHighlight.getName() + " - " + url);
        this.player.addListener(new PlayerEventListener(5, this));
        this.player.prepare();
    }

    /** Saves the playback state and frees the player; nothing happens without one. */
    public final void releasePlayer() {
        if (this.player != null) {
            // The position, item and flag are read before release, because a released player no
            // longer holds them.
            this.positionMs = this.player.getCurrentPosition();
            this.windowIndex = this.player.getCurrentMediaItemIndex();
            this.playWhenReady = this.player.getPlayWhenReady();
            this.player.release();
            // Null marks the player as gone, which resumePlayback checks before rebuilding.
            this.player = null;
        }
    }

    public final void setErrorVisible(boolean visible) {
        getViewBinding().includeHighlightErrorContainer.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // FLAG_SECURE: no screenshots or screen recording of the stream
        getWindow().setFlags(8192, 8192);
        super.onCreate(bundle);
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModel.getValue();
        StreamViewModel streamViewModel = (StreamViewModel) this.streamViewModel.getValue();
        // Both loads answer on the user and category LiveData observed below.
        mainViewModel.loadFirstUser();
        mainViewModel.loadFirstCategory();
        Highlight highlight = getIntent().getParcelableExtra("currentHighlight");
        Checks.checkNotNull(highlight);
        this.currentHighlight = highlight;
        // parseBoolean is true only for "true", in any letter case. A null or any other value,
        // such as "yes", fetches the stream instead.
        if (Boolean.parseBoolean(highlight.getWmsBypass())) {
            startPlayback(highlight.getHdUrl());
        } else {
            // The request names the highlight's id with "highlights" and "App"; its answer arrives
            // on streamViewModel.stream.
            streamViewModel.fetchStream(new StreamDataRequest(highlight.getId(), "highlights", "App"));
        }
        MutableLiveData user = mainViewModel.userLiveData;
        user.observe(this, new ObserverAdapter(new HighlightPlayerCallback(this, 0), 6));
        MutableLiveData category = mainViewModel.categoryLiveData;
        category.observe(this, new ObserverAdapter(new HighlightPlayerCallback(this, 1), 6));
        streamViewModel.stream.observe(this, new ObserverAdapter(new HighlightPlayerCallback(this, 2), 6));
        SingleLiveEvent error = streamViewModel.error;
        error.observe(this, new ObserverAdapter(new HighlightPlayerCallback(this, 3), 6));
        SingleLiveEvent loading = streamViewModel.loading;
        loading.observe(this, new ObserverAdapter(new HighlightPlayerCallback(this, 4), 6));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // From API 24 the screen can stay visible while paused in multi-window, so playback starts
        // here and ends in onStop. Older versions use onResume and onPause instead.
        if (Util.SDK_INT > 23) {
            resumePlayback();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            resumePlayback();
        }
    }

    private void resumePlayback() {
        // Only a released player that has played before is rebuilt. On the first onStart,
        // playbackUrl is still null, or the bypass has already built the player, so nothing
        // happens. After onStop, the saved URL restarts at the saved position.
        if (this.player == null && this.playbackUrl != null) {
            startPlayback(this.playbackUrl);
            getViewBinding().playerViewHighlight.onResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            getViewBinding().playerViewHighlight.onPause();
            releasePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            getViewBinding().playerViewHighlight.onPause();
            releasePlayer();
        }
    }
}
