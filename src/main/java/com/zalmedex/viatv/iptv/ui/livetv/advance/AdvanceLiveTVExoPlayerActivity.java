/*
 * Plays live TV full screen and switches channels. onCreate reads the categories, category,
 * channel and start time, wires the controller buttons, and sends every view model's LiveData to
 * AdvanceLiveTVCallback2. It then plays the given channel, or refreshes the list so
 * setupLiveTVCategories can choose and play the first one. Each change goes through
 * applyLiveTVSelection, startPlayback and playLiveTV, which plays the HD URL or asks
 * StreamViewModel for a live or DVR stream. Main-looper handlers time the list, the number entry
 * and tracking. onStop sends the TRP record, frees both players and marks the screen for replay in
 * onResume.
 */
package com.zalmedex.viatv.iptv.ui.livetv.advance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.zalmedex.payment.data.response.Event;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.PreferencesScreenIdleTimeData;
import com.zalmedex.viatv.iptv.data.event.ProfileTRPEvent;
import com.zalmedex.viatv.iptv.data.request.ProfileDataTRPDataRequest;
import com.zalmedex.viatv.iptv.data.request.StreamDVRDataRequest;
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvExoPlayerBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.data2.ApiClient;
import app.events.ActionListener;
import app.events.EventListener;
import app.lifecycle.DataSource;
import app.livetv.advance2.AdvanceLiveTVCallback2;
import app.livetv.advance2.CategoryBrowseFragment;
import app.livetv.advance2.ExoPlayerActionRunnable;
import app.livetv.advance2.IdleTimeoutCoroutine;
import app.livetv.advance2.LiveTVClickHandler;
import app.livetv.advance2.LiveTVListFragment;
import app.livetv.advance2.PlaybackTrackingTask;
import app.livetv.advance2.PlayerClickListener;
import app.livetv.advance2.PlayerEventListener;
import app.livetv.advance2.ResumeCoroutine;
import app.livetv.advance2.SeekScrubListener;
import app.movie.detail.ScreenSaverDelayCoroutine;
import app.payment.bills.ObserverAdapter;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.StreamViewModel;
import common.ActivityViewModelProducer;
import dialogs.LogoutHelper;
import factory.DialogFactory;
import idle.ScreenIdleTime;
import injection.ViewModelInitializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;
import logging.AppLog;
import org.greenrobot.eventbus.EventBus;
import runtime.LazyValue;
import util.Checks;
import viewmodel.LiveTVViewModel;
import viewmodel.ProfileTrpViewModel;

/**
 * Full-screen live TV player: plays the channel it is opened on, from the stream URL that the
 * server gives for it (or the channel's HD URL when the WMS is bypassed), or a past programme from
 * its start when opened with one (DVR). Its helpers in app.livetv.advance2 step the channel
 * (previous/next, a typed number, the channel list), show errors, track viewing (TRP) and time out
 * an idle viewer.
 */
public final class AdvanceLiveTVExoPlayerActivity extends BaseFragmentActivity<ActivityAdvanceLiveTvExoPlayerBinding>
        implements DataSource, ActionListener, EventListener {
    public static final int DEFAULT_POSITION = 0;

    public List<LiveTVCategory> categoryList;
    public LiveTVCategory currentCategory;
    public LiveTV currentLiveTV;
    /** Start of the programme to play from, in epoch milliseconds; 0 plays live. */
    public long programTime;
    public ExoPlayer player;
    /**
     * The URL last handed to playLiveTVUrl.
     */
    public String currentUrl = "";
    /** The seek bar and its scrub count, as SeekScrubListener (kind 0) steps them. */
    public com.google.android.exoplayer2.ui.DefaultTimeBar timeBar;
    public int selectedIndex;
    public final kotlin.Lazy streamViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 12));
    public final kotlin.Lazy mainViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 9));
    public final kotlin.Lazy liveTVViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 11));
    /**
     * Gives the DashboardViewModel whose repository supplies the preferences that screenIdleTime
     * reads.
     */
    public final LazyValue appConfigLazy = new LazyValue(new ActivityViewModelProducer(this, 8));
    /**
     * Built only on first use, which is when a TRP record is sent through the view model rather
     * than as an event.
     */
    public final LazyValue trpViewModel = new LazyValue(() -> ViewModelInitializer.get(this, ProfileTrpViewModel.class));

    /** The category the channel was chosen from (the click handler compares it with a new click). */
    public LiveTVCategory currentLiveTVCategory;
    /** Index of the current channel in currentCategory, which previous/next step from. */
    public int currentWindowIndex;
    /**
     * setupLiveTVCategories sets these: the position of currentCategory in the list and of
     * currentLiveTV in that category, each 0 when not found.
     */
    public int currentCategoryIndex;
    public int currentLiveTVIndex;
    /**
     * Both fragments are built in onCreate and placed in their containers by addLiveTVLists.
     */
    public LiveTVListFragment liveTVListFragment;
    public CategoryBrowseFragment liveTVCategoryFragment;

    public User user;
    public Integer ispGroupId;
    public int profileId;
    public int shareContentId;
    public String shareTitle = "";
    public String shareSubtitle = "";
    public String shareUrl = "";
    public String shareCategoryName = "";
    public String shareChannelName = "";
    public String shareDescription = "";
    public String deviceId = "";
    /**
     * showRandomAd picks from this list; while it is empty, no ad is shown.
     */
    public List adsList = new ArrayList();

    /**
     * True when the intent carried a positive start time. Choosing any channel afterwards, or
     * jumping to live, clears it along with programTime, so playLiveTV then asks for a live
     * stream.
     */
    public boolean isDvrPlayback;
    /** Set after a playback or stream error: the channel is fetched again when it is chosen. */
    public boolean isFetchingLiveTV;
    /**
     * Set by selectLiveTVDetails and cleared by releasePreviewPlayback.
     */
    public boolean isPreviewPlaying;
    public boolean favoriteChanged;
    /** Whether the last favourite toggle was an add. */
    public boolean resumeFromBackground;
    public boolean autoPlay = true;
    /** Set when playback stopped (idle dialog or background): onResume plays the channel again. */
    public boolean isRestored;
    /**
     * A second player, built by playPreviewUrl on first use. releasePreviewPlayback frees it, and
     * releasePlayer frees it too.
     */
    public ExoPlayer previewPlayer;
    public Job previewJob;
    /**
     * The job of the last scheduleIdleCheck launch, cancelled in onStop.
     */
    public Job idleTimerJob;
    /**
     * Read once in onCreate, before anything can reach scheduleIdleCheck, which reads its id.
     */
    public PreferencesScreenIdleTimeData preferencesScreenIdleTimeData;

    /**
     * These fields hold the open TRP record. reportLiveTVTrpEnd sends only while currentLiveTVTRP
     * is set and trpStartTime is not empty, then empties both times. A second call without a new
     * start therefore sends nothing.
     */
    public LiveTV currentLiveTVTRP;
    public String trpReadyTime = "";
    public String trpStartTime = "";
    public String trpEndTime = "";

    /**
     * One generator, shared by every ad pick in showRandomAd.
     */
    public final Random random = new Random();
    /**
     * Every handler runs on the main looper, so its runnables can touch views. removeCallbacks on
     * a handler drops only what was posted to that same handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler errorHandler = new Handler(Looper.getMainLooper());
    public final Handler customerIdHandler = new Handler(Looper.getMainLooper());
    public final Handler customerIdHideHandler = new Handler(Looper.getMainLooper());
    public final Handler dvrHandler = new Handler(Looper.getMainLooper());
    public final Handler numberHandler = new Handler(Looper.getMainLooper());
    public final Handler hideErrorHandler = new Handler(Looper.getMainLooper());
    /** The customer id label's show (hideErrorTask) and hide (hideCustomerIdTask) steps. */
    public Runnable hideErrorTask;
    public Runnable hideCustomerIdTask;
    /** Plays the typed channel number, then hides the entry (stopRunnable). */
    public final Runnable numberHideRunnable = new ExoPlayerActionRunnable(this, 1);
    public final Runnable stopRunnable = new ExoPlayerActionRunnable(this, 0);
    public final Runnable listHideRunnable = new ExoPlayerActionRunnable(this, 2);
    /**
     * startPlayback posts this on mainHandler, and stopPlaybackCallbacks removes it.
     */
    public final Runnable trackingTask = new PlaybackTrackingTask(this, 0);
    /** Starts the TRP record of the channel once it has played for 30 s. */
    public final Runnable dvrRunnable = new PlaybackTrackingTask(this, 1);

    /**
     * These controller views are looked up inside playerViewLiveTv in onCreate.
     */
    public ImageView favoriteButton;
    public View jumpToLiveButton;
    public View seekbarContainer;
    public TextView liveDotText;

    public AdvanceLiveTVExoPlayerActivity() {
        super(new BindingInflater());
    }

    /**
     * The extra keys here are the ones onCreate reads. A start time of 0 plays live; any positive
     * time plays that programme from its start.
     */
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

    /**
     * A null start time becomes 0, so the channel plays live.
     */
    public static Intent createIntent(Context context, ArrayList<LiveTVCategory> categories, LiveTVCategory category, LiveTV liveTV, Long startMillis) {
        return newIntent(context, categories, category, liveTV, startMillis == null ? 0L : startMillis);
    }

    public final StreamViewModel getStreamViewModel() {
        return (StreamViewModel) streamViewModel.getValue();
    }

    /** The stored categories, user, profile and ads (the helpers call it the live TV view model). */
    public final MainViewModel getLiveTVViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    /** The channel list and favourites of the player. */
    public final LiveTVViewModel getPlayerViewModel() {
        return (LiveTVViewModel) liveTVViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing categories extra leaves categoryList null, which keeps onCreate from building
        // the lists now.
        categoryList = getIntent().getParcelableArrayListExtra("liveTVCategories");
        currentCategory = getIntent().getParcelableExtra("liveTVCategory");
        currentLiveTVCategory = currentCategory;
        currentLiveTV = getIntent().getParcelableExtra("liveTV");
        programTime = getIntent().getLongExtra("startTime", 0L);
        // Any positive start time makes this a DVR play; 0, the default when the extra is missing,
        // plays live.
        isDvrPlayback = programTime > 0;
        deviceId = ApiClient.deviceId;
        // Must be set before startPlayback below. A bypassed channel plays at once, and the first
        // playLiveTVUrl calls scheduleIdleCheck, which reads this value.
        preferencesScreenIdleTimeData = screenIdleTime();

        View controls = getViewBinding().playerViewLiveTv;
        favoriteButton = controls.findViewById(R.id.exo_favorite);
        jumpToLiveButton = controls.findViewById(R.id.exo_jump_to_live);
        seekbarContainer = controls.findViewById(R.id.exo_seekbar_container);
        liveDotText = controls.findViewById(R.id.text_view_live_dot);
        timeBar = controls.findViewById(R.id.exo_progress);
        timeBar.addListener(new SeekScrubListener(this, 0));
        // Each PlayerClickListener kind is tied to one control: 1 previous, 2 next, 3 play or
        // pause, 4 favourite, 5 jump to live, and 0 the channel number field.
        controls.findViewById(R.id.exo_prev).setOnClickListener(new PlayerClickListener(this, 1));
        controls.findViewById(R.id.exo_next).setOnClickListener(new PlayerClickListener(this, 2));
        controls.findViewById(R.id.exo_play_pause).setOnClickListener(new PlayerClickListener(this, 3));
        favoriteButton.setOnClickListener(new PlayerClickListener(this, 4));
        jumpToLiveButton.setOnClickListener(new PlayerClickListener(this, 5));
        getViewBinding().editTextLiveTvChannelNumber.setOnClickListener(new PlayerClickListener(this, 0));
        // The field starts hidden with empty text; the first digit key shows it.
        setChannelNumberInputVisible(false);

        MainViewModel main = getLiveTVViewModel();
        // Each AdvanceLiveTVCallback2 kind answers one LiveData. The loads below start only after
        // every observer is registered.
        main.apiTokenLiveData.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 1), 15));
        main.profileTokenLiveData.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 2), 15));
        main.userLiveData.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 3), 15));
        main.profileLiveData.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 4), 15));
        main.adsLiveData.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 7), 15));
        main.dashboardInterfaceLiveData.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 8), 15));
        LiveTVViewModel liveTV = getPlayerViewModel();
        liveTV.liveTvResult.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 9), 15));
        liveTV.favoriteResult.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 10), 15));
        liveTV.errorTrigger.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 11), 15));
        liveTV.favoriteErrorTrigger.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 12), 15));
        StreamViewModel stream = getStreamViewModel();
        stream.stream.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 23), 15));
        stream.error.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 24), 15));
        stream.loading.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback2(this, 25), 15));
        main.loadApiToken();
        main.loadProfileToken();
        main.loadFirstUser();
        main.loadFirstProfile();
        main.loadAds();
        main.loadDashboardInterface();

        // The channel list's events go to the two LiveTVClickHandler kinds. The category list's
        // clicks and focus changes reach callbacks 21 and 22 through the lambdas.
        liveTVListFragment = new LiveTVListFragment(new LiveTVClickHandler(this, 0), new LiveTVClickHandler(this, 1));
        AdvanceLiveTVCallback2 categoryClick = new AdvanceLiveTVCallback2(this, 21);
        AdvanceLiveTVCallback2 categoryFocus = new AdvanceLiveTVCallback2(this, 22);
        liveTVCategoryFragment = new CategoryBrowseFragment(this, category -> categoryClick.invoke(category), category -> categoryFocus.invoke(category));
        // With both a category list and a channel from the intent, the lists are filled and placed
        // now. Otherwise setupLiveTVCategories places them when it is handed a list while no
        // channel is current.
        if (categoryList != null && currentLiveTV != null) {
            setupLiveTVCategories(categoryList);
            addLiveTVLists();
        }
        // The list stays hidden until it is opened.
        setLiveTVListVisible(false);
        if (currentLiveTV != null) {
            startPlayback();
        } else {
            // Opened without a channel (the legacy home's Live TV key): the channel list loads
            // (liveTvResult) and its first channel plays.
            getPlayerViewModel().onRefresh();
        }
    }

    /** The stored screen idle time (as the movie player reads it); id -1 turns the timeout off. */
    private PreferencesScreenIdleTimeData screenIdleTime() {
        return ScreenIdleTime.stored(((DashboardViewModel) appConfigLazy.getValue()).repository.getPreferences());
    }

    /** Shows the categories, with the current channel's category and channel chosen (without one, the first channel, which then plays). */
    public final void setupLiveTVCategories(List list) {
        categoryList = list;
        // Needs a non-empty list whose first category has a channel; with no current channel, that
        // first channel becomes current.
        boolean playFirst = currentLiveTV == null;
        if (playFirst) {
            currentLiveTV = ((LiveTVCategory) list.get(0)).getLiveTV().get(0);
        }
        // The category is found first, then the channel inside it. With currentCategory id 7 at
        // position 2, and channel id 15 fourth in that category, the indices are 2 and 3. A
        // category or channel that is not found gives 0.
        currentCategoryIndex = findCurrentCategoryIndex(list);
        currentLiveTVIndex = findCurrentLiveTVIndex(currentCategoryIndex, list);
        currentCategory = (LiveTVCategory) list.get(currentCategoryIndex);
        currentLiveTVCategory = currentCategory;
        currentWindowIndex = currentLiveTVIndex;
        // Each fragment gets its own ArrayList copy of the categories and of the category's
        // channels.
        liveTVCategoryFragment.setCategories(this, new ArrayList(list), currentCategory);
        liveTVListFragment.setCategories(this, new ArrayList(list), currentCategory, new ArrayList(currentCategory.getLiveTV()), currentLiveTV);
        // The lists are placed and the channel played only when this call chose the channel.
        // Otherwise only the fragments' contents change.
        if (playFirst) {
            addLiveTVLists();
            startPlayback();
        }
    }

    private void addLiveTVLists() {
        // replace, not add, so a second call swaps the fragments instead of stacking them.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_live_tv_category_list, liveTVCategoryFragment)
                .replace(R.id.fragment_live_tv_list, liveTVListFragment)
                .commit();
    }

    public final int findCurrentCategoryIndex(List list) {
        for (int i = 0; i < list.size(); i++) {
            // A null currentCategory matches nothing, which gives 0.
            if (currentCategory != null && ((LiveTVCategory) list.get(i)).getCategoryId() == currentCategory.getCategoryId()) {
                return i;
            }
        }
        return 0;
    }

    public final int findCurrentLiveTVIndex(int categoryIndex, List list) {
        List<LiveTV> liveTVs = ((LiveTVCategory) list.get(categoryIndex)).getLiveTV();
        for (int i = 0; i < liveTVs.size(); i++) {
            // currentLiveTV must be set; channels are matched by id.
            if (liveTVs.get(i).getId() == currentLiveTV.getId()) {
                return i;
            }
        }
        return 0;
    }

    /** Makes liveTV of category the current channel, live (not yet played: see startPlayback). */
    public final void applyLiveTVSelection(LiveTVCategory category, LiveTV liveTV) {
        currentCategory = category;
        currentLiveTVCategory = category;
        currentLiveTV = liveTV;
        // There is no break, so the last channel with the id wins, and 0 stays when none matches.
        currentWindowIndex = 0;
        for (int i = 0; i < category.getLiveTV().size(); i++) {
            if (category.getLiveTV().get(i).getId() == liveTV.getId()) {
                currentWindowIndex = i;
            }
        }
        // Any explicit choice drops DVR, so the new channel plays live.
        isDvrPlayback = false;
        programTime = 0L;
    }

    /** Plays the channel at index of the current category (previous/next). */
    public final void changeLiveTV(int index, String direction) {
        Checks.log(AppLog.tag(this) + "Live TV Details: changeLiveTV " + direction + ": " + index);
        // The old channel's TRP record is closed before the switch. It goes through the view
        // model, since the screen stays.
        reportLiveTVTrpEnd(false);
        // index must be a valid position in currentCategory's channels, or get throws.
        applyLiveTVSelection(currentCategory, currentCategory.getLiveTV().get(index));
        startPlayback();
    }

    public final void changeLiveTVOnPlay(LiveTVCategory category, LiveTV liveTV) {
        applyLiveTVSelection(category, liveTV);
        startPlayback();
    }

    /** Plays the current channel: live, or from programTime while isDvrPlayback. */
    public final void startPlayback() {
        getStreamViewModel().reset();
        // Boolean.TRUE.equals treats a null favourite as not set.
        favoriteButton.setImageResource(Boolean.TRUE.equals(currentLiveTV.getFavorite()) ? R.drawable.exo_favorite_set : R.drawable.exo_favorite_unset);
        // Removing before posting leaves one pending trackingTask per play, not one per channel
        // change.
        mainHandler.removeCallbacks(trackingTask);
        mainHandler.post(trackingTask);
        playLiveTV(currentLiveTV);
    }

    public final void retryPlayback() {
        startPlayback();
    }

    /** Back to the live stream from a past programme, or to the live edge. */
    public final void jumpToLive() {
        // In DVR, jumping replays the channel live. On a live stream it seeks to the default
        // position, the live edge. With no player it does nothing.
        if (isDvrPlayback) {
            stopDvrPlayback();
        } else if (player != null) {
            player.seekToDefaultPosition();
        }
    }

    public final void stopDvrPlayback() {
        isDvrPlayback = false;
        programTime = 0L;
        startPlayback();
    }

    public final void playLiveTV(LiveTV liveTV) {
        currentLiveTV = liveTV;
        // DVR takes priority over the bypass. A bypassed channel plays its HD URL at once.
        // Otherwise only an id above 0 is fetched, so an id of 0 or below plays nothing.
        if (isDvrPlayback) {
            getStreamViewModel().fetchStreamDvr(new StreamDVRDataRequest(liveTV.getId(), "Iptv"));
        } else if (Boolean.parseBoolean(liveTV.getWmsBypass())) {
            playLiveTVUrl(liveTV.getHdUrl());
        } else if (liveTV.getId() > 0) {
            getStreamViewModel().fetchStream(new StreamDataRequest(liveTV.getId(), "channel", "Iptv"));
        }
    }

    public final void playLiveTVUrl(String url) {
        currentUrl = url;
        // The player, its listener and the first idle countdown are set up only once. Later
        // channels reuse the player with a new media item, so listeners do not stack.
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            player.addListener(new PlayerEventListener(this, 0));
            scheduleIdleCheck();
        }
        getViewBinding().playerViewLiveTv.setPlayer(player);
        player.setMediaItem(new MediaItem.Builder().setUri(url).setMimeType("application/x-mpegURL").build());
        // There is no seek: a live item starts at its default position, and play begins as soon as
        // it is ready.
        player.setPlayWhenReady(true);
        player.prepare();
    }

    /** A channel chosen in the list while it is open plays in the preview. */
    public final void selectLiveTVDetails(LiveTVCategory category, LiveTV liveTV) {
        // The preview's request goes to the same StreamViewModel as the main channel's, and the
        // flag is set before it is sent.
        isPreviewPlaying = true;
        getStreamViewModel().fetchStream(new StreamDataRequest(liveTV.getId(), "channel", "Iptv"));
    }

    public final void playPreviewUrl(String url) {
        // Built on first use and kept until releasePreviewPlayback; it is never set on a view
        // here.
        if (previewPlayer == null) {
            previewPlayer = new ExoPlayer.Builder(this).build();
            previewPlayer.addListener(new PlayerEventListener(this, 1));
        }
        previewPlayer.setMediaItem(new MediaItem.Builder().setUri(url).setMimeType("application/x-mpegURL").build());
        previewPlayer.setPlayWhenReady(true);
        previewPlayer.prepare();
    }

    public final void releasePreviewPlayback() {
        isPreviewPlaying = false;
        // With no preview player, only the flag is cleared.
        if (previewPlayer != null) {
            previewPlayer.release();
            previewPlayer = null;
        }
    }

    /** The preview has no view of its own: hiding it stops it. */
    public final void setPreviewVisible(boolean visible) {
        if (!visible) {
            releasePreviewPlayback();
        }
    }

    public final void setPlayerControllerVisible(boolean visible) {
        if (visible) {
            getViewBinding().playerViewLiveTv.showController();
        } else {
            getViewBinding().playerViewLiveTv.hideController();
        }
    }

    public final void setErrorContainerVisible(boolean visible) {
        getViewBinding().includeLiveTvErrorContainer.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setErrorLayoutVisible(boolean visible) {
        setErrorContainerVisible(visible);
    }

    public final void setLiveTVListVisible(boolean visible) {
        // Every show or hide drops any pending auto-hide, so an old timer cannot close a list
        // opened later.
        cancelListAutoHide();
        getViewBinding().liveTvListContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            getViewBinding().fragmentLiveTvList.requestFocus();
        }
    }

    /** Opens (with the channel list focused) or closes the list; an open list hides itself unless keepOpen. */
    public final void updateListFocus(boolean visible, boolean keepOpen) {
        setLiveTVListVisible(visible);
        if (visible && !keepOpen) {
            // Opened with keepOpen false, the list closes 5,000 ms later through listHideRunnable.
            // Showing or hiding it again before then cancels that timer.
            scheduleListAutoHide();
        }
    }

    public final void cancelListAutoHide() {
        mainHandler.removeCallbacks(listHideRunnable);
    }

    public final void scheduleListAutoHide() {
        mainHandler.postDelayed(listHideRunnable, 5000L);
    }

    public final void setChannelNumberInputVisible(boolean visible) {
        EditText input = getViewBinding().editTextLiveTvChannelNumber;
        if (!visible) {
            // Clearing on hide means the next digit starts a new number.
            input.setText("");
        }
        input.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A digit key types the channel number, which plays 3 s after the last digit. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_0 to KEYCODE_9 are consecutive, so keyCode - KEYCODE_0 is the digit. Pressing 1
        // then 2 builds "12". Each digit moves the 3,000 ms deadline, so numberHideRunnable runs 3
        // s after the 2.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            setChannelNumberInputVisible(true);
            getViewBinding().editTextLiveTvChannelNumber.append(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
            numberHandler.removeCallbacks(numberHideRunnable);
            numberHandler.postDelayed(numberHideRunnable, 3000L);
            // Digit keys are consumed here; other keys go to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showRandomAd() {
        if (!adsList.isEmpty()) {
            // nextInt(size) gives 0 to size-1, so with 3 ads each is equally likely.
            Ads ad = (Ads) adsList.get(random.nextInt(adsList.size()));
            View controls = getViewBinding().playerViewLiveTv;
            Checks.loadImage((ImageView) controls.findViewById(R.id.image_view_live_tv_player_ads_banner), this, ad.getCoverBanner(), 0, 0);
            Checks.loadImage((ImageView) controls.findViewById(R.id.image_view_live_tv_player_ads_square), this, ad.getSquareBanner(), 0, 0);
        }
    }

    public final void hideCustomerIdText() {
        // hideErrorTask is removed from both errorHandler and customerIdHandler, since each
        // handler drops only its own posts.
        errorHandler.removeCallbacks(hideErrorTask);
        customerIdHandler.removeCallbacks(hideErrorTask);
        customerIdHideHandler.removeCallbacks(hideCustomerIdTask);
        getViewBinding().textViewLiveTvPlayerCustomerId.setVisibility(View.GONE);
    }

    public final void stopPlaybackCallbacks() {
        mainHandler.removeCallbacks(trackingTask);
        dvrHandler.removeCallbacks(dvrRunnable);
    }

    /**
     * Sends the TRP record of the tracked channel, from trpStartTime to now, once; closing sends it
     * as an event while the screen goes away.
     */
    public final void reportLiveTVTrpEnd(boolean closing) {
        dvrHandler.removeCallbacks(dvrRunnable);
        if (currentLiveTVTRP != null && trpStartTime.length() > 0) {
            // Formatted with the device's default locale and time zone.
            trpEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
            Checks.log(AppLog.tag(this) + "Play: Player Live TV TRP End Track - " + currentLiveTVTRP.getId() + " - " + currentLiveTVTRP.getName() + ", Start Time - " + trpStartTime + ", End Time - " + trpEndTime);
            ProfileDataTRPDataRequest request = new ProfileDataTRPDataRequest("channel", "STB", currentLiveTVTRP.getName(), "", "", trpStartTime, trpEndTime, false);
            if (closing) {
                EventBus.getDefault().post(new ProfileTRPEvent(true, request));
            } else {
                ((ProfileTrpViewModel) trpViewModel.getValue()).sendProfileTrp(request);
            }
            // Emptying the times closes the record, so a stop and a channel change cannot both
            // send it.
            trpStartTime = "";
            trpEndTime = "";
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every key press or touch restarts the idle countdown.
        scheduleIdleCheck();
    }

    /** The idle countdown ("Still watching?"), started with the player and again on each key. */
    public final void scheduleIdleCheck() {
        // Only an id above 0 starts the countdown; -1 and 0 both leave the timeout off.
        if (preferencesScreenIdleTimeData.getId() > 0) {
            // Launched in the lifecycle scope, so the job ends when the screen is destroyed.
            // idleTimerJob keeps only the newest job.
            idleTimerJob = Checks.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new IdleTimeoutCoroutine(this, null), 3);
        }
    }

    /** The idle dialog closed: playing goes on. */
    @Override
    public void onLoad() {
        // ResumeCoroutine runs in the lifecycle scope, so it stops with the screen.
        Checks.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ResumeCoroutine(this, null), 3);
    }

    @Override
    public void onRefresh() {
    }

    /** The idle dialog's "No" or its timeout: the player is left, as the movie player is. */
    @Override
    public void onClear() {
        Checks.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ScreenSaverDelayCoroutine(this, null), 3);
    }

    /** The payment screens' answers (as on the guide screen). */
    @Override
    public void onConfirm() {
        // LogoutHelper kind 1 answers a confirm, and kind 0 answers a retry.
        new LogoutHelper(this, 1).start();
    }

    @Override
    public void onRetry() {
        new LogoutHelper(this, 0).start();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss2() {
    }

    @Override
    public void onSelect(String message) {
        // The dialog is built with a null title and the message. The full-screen style is set
        // before show.
        DialogFragment dialog = DialogFactory.newErrorDialog(null, message);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        dialog.show(getSupportFragmentManager(), "fragment_error_dialog");
    }

    /** A bought event: the channel list is loaded again with it. */
    @Override
    public void onEventAdded(Event event) {
        // Both added and updated events reload the channel list.
        getPlayerViewModel().onRefresh();
    }

    @Override
    public void onEventUpdated(Event event) {
        getPlayerViewModel().onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop sets isRestored and also releases the player. After a stop, the current channel
        // therefore plays again from scratch, keeping its DVR state. The first onResume after
        // onCreate does nothing.
        if (isRestored) {
            isRestored = false;
            if (player == null) {
                startPlayback();
            } else {
                player.setPlayWhenReady(true);
            }
        }
    }

    public final void releasePlayer() {
        // The preview is freed first, then the main player. Both end null, so the next play builds
        // new ones.
        getStreamViewModel().cancelJob();
        releasePreviewPlayback();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The order is: stop the idle countdown and timers, hide the customer id label, send the
        // TRP record as an event since the screen is going, free both players, then mark the
        // screen for replay in onResume.
        if (idleTimerJob != null) {
            Checks.cancel(idleTimerJob);
        }
        stopPlaybackCallbacks();
        hideCustomerIdText();
        reportLiveTVTrpEnd(true);
        releasePlayer();
        isRestored = true;
    }

    /**
     * A function reference to the binding's inflate, handed to the base class to build the view
     * binding.
     */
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
