package com.zalmedex.viatv.iptv.ui.livetv.advance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse;
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvExoPlayerBinding;

import java.util.ArrayList;

import app.viewmodel.StreamViewModel;
import common.ActivityViewModelProducer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Full-screen live TV player: plays the channel it is opened on, from the stream URL that the
 * server gives for it (or the channel's HD URL when the WMS is bypassed).
 */
public final class AdvanceLiveTVExoPlayerActivity extends BaseFragmentActivity<ActivityAdvanceLiveTvExoPlayerBinding> {
    public static final int DEFAULT_POSITION = 0;

    public ArrayList<LiveTVCategory> categoryList;
    public LiveTVCategory currentCategory;
    public LiveTV currentLiveTV;
    /** Start of the programme to play from, in epoch milliseconds; 0 plays live. */
    public long programTime;
    public ExoPlayer player;
    public String currentUrl = "";
    /** The seek bar and its scrub count, as SeekScrubListener (kind 0) steps them. */
    public com.google.android.exoplayer2.ui.DefaultTimeBar timeBar;
    public int selectedIndex;
    public final kotlin.Lazy streamViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 12));

    public AdvanceLiveTVExoPlayerActivity() {
        super(new BindingInflater());
    }

    public static Intent newIntent(Context context, ArrayList<LiveTVCategory> categories, LiveTVCategory category, LiveTV liveTV, long startMillis) {
        Intent intent = new Intent(context, AdvanceLiveTVExoPlayerActivity.class);
        intent.putParcelableArrayListExtra("liveTVCategories", categories);
        intent.putExtra("liveTVCategory", category);
        intent.putExtra("liveTV", liveTV);
        intent.putExtra("startTime", startMillis);
        return intent;
    }

    public static Intent launchPlayerActivity(Context context, ArrayList<LiveTVCategory> categories, LiveTVCategory category, LiveTV liveTV, long startMillis) {
        return newIntent(context, categories, category, liveTV, startMillis);
    }

    public static Intent createIntent(Context context, ArrayList<LiveTVCategory> categories, LiveTVCategory category, LiveTV liveTV, Long startMillis) {
        return newIntent(context, categories, category, liveTV, startMillis == null ? 0L : startMillis);
    }

    public final StreamViewModel getStreamViewModel() {
        return (StreamViewModel) streamViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryList = getIntent().getParcelableArrayListExtra("liveTVCategories");
        currentCategory = getIntent().getParcelableExtra("liveTVCategory");
        currentLiveTV = getIntent().getParcelableExtra("liveTV");
        programTime = getIntent().getLongExtra("startTime", 0L);
        getStreamViewModel().stream.observe(this, response -> {
            if (response != null) {
                playLiveTVUrl(((StreamDataResponse) response).getStream().getStreamUrl());
            }
        });
        if (currentLiveTV != null) {
            playLiveTV(currentLiveTV);
        }
    }

    public final void playLiveTV(LiveTV liveTV) {
        currentLiveTV = liveTV;
        if (Boolean.parseBoolean(liveTV.getWmsBypass())) {
            playLiveTVUrl(liveTV.getHdUrl());
        } else if (liveTV.getId() > 0) {
            getStreamViewModel().fetchStream(new StreamDataRequest(liveTV.getId(), "channel", "Iptv"));
        }
    }

    public final void playLiveTVUrl(String url) {
        currentUrl = url;
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
        }
        getViewBinding().playerViewLiveTv.setPlayer(player);
        player.setMediaItem(new MediaItem.Builder().setUri(url).setMimeType("application/x-mpegURL").build());
        player.setPlayWhenReady(true);
        player.prepare();
    }

    public final void releasePlayer() {
        getStreamViewModel().cancelJob();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        BindingInflater() {
            super(1, ActivityAdvanceLiveTvExoPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityAdvanceLiveTvExoPlayerBinding;", 0);
        }

        @Override
        public Object invoke(Object inflater) {
            return ActivityAdvanceLiveTvExoPlayerBinding.inflate((android.view.LayoutInflater) inflater);
        }
    }
}
