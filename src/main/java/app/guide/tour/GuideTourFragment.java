package app.guide.tour;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.GuideTour;
import com.zalmedex.viatv.iptv.databinding.FragmentGuideTourBinding;

import app.fragment.BaseBindingFragment;

import app.ui.callback.PlayerControls;
import app.ui.callback.PlayerController;
import app.ui.callback.MediaEntryBuilder;
import app.ui.callback.MediaEntry;

import app.ads.PlayerEventListener;

import logging.AppLog;

import media.PlayerFactory;

import platform.DeviceInfo;

import strings.FragmentUtils;

import runtime.Checks;

/**
 * One page of the guide tour. It shows either an image or an HLS video from the GuideTour passed
 * in the arguments. The player position, index and play state are saved on release so playback can
 * resume.
 */
public final class GuideTourFragment extends BaseBindingFragment<FragmentGuideTourBinding> {
    public static final int INITIAL_INDEX;
    public PlayerControls player;
    public int mediaItemIndex;
    public long playbackPosition;
    public GuideTour guideTour;
    public boolean playWhenReady = true;

    static {
        INITIAL_INDEX = 0;
    }

    public GuideTourFragment() {
        super(GuideTourFragmentInflater.INSTANCE, 1);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The "guideTour" argument is required. Without it, checkNotNull fails in onCreate.
        Parcelable parcelable = requireArguments().getParcelable("guideTour");
        Checks.checkNotNull(parcelable);
        this.guideTour = (GuideTour) parcelable;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // On SDK 23 and lower the player is released in onPause. Above 23 it is released in onStop
        // instead. Each release runs on only one of these paths.
        if (DeviceInfo.sdkInt <= 23) {
            if (((FragmentGuideTourBinding) getBinding()).playerViewGuideTourPlayer != null) {
                StyledPlayerView styledPlayerView = ((FragmentGuideTourBinding) getBinding()).playerViewGuideTourPlayer;
                Checks.checkNotNull(styledPlayerView);
                styledPlayerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ((FragmentGuideTourBinding) getBinding()).guideTourImageContainer.setVisibility(View.GONE);
        ((FragmentGuideTourBinding) getBinding()).guideTourPlayerContainer.setVisibility(View.GONE);
        TextView textView = ((FragmentGuideTourBinding) getBinding()).textViewGuideTourTitle;
        GuideTour guideTour = this.guideTour;
        if (guideTour == null) {
            Checks.throwUninitialized("guideTour");
            throw null;
        }
        textView.setText(guideTour.getTitle());
        TextView textView2 = ((FragmentGuideTourBinding) getBinding()).textViewGuideTourDescription;
        GuideTour guideTour2 = this.guideTour;
        if (guideTour2 == null) {
            Checks.throwUninitialized("guideTour");
            throw null;
        }
        textView2.setText(guideTour2.getDescription());
        GuideTour guideTour3 = this.guideTour;
        if (guideTour3 == null) {
            Checks.throwUninitialized("guideTour");
            throw null;
        }
        // Only the exact type "image" shows a picture. Any other value, null included, is played
        // as a video.
        if (Checks.areEqual(guideTour3.getUrlType(), "image")) {
            android.widget.ImageView imageView = ((FragmentGuideTourBinding) getBinding()).imageViewGuideTourImage;
            Checks.checkValueNotNull(imageView, "views.imageViewGuideTourImage");
            FragmentActivity activity = requireActivity();
            GuideTour guideTour4 = this.guideTour;
            if (guideTour4 == null) {
                Checks.throwUninitialized("guideTour");
                throw null;
            }
            Checks.loadImage(imageView, activity, guideTour4.getUrl(), R.drawable.background_common, R.drawable.background_common, 16);
            ((FragmentGuideTourBinding) this.getBinding()).guideTourImageContainer.setVisibility(View.VISIBLE);
            ((FragmentGuideTourBinding) this.getBinding()).guideTourPlayerContainer.setVisibility(View.GONE);
        } else {
            GuideTour guideTour4 = this.guideTour;
            if (guideTour4 == null) {
                Checks.throwUninitialized("guideTour");
                throw null;
            }
            // The player is rebuilt on every resume, because onPause or onStop released it.
            this.playUrl(guideTour4.getUrl());
            ((FragmentGuideTourBinding) this.getBinding()).guideTourImageContainer.setVisibility(View.GONE);
            ((FragmentGuideTourBinding) this.getBinding()).guideTourPlayerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        if (DeviceInfo.sdkInt > 23) {
            if (((FragmentGuideTourBinding) getBinding()).playerViewGuideTourPlayer != null) {
                StyledPlayerView styledPlayerView = ((FragmentGuideTourBinding) getBinding()).playerViewGuideTourPlayer;
                Checks.checkNotNull(styledPlayerView);
                styledPlayerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
    }

    /**
     * Reuses the current player or creates one. It then loads the URL as HLS, because the MIME
     * type is forced, and seeks to the saved index and position. For example, after a release at
     * 12000 ms it resumes at 12000 ms.
     */
    public final void playUrl(java.lang.String str) {
        if (this.player == null) {
            this.player = PlayerFactory.create(requireActivity());
        }
        StyledPlayerView styledPlayerView = ((FragmentGuideTourBinding) getBinding()).playerViewGuideTourPlayer;
        Checks.checkNotNull(styledPlayerView);
        styledPlayerView.setPlayer(this.player);
        MediaEntryBuilder builder = new MediaEntryBuilder();
        builder.setUri(str);
        builder.mimeType = "application/x-mpegURL";
        MediaEntry entry = builder.build();
        PlayerController playerController = this.player;
        Checks.checkNotNull(playerController);
        playerController.setMedia(entry);
        // playWhenReady is set back to true each time, so playback starts even if the last release
        // recorded it as paused.
        this.playWhenReady = true;
        PlayerControls playerControls = this.player;
        Checks.checkNotNull(playerControls);
        playerControls.setPlayWhenReady(this.playWhenReady);
        PlayerController playerController2 = this.player;
        Checks.checkNotNull(playerController2);
        playerController2.seekTo(this.mediaItemIndex, this.playbackPosition, false);
        Checks.logDebug(FragmentUtils.concat(AppLog.nameOf(this), "Current Playing ", str));
        PlayerControls playerControls2 = this.player;
        Checks.checkNotNull(playerControls2);
        // A new listener is added on every call. Calling this more than once on the same player
        // stacks listeners.
        PlayerEventListener listener = new PlayerEventListener(4, this);
        playerControls2.listeners.add(listener);
        PlayerControls playerControls3 = this.player;
        Checks.checkNotNull(playerControls3);
        // prepare() is called last, after the media, the seek and the listener are set.
        playerControls3.prepare();
    }

    /**
     * Saves the position, index and play state before release(). Reading them afterwards would
     * query a released player. Setting player to null makes playUrl create a new one. Calling this
     * with no player does nothing.
     */
    public final void releasePlayer() {
        PlayerControls playerControls = this.player;
        if (playerControls != null) {
            this.playbackPosition = playerControls.getCurrentPosition();
            PlayerController playerController = this.player;
            Checks.checkNotNull(playerController);
            this.mediaItemIndex = playerController.getCurrentIndex();
            PlayerControls playerControls2 = this.player;
            Checks.checkNotNull(playerControls2);
            this.playWhenReady = playerControls2.getPlayWhenReady();
            PlayerControls playerControls3 = this.player;
            Checks.checkNotNull(playerControls3);
            playerControls3.release();
            this.player = null;
        }
    }
}
