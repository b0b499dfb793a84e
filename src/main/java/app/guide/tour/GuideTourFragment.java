/*
 * Shows one guide tour page from the GuideTour passed in the fragment arguments: a title, a
 * description, and a URL shown either as an image or as an HLS video stream. The page content is
 * rebuilt on every resume. The ExoPlayer is created lazily by playUrl and torn down by
 * releasePlayer, which saves the item index, the position and the play-when-ready flag so that the
 * next playUrl call seeks back to where playback stopped. Release runs in onPause on API 23 and
 * below, and in onStop on newer versions.
 */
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

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;

import app.ads.PlayerEventListener;

import logging.AppLog;


import com.google.android.exoplayer2.util.Util;

import app.internal.FragmentUtils;

import util.Checks;

public final class GuideTourFragment extends BaseBindingFragment<FragmentGuideTourBinding> {
    public static final int INITIAL_INDEX;
    /**
     * Null until playUrl builds a player, and null again after releasePlayer.
     */
    public ExoPlayer player;
    /**
     * This field and playbackPosition form the resume point saved by releasePlayer and passed to
     * seekTo by the next playUrl. Both start at 0, so the first playback starts at the beginning
     * of the first item.
     */
    public int mediaItemIndex;
    public long playbackPosition;
    public GuideTour guideTour;
    /**
     * Saved from the player on release, but playUrl sets it back to true before applying it, so
     * playback starts as soon as the player is ready.
     */
    public boolean playWhenReady = true;

    static {
        INITIAL_INDEX = 0;
    }

    public GuideTourFragment() {
        // Hands the FragmentGuideTourBinding inflater singleton to the base class.
        super(GuideTourFragmentInflater.INSTANCE, 1);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments must carry a Parcelable under "guideTour". requireArguments throws when
        // the fragment has no arguments, and the value is cast to GuideTour.
        Parcelable parcelable = requireArguments().getParcelable("guideTour");
        Checks.checkNotNull(parcelable);
        this.guideTour = (GuideTour) parcelable;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Before API 24 there is no multi-window mode, so the player is released as soon as the
        // fragment pauses. onStop covers newer versions, so only one of the two release paths runs
        // on a given device.
        if (Util.SDK_INT <= 23) {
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
        // With both media containers hidden above, the title and description are filled from the
        // GuideTour. Each read rechecks the field and throws if onCreate never set it.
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
        // Only the type "image" loads a picture and shows the image container; any other type is
        // played as a video URL in the player container.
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
            // Because this runs on every resume, coming back to the page rebuilds the player that
            // onPause or onStop released and seeks to the saved position.
            this.playUrl(guideTour4.getUrl());
            ((FragmentGuideTourBinding) this.getBinding()).guideTourImageContainer.setVisibility(View.GONE);
            ((FragmentGuideTourBinding) this.getBinding()).guideTourPlayerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        // On API 24 and up, release waits for onStop, because a paused fragment can still be
        // visible in multi-window mode.
        if (Util.SDK_INT > 23) {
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
     * Builds a player only when none exists, attaches it to the player view, and loads the URL as
     * a single media item.
     */
    public final void playUrl(java.lang.String str) {
        if (this.player == null) {
            this.player = new ExoPlayer.Builder(requireActivity()).build();
        }
        StyledPlayerView styledPlayerView = ((FragmentGuideTourBinding) getBinding()).playerViewGuideTourPlayer;
        Checks.checkNotNull(styledPlayerView);
        styledPlayerView.setPlayer(this.player);
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(str);
        // The MIME type is set to HLS, so the URL is handled as an HLS playlist whatever its
        // extension is.
        builder.setMimeType("application/x-mpegURL");
        MediaItem entry = builder.build();
        Player playerController = this.player;
        Checks.checkNotNull(playerController);
        playerController.setMediaItem(entry);
        this.playWhenReady = true;
        ExoPlayer playerControls = this.player;
        Checks.checkNotNull(playerControls);
        playerControls.setPlayWhenReady(this.playWhenReady);
        Player playerController2 = this.player;
        Checks.checkNotNull(playerController2);
        // Resumes from the index and position saved by releasePlayer. For example, if release
        // recorded item 0 at 12000 ms, playback restarts 12 seconds in.
        playerController2.seekTo(this.mediaItemIndex, this.playbackPosition);
        Checks.logDebug(FragmentUtils.concat(AppLog.nameOf(this), "Current Playing ", str));
        ExoPlayer playerControls2 = this.player;
        Checks.checkNotNull(playerControls2);
        // A PlayerEventListener built with code 4 and this fragment is added to the player.
        PlayerEventListener listener = new PlayerEventListener(4, this);
        playerControls2.addListener(listener);
        ExoPlayer playerControls3 = this.player;
        Checks.checkNotNull(playerControls3);
        // prepare() comes last, after the item, start flag, seek and listener are set.
        playerControls3.prepare();
    }

    /**
     * Returns at once when no player exists, so repeated calls do nothing.
     */
    public final void releasePlayer() {
        ExoPlayer playerControls = this.player;
        if (playerControls != null) {
            // The state is read before release(), and the field is cleared afterwards so that the
            // next playUrl builds a new player instead of reusing the released one.
            this.playbackPosition = playerControls.getCurrentPosition();
            Player playerController = this.player;
            Checks.checkNotNull(playerController);
            this.mediaItemIndex = playerController.getCurrentMediaItemIndex();
            ExoPlayer playerControls2 = this.player;
            Checks.checkNotNull(playerControls2);
            this.playWhenReady = playerControls2.getPlayWhenReady();
            ExoPlayer playerControls3 = this.player;
            Checks.checkNotNull(playerControls3);
            playerControls3.release();
            this.player = null;
        }
    }
}
