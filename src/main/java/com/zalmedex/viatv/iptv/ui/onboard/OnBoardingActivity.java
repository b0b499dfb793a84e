/*
 * Shows the first onboarding page before the guide tour, either as a picture or as a streamed
 * video with a skip button. onCreate copies the stored onboarding list into the view model's
 * LiveData, hides both containers, wires the skip button and observes the list. With no usable
 * page, showOnBoarding opens the tour at once. The video player is created on demand.
 * releasePlayer saves its position, window and play-when-ready state before freeing it, and
 * restorePlayer rebuilds it from that state. That happens in onStart/onStop above API 23 and in
 * onResume/onPause at 23 or below.
 */
package com.zalmedex.viatv.iptv.ui.onboard;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import clicks.OnClickHandler;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityOnBoardingBinding;
import com.zalmedex.viatv.iptv.ui.guide.GuideTourActivity;

import util.Checks;
import runtime.LazyValue;

import factory.CouponListFactory;

import injection.ViewModelInitializer;

import java.util.ArrayList;

import app.ui.ForwardingObserver;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;

import screens.AppNavigator;
import screens.OnBoardingBindingInflater;

import app.viewmodel.MainViewModel;

public final class OnBoardingActivity extends BaseFragmentActivity<ActivityOnBoardingBinding> {
    public static final AppNavigator Companion = new AppNavigator(0, 0);
    public ExoPlayer player;
    /**
     * Saved by releasePlayer and reapplied when the player is rebuilt; savedPlayWhenReady starts
     * true, so the first video plays at once from position 0 of window 0.
     */
    public long savedPosition;
    public boolean savedPlayWhenReady = true;
    public int savedWindowIndex;
    public final LazyValue viewModel$delegate;

    public OnBoardingActivity() {
        super(OnBoardingBindingInflater.INSTANCE);
        viewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 21));
    }

    public final void openGuideTour() {
        // Releasing first stops playback and keeps the saved position before the tour screen
        // opens.
        releasePlayer();
        startActivity(GuideTourActivity.pageRange.createIntent(this));
    }

    public final void releasePlayer() {
        // With no player there is nothing to save, and the previously saved values are left as
        // they were.
        ExoPlayer playerControls = this.player;
        if (playerControls != null) {
            this.savedPosition = playerControls.getCurrentPosition();
            Player playerController = this.player;
            Checks.checkNotNull(playerController);
            this.savedWindowIndex = playerController.getCurrentWindowIndex();
            ExoPlayer playerControls2 = this.player;
            Checks.checkNotNull(playerControls2);
            this.savedPlayWhenReady = playerControls2.getPlayWhenReady();
            ExoPlayer playerControls3 = this.player;
            Checks.checkNotNull(playerControls3);
            playerControls3.release();
            // Nulling the field marks the player as released; restorePlayer and showOnBoarding
            // both key on this null.
            this.player = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setBackgroundDrawableResource(R.drawable.background_on_boarding);
        LazyValue viewModel = this.viewModel$delegate;
        MainViewModel mainViewModel = (MainViewModel) viewModel.getValue();
        // The stored list is published synchronously, so the observer registered below gets it as
        // soon as the activity becomes active.
        ArrayList list = mainViewModel.onBoardingRepository.getAll();
        mainViewModel.onBoardingLiveData.setValue(list);
        // 8 is View.GONE; a container becomes visible (0) only once showOnBoarding decides between
        // image and video.
        getViewBinding().onBoardingImageContainer.setVisibility(8);
        getViewBinding().onBoardingPlayerContainer.setVisibility(8);
        getViewBinding().buttonOnBoardingPlayerSkip.setOnClickListener(new OnClickHandler(13, this));
        MutableLiveData onBoardingLiveData = ((MainViewModel) viewModel.getValue()).onBoardingLiveData;
        androidx.fragment.app.j_2 onBoardingCallback = new androidx.fragment.app.j_2(14, this);
        onBoardingLiveData.observe(this, new ForwardingObserver(onBoardingCallback, 1));
    }

    /**
     * The onboarding observer: the first guide page is shown, its picture in the image container
     * or its video played in the player container; without stored guide data the tour opens.
     */
    public final void showOnBoarding(java.util.List list) {
        // Falls back to the tour when the list is null or empty, or when its first GuideData has
        // an empty tour list; only page 0 of the first entry is ever shown.
        if (list == null || list.isEmpty() || ((com.zalmedex.viatv.iptv.data.response.GuideData) list.get(0)).getGuideTour().isEmpty()) {
            openGuideTour();
            return;
        }
        com.zalmedex.viatv.iptv.data.response.GuideTour page = ((com.zalmedex.viatv.iptv.data.response.GuideData) list.get(0)).getGuideTour().get(0);
        // Only the exact urlType "image" is shown as a picture; any other value is played as an
        // HLS stream.
        if (Checks.areEqual(page.getUrlType(), "image")) {
            Checks.loadImage(getViewBinding().imageViewOnBoardingImage, this, page.getUrl(), R.drawable.background_common, R.drawable.background_common, 16);
            getViewBinding().onBoardingImageContainer.setVisibility(0);
        } else {
            // An existing player is reused, so repeated calls do not create a second instance.
            if (this.player == null) {
                this.player = new ExoPlayer.Builder(this).build();
            }
            getViewBinding().playerViewOnBoardingPlayer.setPlayer(this.player);
            this.player.setMediaItem(new com.google.android.exoplayer2.MediaItem.Builder().setUri(page.getUrl()).setMimeType("application/x-mpegURL").build());
            this.player.setPlayWhenReady(this.savedPlayWhenReady);
            // Restores the saved window and position; on a first showing both are 0, so playback
            // starts at the beginning.
            this.player.seekTo(this.savedWindowIndex, this.savedPosition);
            // prepare comes after the media item and seek, so loading starts from the restored
            // position.
            this.player.prepare();
            getViewBinding().onBoardingPlayerContainer.setVisibility(0);
        }
        // Focus goes to skip so that a remote's select button can leave the video or image at
        // once.
        getViewBinding().buttonOnBoardingPlayerSkip.requestFocus();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Above API 23 the player lives from onStart to onStop; at 23 and below onResume and
        // onPause are used instead, so for any one device exactly one pair of callbacks restores
        // and releases it.
        if (Util.SDK_INT > 23) {
            restorePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            restorePlayer();
        }
    }

    /**
     * Rebuilds the player from the saved state when a video page was showing and its player was released.
     */
    private void restorePlayer() {
        // Rebuilds only when a video page was shown and its player released. On a first start the
        // container is still GONE from onCreate, and image pages never show it, so nothing happens
        // then.
        if (this.player == null && getViewBinding().onBoardingPlayerContainer.getVisibility() == 0) {
            // Reruns showOnBoarding with the current LiveData value, which applies the saved
            // window, position and play-when-ready state.
            showOnBoarding((java.util.List) ((MainViewModel) this.viewModel$delegate.getValue()).onBoardingLiveData.getValue());
            if (getViewBinding().playerViewOnBoardingPlayer != null) {
                getViewBinding().playerViewOnBoardingPlayer.onResume();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (getViewBinding().playerViewOnBoardingPlayer != null) {
                getViewBinding().playerViewOnBoardingPlayer.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (getViewBinding().playerViewOnBoardingPlayer != null) {
                getViewBinding().playerViewOnBoardingPlayer.onPause();
            }
            releasePlayer();
        }
    }
}
