/*
 * Runs a live-channel screen for a TV remote. It holds the focused channel, its HLS player, the
 * guide's date filter and the programme timers in fields that other classes reach through the
 * public getters and wrapper methods. onCreate registers with EventBus and connects the view-model
 * LiveData to AdvanceLiveTVCallback observers. When showChannel gets a new channel it stops
 * playback and, after a purchase-type gate, calls checkPackageStatus, which posts
 * playLiveTvRunnable on mainHandler if the package allows play. loadDateFilters builds fourteen
 * day options around today in the Asia/Kathmandu zone; initialize, onResume and the favourite
 * event select today's slot, while the date-filter event takes the slot from its position. The
 * player is released in onPause on API 23 and below and in onStop above that.
 */
package com.zalmedex.viatv.iptv.ui.livetv.advance;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.zalmedex.payment.data.response.Event;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.FilterOption;
import com.zalmedex.viatv.iptv.data.event.AdvanceLiveTVFavoriteEvent;
import com.zalmedex.viatv.iptv.data.event.LiveTVEPGDateFilterEvent;
import com.zalmedex.viatv.iptv.data.event.PaymentEvent;
import com.zalmedex.viatv.iptv.data.response.EPGProgram;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.transpose.TransposeLiveTV;
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvBinding;
import app.viewmodel.LiveTVFavoriteState;
import loading.LoadingFragment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import app.livetv.advance2.AdvanceLiveTVCallback;
import app.livetv.advance2.AdvanceLiveTvBindingFactory;
import app.livetv.advance2.EpgProgressUpdater;
import app.livetv.advance2.LiveTVCategoryMenuFragment;
import app.livetv.advance2.LiveTVClickListener;
import app.livetv.advance2.LiveTVUpdateRunnable;
import app.livetv.advance2.PlayLiveTVAfterDelay;
import app.livetv.advance2.ProgramProgressUpdater;
import app.animation.FragmentAnimationListener;
import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.Startable;
import app.lifecycle.Stoppable;
import common.ActivityViewModelProducer;
import app.ads.PlayerEventListener;
import app.dialogs.DashboardIntents;
import app.dialogs.ErrorDialogFragment;
import app.dialogs.PackageErrorDialogFragment;
import app.leanback.EpgFragment;
import app.leanback.LiveTVRowFragment;
import app.events.ActionListener;
import app.events.EventListener;
import factory.DialogFactory;
import app.data2.SingleLiveEvent;
import logging.AppLog;
import app.device.support.PaymentPPVBillNavigator;
import dialogs.LogoutHelper;
import app.schema.StringUtils;
import app.payment.bills.ContentUtils;
import app.payment.bills.ObserverAdapter;
import app.viewmodel.DashboardViewModel;
import viewmodel.LiveTVViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.StreamViewModel;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;

import we.j_2;

/**
 * Implements the dialog and event callback interfaces, so the error and package dialogs call back
 * into this activity through onStart2, onCreate2, onResume2, onConfirm, onRetry and onSelect
 * rather than through separate listener objects.
 */
public final class AdvanceLiveTVActivity extends BaseFragmentActivity<ActivityAdvanceLiveTvBinding> implements Startable,
        Stoppable, LifecycleCallbacks, ActionListener, EventListener {
    public static final app.dialogs.DashboardIntents Companion = new app.dialogs.DashboardIntents(7, 0);
    public static final DashboardIntents intents = new DashboardIntents(7, 0);
    /**
     * Read and written through isFromBackground and setFromBackground. It is cleared in onCreate
     * and again whenever the date-filter event changes the selected day.
     */
    public boolean programsRequested;
    public boolean flagPending;
    public int channelIndex;
    public User user;
    public ExoPlayer player;
    public LiveTVCategory currentLiveTVCategory;
    public LiveTV focusedLiveTV;
    /**
     * Id of the channel whose playback showChannel last started. It starts at 0, and a channel
     * whose id equals it skips the stop, the logo fade and the package check.
     */
    public int playingChannelId;
    /**
     * When true, the next onResume keeps the current date selection instead of resetting it to
     * today. onResume clears it straight after, so it covers a single resume.
     */
    public boolean skipResume;
    public LiveTVCategoryMenuFragment categoryMenuFragment;
    public EpgFragment epgFragment;
    public LiveTVRowFragment liveTVRowFragment;
    public Job epgJob;
    /**
     * Milliseconds from now until the current programme ends. scheduleProgramUpdate sets it and
     * getNextProgramDelayMillis returns it. It is negative once the end time has passed.
     */
    public long delayMillis;
    public String billsFirstExtra = "";
    public String billsSecondExtra = "";
    public String billsThirdExtra = "";
    public String billsFourthExtra = "";
    public String extraValue = "";
    public final String favoritesCategoryName;
    /**
     * launchAdsActivity serialises this list with Gson and passes it to the package bills screen.
     */
    public List adsList;
    public boolean playWhenReady;
    public List pendingList;
    /**
     * HD stream URL of the focused channel, set by showChannel. checkPackageStatus and
     * startPlayback post the play runnable only when it is non-null and non-empty.
     */
    public String currentUrl;
    /** Name of the focused channel; the player listener logs whether one is set. */
    public String liveTitle = "";
    /** Set by the player listener on a recoverable error, so the next IDLE restarts playback. */
    public boolean playbackFailed;
    public final DateTimeFormatter filterDateFormatter;
    public final Locale locale;
    public final ZoneId displayZone;
    /**
     * Position of today's entry in filterOptions. loadDateFilters starts at day -7, so index 7 is
     * day 0, index 6 is yesterday and index 0 is seven days ago.
     */
    public final int defaultFilterIndex;
    /**
     * Exclusive upper end of the day range, so the last option is today plus 6 days.
     */
    public final int filterDays;
    public final boolean showDayNames;
    public final DateTimeFormatter dateWithDayFormatter;
    /**
     * Date of the selected filter option. Every change of selection parses it again from that
     * option's ISO value.
     */
    public LocalDate selectedDate;
    public List<FilterOption> filterOptions;
    public int selectedFilterIndex;
    /**
     * Both handlers run on the main looper. playLiveTvRunnable goes on mainHandler and
     * epgUpdateRunnable on playHandler (returned by getHandler), and stopPlayback removes each
     * from its own handler.
     */
    public final Handler mainHandler;
    public final Handler playHandler;
    /**
     * Each view model is resolved on the first getValue call, and the getters cast the result to
     * its concrete type.
     */
    public final kotlin.Lazy dashboardViewModel;
    public final kotlin.Lazy mainViewModel;
    public final kotlin.Lazy loginViewModel;
    public final kotlin.Lazy liveTVViewModel;
    public final kotlin.Lazy streamViewModel;
    /**
     * Both runnables take this activity. playLiveTvRunnable is posted on mainHandler, and
     * epgUpdateRunnable is returned by getUpdateRunnable and removed from playHandler.
     */
    public final LiveTVUpdateRunnable playLiveTvRunnable;
    public final LiveTVUpdateRunnable epgUpdateRunnable;

    /**
     * Hands the binding factory to the base class, then fixes the date settings: ISO dates for
     * filter values, en-NP names for titles, Asia/Kathmandu as the display zone, and today as the
     * starting selected date.
     */
    public AdvanceLiveTVActivity() {
        super(AdvanceLiveTvBindingFactory.INSTANCE);
        favoritesCategoryName = "Favorites";
        adsList = new ArrayList<>();
        playWhenReady = true;
        pendingList = new ArrayList<>();
        currentUrl = "";
        DateTimeFormatter isoLocalDate = DateTimeFormatter.ISO_LOCAL_DATE;
        filterDateFormatter = isoLocalDate;
        locale = new Locale("en", "NP");
        ZoneId zone = ZoneId.of("Asia/Kathmandu");
        displayZone = zone;
        defaultFilterIndex = 7;
        filterDays = 7;
        showDayNames = true;
        // The day-with-date formatter; its day and month names follow locale (en-NP): "EEE" gives
        // the short day name and "MMM" the short month name.
        dateWithDayFormatter = DateTimeFormatter.ofPattern("EEE d MMM yyyy", locale);
        LocalDateTime now;
        try {
            now = LocalDateTime.now();
        } catch (DateTimeException zoneError) {
            // Falls back to the device's fixed UTC offset when the zone rules are unavailable
            long currentTimeMillis = System.currentTimeMillis();
            // getOffset gives milliseconds for the current instant and ZoneOffset wants seconds,
            // so the value is divided by 1000. For example, 20,700,000 ms becomes an offset of
            // 20,700 s.
            ZoneId fixedZone = ZoneId.ofOffset("", ZoneOffset.ofTotalSeconds(TimeZone.getDefault().getOffset(currentTimeMillis) / 1000));
            now = LocalDateTime.now(fixedZone);
        }
        // This is only a starting value. initialize, onResume and the event handlers replace it
        // with a date parsed from loadDateFilters, which uses displayZone.
        LocalDate today = now.toLocalDate();
        selectedDate = today;
        filterOptions = new ArrayList<>();
        selectedFilterIndex = defaultFilterIndex;
        mainHandler = new Handler(Looper.getMainLooper());
        playHandler = new Handler(Looper.getMainLooper());
        dashboardViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 8));
        mainViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 9));
        loginViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 10));
        liveTVViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 11));
        streamViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 12));
        playLiveTvRunnable = new LiveTVUpdateRunnable(this, 0);
        epgUpdateRunnable = new LiveTVUpdateRunnable(this, 1);
    }

    /**
     * onStart2 runs this. It resumes the login session, reloads the channels, rebuilds the date
     * options and selects today's, clears the focused channel and then posts PaymentEvent(true) on
     * the default EventBus.
     */
    public final void initialize() {
        ((LoginViewModel) loginViewModel.getValue()).resumeSession();
        getLiveTVViewModel().refreshLiveTV();
        loadDateFilters();
        // The index is set after loadDateFilters, so the get calls below read the freshly built
        // fourteen-entry list.
        selectedFilterIndex = defaultFilterIndex;
        TextView dateFilterView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvDateFilter;
        j_2.p(dateFilterView);
        dateFilterView.setText(((FilterOption) filterOptions.get(selectedFilterIndex)).getDisplayTitle());
        // LocalDate.parse reads the value with filterDateFormatter, the same formatter that wrote it in
        // loadDateFilters; the two must stay the same or the read fails.
        selectedDate = LocalDate.parse(((FilterOption) filterOptions.get(selectedFilterIndex)).getValue(), filterDateFormatter);
        // The focus is reset with the value from transposeLiveTVFromNothing and a null programme,
        // so showChannel blanks the description and synopsis labels.
        showChannel(TransposeLiveTV.INSTANCE.transposeLiveTVFromNothing(), null);
        EventBus.getDefault().post(new PaymentEvent(true));
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    public final LiveTVViewModel getLiveTVViewModel() {
        return (LiveTVViewModel) liveTVViewModel.getValue();
    }

    /**
     * Decides whether the focused channel may play, based on the user's package status. With no
     * user loaded it does nothing. A null status opens the generic error dialog. Active or Payment
     * Pending posts playback when a URL is set. Any other status opens the package error dialog
     * with either the server's message or an expiry text.
     */
    public final void checkPackageStatus() {
        User currentUser = user;
        if (currentUser != null) {
            PackageDetails packageDetails = currentUser.getPackageDetails();
            j_2.p(packageDetails);
            if (packageDetails.getPackageStatus() != null) {
                User statusUser = user;
                if (statusUser == null) {
                    j_2.W0("user");
                    throw null;
                }
                PackageDetails statusDetails = statusUser.getPackageDetails();
                j_2.p(statusDetails);
                String packageStatus = statusDetails.getPackageStatus();
                j_2.p(packageStatus);
                boolean isActive = "Active".equals(packageStatus);
                // Active and pending-payment packages may play; anything else shows the package error
                if (!(isActive || !"Disabled".equals(packageStatus) && "Payment Pending".equals(packageStatus))) {
                    User messageUser = user;
                    if (messageUser == null) {
                        j_2.W0("user");
                        throw null;
                    }
                    PackageDetails messageDetails = messageUser.getPackageDetails();
                    j_2.p(messageDetails);
                    String packageMessage = messageDetails.getMessage();
                    j_2.p(packageMessage);
                    String message;
                    // When the server message is empty, the text is built from the fixed expiry
                    // sentence, an optional suffix from ContentUtils.concatPair(" on ", expiry),
                    // and the support sentence. With a null or empty expiry the suffix is left out
                    // and only the two sentences remain.
                    if (packageMessage.length() == 0) {
                        User expiryUser = user;
                        if (expiryUser == null) {
                            j_2.W0("user");
                            throw null;
                        }
                        PackageDetails expiryDetails = expiryUser.getPackageDetails();
                        j_2.p(expiryDetails);
                        String packageExpiry = expiryDetails.getPackageExpiry();
                        String expirySuffix;
                        if (packageExpiry == null || packageExpiry.length() == 0) {
                            expirySuffix = "";
                        } else {
                            User suffixUser = user;
                            if (suffixUser == null) {
                                j_2.W0("user");
                                throw null;
                            }
                            PackageDetails suffixDetails = suffixUser.getPackageDetails();
                            j_2.p(suffixDetails);
                            expirySuffix = ContentUtils.concatPair(" on ", suffixDetails.getPackageExpiry());
                        }
                        message = StringUtils.concatThree("Your Plans has expired", expirySuffix,
                                ". Please contact your customer support for further information.");
                    } else {
                        User detailsUser = user;
                        if (detailsUser == null) {
                            j_2.W0("user");
                            throw null;
                        }
                        PackageDetails details = detailsUser.getPackageDetails();
                        j_2.p(details);
                        // A non-empty server message is shown as it is, in place of the built
                        // expiry text.
                        message = details.getMessage();
                        j_2.p(message);
                    }
                    FragmentManager supportFM = getSupportFragmentManager();
                    LifecycleCallbacks errorDismissRequest = PackageErrorDialogFragment.onUpdateError;
                    androidx.fragment.app.DialogFragment packageErrorDialog = DialogFactory.newPackageErrorDialog(this, message,
                            "Please pay to continue");
                    packageErrorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    // Shown full screen under the tag fragment_package_error_dialog, with this
                    // activity passed to the factory as the dialog's callback target.
                    packageErrorDialog.show(supportFM, "fragment_package_error_dialog");
                } else {
                    String url = currentUrl;
                    if (url != null && url.length() != 0) {
                        if (focusedLiveTV == null) {
                            j_2.W0("focusedLiveTV");
                            throw null;
                        }
                        // Playback is posted instead of started here, so it runs after the current
                        // main-thread work and stopPlayback's removeCallbacks can still cancel it.
                        mainHandler.post(playLiveTvRunnable);
                    }
                }
            } else {
                // Reached when the user has package details but the status is null.
                FragmentManager supportFM = getSupportFragmentManager();
                Stoppable errorDismissRequest = ErrorDialogFragment.onUpdateError;
                androidx.fragment.app.DialogFragment errorDialog = DialogFactory.newErrorDialog(this,
                        "Plans Status: Your Plans status not found. Please contact your customer support for further information.");
                errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                errorDialog.show(supportFM, "fragment_error_dialog");
            }
        }
    }

    /**
     * Builds the player on first use, binds it to the view, loads the URL as an HLS item and
     * prepares it so that it starts once it has buffered.
     */
    public final void playUrl(String url) {
        // Recorded before the build so the listener below is added only to a freshly built player.
        // stopPlayback nulls player, so each player built here gets one listener from this method.
        boolean isNewPlayer = player == null;
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
        }
        StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
        j_2.p(playerView);
        playerView.setPlayer(player);
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(url);
        // The MIME type tells ExoPlayer to treat the stream as HLS whatever the URL's extension.
        mediaItemBuilder.setMimeType("application/x-mpegURL");
        MediaItem mediaItem = mediaItemBuilder.build();
        ExoPlayer playerForPrepare = player;
        j_2.p(playerForPrepare);
        playerForPrepare.setMediaItem(mediaItem);
        // Forced to true so playback begins once prepare has buffered enough.
        playWhenReady = true;
        ExoPlayer playerForApply = player;
        j_2.p(playerForApply);
        playerForApply.setPlayWhenReady(playWhenReady);
        ExoPlayer playerForSeek = player;
        j_2.p(playerForSeek);
        // Starts the new item at window 0, position 0.
        playerForSeek.seekTo(0, 0L);
        j_2.i0(StringUtils.withTagAndValue(AppLog.tag(this), "Current Playing LiveTV ", url));
        ExoPlayer playerForListener = player;
        j_2.p(playerForListener);
        if (isNewPlayer) {
            PlayerEventListener listener = new PlayerEventListener(6, this);
            playerForListener.addListener(listener);
        }
        ExoPlayer playerForStart = player;
        j_2.p(playerForStart);
        // prepare comes last, after the item, the play flag and the listener are set.
        playerForStart.prepare();
    }

    /**
     * Restarts the progress ticks for program and measures the time until it ends. It then
     * launches EpgProgressUpdater with program's position in list, whether that position matches
     * lastIndex, and the current category and channel. Before the new job is stored in epgJob, the
     * previous one is passed to j_2.m.
     */
    public final void scheduleProgramUpdate(List list, EPGProgram program) {
        try {
            Job existingJob = this.epgJob;
            if (existingJob != null) {
                j_2.m(existingJob);
            }
            // Runs before the category and channel checks below, so the progress ticks start even
            // when one of those checks ends the method with an exception.
            startEpgUpdates(list, program);
            LiveTVCategory category = currentLiveTVCategory;
            if (category == null) {
                j_2.W0("currentLiveTVCategory");
                throw null;
            }
            LiveTV liveTV = this.focusedLiveTV;
            if (liveTV == null) {
                j_2.W0("focusedLiveTV");
                throw null;
            }
            int lastIndex = j_2.Q(list);
            // indexOf returns -1 when program is not in list, and then isLastProgram can only be
            // true if lastIndex is also -1.
            int index = list.indexOf(program);
            boolean isLastProgram = lastIndex == index;
            j_2.i0(ContentUtils.concatPair("delay currentEPGEndTime: ", program.getEndTime()));
            Calendar calendar = Calendar.getInstance();
            long currentTime = calendar.getTimeInMillis();
            String endTime = program.getEndTime();
            // Parsed with the device default locale and time zone. For example, an end time of
            // 20:30:00 read while the clock shows 20:00:00 on the same day gives a difference of
            // 1,800,000 ms.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(endTime);
            long endMillis = date.getTime();
            j_2.i0("delay currentDateTime: " + currentTime + " - currentEPGEndTime: " + endMillis);
            long difference = endMillis - currentTime;
            delayMillis = difference;
            j_2.i0("delay difference currentDateTime: " + currentTime + " - currentEPGEndTime: " + endMillis + " = "
                    + difference + " (" + difference + ")");
            this.epgJob = j_2.f0(rf.u_2.a0(this), null,
                    new EpgProgressUpdater(this, isLastProgram, category, liveTV, list, index, program, null), 3);
        } catch (Throwable thrown) {
            // Any failure, including the checked ParseException from parse, is rethrown unchanged
            // through rethrow, so the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the programme progress job. The old liveTVJob is passed to j_2.m, then a
     * ProgramProgressUpdater for program, the focused channel and list is launched and stored in
     * liveTVJob. focusedLiveTV must already be set.
     */
    public final void startEpgUpdates(List list, EPGProgram program) {
        Job existingJob = this.liveTVJob;
        if (existingJob != null) {
            j_2.m(existingJob);
        }
        LiveTV liveTV = this.focusedLiveTV;
        if (liveTV == null) {
            j_2.W0("focusedLiveTV");
            throw null;
        }
        this.liveTVJob = j_2.f0(rf.u_2.a0(this), null, new ProgramProgressUpdater(program, this, liveTV, list, null), 3);
    }

    /**
     * Stops the stream view model's stream, releases the player and drops it so the next playUrl
     * builds a new one, and removes both posted runnables so no queued play or guide refresh runs
     * afterwards. With no player it still stops the stream and removes the runnables.
     */
    public final void stopPlayback() {
        ((StreamViewModel) streamViewModel.getValue()).stopStream();
        ExoPlayer playerToRelease = player;
        if (playerToRelease != null) {
            playWhenReady = true;
            playerToRelease.release();
            player = null;
        }
        mainHandler.removeCallbacks(playLiveTvRunnable);
        playHandler.removeCallbacks(epgUpdateRunnable);
    }

    /**
     * Makes liveTV the focused channel and fills the programme labels from program. Only when its
     * id differs from playingChannelId does it hide the player, stop playback, fade the logo and
     * run the purchase-type gate. A repeat call for the same channel only refreshes the programme
     * text.
     */
    public final void showChannel(LiveTV liveTV, EPGProgram program) {
        // Id 0 hides the content panel and any other id shows it.
        if (liveTV.getId() != 0) {
            ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContent.setVisibility(View.VISIBLE);
        } else {
            ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContent.setVisibility(View.GONE);
        }
        this.focusedLiveTV = liveTV;
        this.liveTitle = liveTV.getName();
        String hdUrl = liveTV.getHdUrl();
        j_2.p(hdUrl);
        // Stored before the change check, so checkPackageStatus and startPlayback read this
        // channel's URL.
        currentUrl = hdUrl;
        LiveTV focusedChannel = this.focusedLiveTV;
        if (focusedChannel == null) {
            j_2.W0("focusedLiveTV");
            throw null;
        }
        if (focusedChannel.getId() != playingChannelId) {
            playingChannelId = liveTV.getId();
            StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
            j_2.p(playerView);
            playerView.setVisibility(View.GONE);
            // The old stream is stopped before the new channel's package check can post playback.
            stopPlayback();
            View iconView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).imageViewAdvanceLiveTvContentIcon;
            String logoUrl = liveTV.getLogo();
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_out);
            Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_in);
            // The fade-out listener receives the icon, the logo URL and the fade-in animation for
            // the step after the fade-out.
            fadeOutAnimation.setAnimationListener(new FragmentAnimationListener(iconView, this, logoUrl, fadeInAnimation, 1));
            iconView.startAnimation(fadeOutAnimation);
            ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentNumber
                    .setText(liveTV.getChannelNumber());
            ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentTitle
                    .setText(liveTV.getName());
            // Gate by purchase type. free and any unlisted type check the package; this includes
            // null, because equals is called on the literals. payperview checks only when
            // ContentUtils.isPaidChannel holds, and event only when it holds and isActivated is
            // true. For example, an event channel with isActivated false starts nothing and shows
            // no dialog.
            String purchaseType = liveTV.getPurchaseType();
            if (!"free".equals(purchaseType)) {
                if ("payperview".equals(purchaseType)) {
                    if (ContentUtils.isPaidChannel(liveTV)) {
                        checkPackageStatus();
                    }
                } else if ("event".equals(purchaseType)) {
                    if (ContentUtils.isPaidChannel(liveTV)) {
                        Boolean activated = liveTV.isActivated();
                        j_2.p(activated);
                        if (activated) {
                            checkPackageStatus();
                        }
                    }
                } else {
                    checkPackageStatus();
                }
            } else {
                checkPackageStatus();
            }
        }
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentDescription
                .setText(program != null && program.getProgramName().length() != 0
                        ? ContentUtils.concatPair("Playing Now: ", program.getProgramName()) : "");
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentSynopsisLabel
                .setText(program != null && program.getSynopsis().length() != 0 ? "Synopsis: " : "");
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentSynopsis
                .setText(program != null && program.getSynopsis().length() != 0 ? program.getSynopsis() : "");
    }

    /**
     * Rebuilds filterOptions with one entry per day offset from -defaultFilterIndex up to
     * filterDays - 1, measured from now in displayZone. That gives fourteen entries with today at
     * index 7. Each value is the ISO date. With showDayNames, offsets -1, 0 and 1 take their
     * string-resource titles; the other offsets take the day-with-date format. Only day 0 is built
     * with true.
     */
    public final void loadDateFilters() {
        ZonedDateTime now;
        try {
            now = ZonedDateTime.now();
        } catch (DateTimeException zoneError) {
            // When the clock's zone cannot be loaded, the current instant is taken in UTC.
            now = ZonedDateTime.now(ZoneOffset.UTC);
        }
        ZoneId zone = this.displayZone;
        // Moves the current time into the display time zone
        if (!now.getZone().equals(zone)) {
            // Changes the local date near midnight. For example, 23:30 in UTC is 05:15 the next
            // day in Asia/Kathmandu, so that later date becomes today's entry.
            now = now.withZoneSameInstant(zone);
        }
        // until leaves out its end, so with 7 and 7 the range is -7 through 6.
        IntRange dayRange = RangesKt.until(-defaultFilterIndex, filterDays);
        int capacity = CollectionsKt.collectionSizeOrDefault(dayRange, 10);
        ArrayList optionsList = new ArrayList<>(capacity);
        Iterator rangeIterator = dayRange.iterator();
        while (rangeIterator.hasNext()) {
            int dayIndex = ((IntIterator) rangeIterator).nextInt();
            long dayOffset = dayIndex;
            DateTimeFormatter filterFormatter = this.filterDateFormatter;
            boolean namedDays = this.showDayNames;
            FilterOption option;
            if (namedDays && dayIndex == -1) {
                String yesterdayTitle = getString(R.string.live_tv_epg_filter_day_yesterday);
                String filterValue = filterFormatter.format(now.plusDays(dayOffset));
                option = new FilterOption(yesterdayTitle, filterValue, false);
            } else if (namedDays && dayIndex == 0) {
                String todayTitle = getString(R.string.live_tv_epg_filter_day_today);
                String filterValue = filterFormatter.format(now.plusDays(dayOffset));
                option = new FilterOption(todayTitle, filterValue, true);
            } else if (namedDays && dayIndex == 1) {
                String tomorrowTitle = getString(R.string.live_tv_epg_filter_day_tomorrow);
                String filterValue = filterFormatter.format(now.plusDays(dayOffset));
                option = new FilterOption(tomorrowTitle, filterValue, false);
            } else {
                ZonedDateTime shiftedDate = now.plusDays(dayOffset);
                String dayTitle = dateWithDayFormatter.format(shiftedDate);
                String filterValue = filterFormatter.format(now.plusDays(dayOffset));
                option = new FilterOption(dayTitle, filterValue, false);
            }
            optionsList.add(option);
        }
        // The list is replaced as a whole, so any earlier reference to filterOptions still holds
        // the old entries.
        filterOptions = optionsList;
    }

    /**
     * Hiding the player also stops playback first, so a hidden player is released rather than left
     * running.
     */
    public final void setPlayerVisible(boolean isPlaying) {
        StyledPlayerView playerView;
        int visibility;
        if (isPlaying) {
            playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
            j_2.p(playerView);
            visibility = View.VISIBLE;
        } else {
            stopPlayback();
            playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
            j_2.p(playerView);
            visibility = View.GONE;
        }
        playerView.setVisibility(visibility);
    }

    @Override
    public final void onConfirm() {
        // onConfirm and onRetry both start a LogoutHelper; they differ only in the int tag, 1 here
        // and 0 in onRetry.
        new LogoutHelper(this, 1).start();
    }

    @Override
    public final void onSelect(String message) {
        // Shows message in the generic full-screen error dialog. Unlike checkPackageStatus, it
        // passes null instead of this as the factory's first argument.
        FragmentManager supportFM = getSupportFragmentManager();
        Stoppable errorDismissRequest = ErrorDialogFragment.onUpdateError;
        androidx.fragment.app.DialogFragment errorDialog = DialogFactory.newErrorDialog(null, message);
        errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        errorDialog.show(supportFM, "fragment_error_dialog");
    }

    /**
     * Opens the package bills screen with the BASE_URL string, the dashboard logo, the four bills
     * extras and adsList as JSON. The extras start as empty strings.
     */
    public final void launchAdsActivity() {
        PaymentPPVBillNavigator packageNavigator = PaymentPackageBillsActivity.companion;
        String baseUrl = getString(R.string.BASE_URL);
        String logo = ((DashboardViewModel) dashboardViewModel.getValue()).getDashboard().getLogo();
        String firstExtra = billsFirstExtra;
        String secondExtra = billsSecondExtra;
        String thirdExtra = billsThirdExtra;
        String fourthExtra = billsFourthExtra;
        // Gson writes the list as a JSON array, so an empty adsList is sent as [].
        String adsJson = new Gson().toJson(adsList);
        startActivity(PaymentPPVBillNavigator.createPackageBillsIntent(this, this, baseUrl, logo, firstExtra, secondExtra,
                thirdExtra, fourthExtra, adsJson));
    }

    /**
     * Asks MainViewModel to reload the categories; the observers registered in onCreate react to
     * the states it updates.
     */
    public final void onRefresh() {
        getMainViewModel().loadCategories();
    }

    @Override
    public final void onRetry() {
        new LogoutHelper(this, 0).start();
    }

    /**
     * Steps in order: base setup, EventBus registration, hiding the content, player and
     * programme-list error views, the category request, click listeners, then the view-model
     * observers. The request is made before observing, but LiveData still delivers its latest
     * value to an observer when that observer becomes active.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registering delivers any sticky AdvanceLiveTVFavoriteEvent to onMessageEvent at once.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        programsRequested = false;
        skipResume = false;
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContent.setVisibility(View.GONE);
        StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
        j_2.p(playerView);
        playerView.setVisibility(View.GONE);
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvProgramListError.setVisibility(View.GONE);
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).imageViewAdvanceLiveTvProgramListError.setVisibility(View.GONE);
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvProgramListErrorMessage.setVisibility(View.GONE);
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).progressBarAdvanceLiveTvProgramList.setVisibility(View.GONE);
        getMainViewModel().loadCategories();
        View favoritesBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvFavorites;
        // ViewBinding makes a view field nullable when some layout variants lack that view, so
        // each click target is checked before a listener is attached.
        if (favoritesBtn != null) {
            favoritesBtn.setOnClickListener(new LiveTVClickListener(this, 0));
        }
        View dateFilterBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvDateFilter;
        if (dateFilterBtn != null) {
            dateFilterBtn.setOnClickListener(new LiveTVClickListener(this, 1));
        }
        View jumpToLiveBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvJumpToLive;
        if (jumpToLiveBtn != null) {
            jumpToLiveBtn.setOnClickListener(new LiveTVClickListener(this, 2));
        }
        View addToFavoritesBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvAddToFavorites;
        if (addToFavoritesBtn != null) {
            addToFavoritesBtn.setOnClickListener(new LiveTVClickListener(this, 3));
        }
        MutableLiveData categoriesState = getMainViewModel().categoriesState;
        // Each observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is at least started and is removed when the activity is destroyed.
        categoriesState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 0), 15));
        MutableLiveData favoritesState = getMainViewModel().favoritesState;
        favoritesState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 1), 15));
        MutableLiveData userState = getMainViewModel().userState;
        userState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 2), 15));
        MutableLiveData errorState = getMainViewModel().errorState;
        errorState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 3), 15));
        MutableLiveData packageState = getMainViewModel().packageState;
        packageState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 4), 15));
        MutableLiveData loadingState = getMainViewModel().loadingState;
        loadingState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 5), 15));
        MutableLiveData adsState = getMainViewModel().adsState;
        adsState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 6), 15));
        MutableLiveData eventsState = getMainViewModel().eventsState;
        eventsState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 7), 15));
        kotlin.Lazy loginLazy = loginViewModel;
        MutableLiveData loginUserState = ((LoginViewModel) loginLazy.getValue()).userState;
        loginUserState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 14), 15));
        SingleLiveEvent loginError = ((LoginViewModel) loginLazy.getValue()).loginError;
        loginError.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 15), 15));
        SingleLiveEvent loginMessage = ((LoginViewModel) loginLazy.getValue()).loginMessage;
        loginMessage.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 16), 15));
        MutableLiveData liveTVState = getLiveTVViewModel().liveTVState;
        liveTVState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 8), 15));
        MutableLiveData programsState = getLiveTVViewModel().programsState;
        programsState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 9), 15));
        SingleLiveEvent liveTVError = getLiveTVViewModel().liveTVError;
        liveTVError.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 10), 15));
        SingleLiveEvent programsError = getLiveTVViewModel().programsError;
        programsError.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 11), 15));
        SingleLiveEvent favoriteAdded = getLiveTVViewModel().favoriteAdded;
        favoriteAdded.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 12), 15));
        SingleLiveEvent favoriteRemoved = getLiveTVViewModel().favoriteRemoved;
        favoriteRemoved.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 13), 15));
        kotlin.Lazy streamLazy = streamViewModel;
        MutableLiveData streamState = ((StreamViewModel) streamLazy.getValue()).streamState;
        streamState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 20), 15));
        SingleLiveEvent streamError = ((StreamViewModel) streamLazy.getValue()).streamError;
        streamError.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 21), 15));
        SingleLiveEvent streamMessage = ((StreamViewModel) streamLazy.getValue()).streamMessage;
        streamMessage.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 22), 15));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Key code 82 is consumed whether or not the category menu exists. With a menu, a runnable
        // holding it is posted 300 ms later on a new main-looper Handler. All other keys go to the
        // base class.
        if (keyCode == 82) {
            LiveTVCategoryMenuFragment menu = this.categoryMenuFragment;
            if (menu != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(27, menu), 300L);
            }
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * A sticky subscription, so an event posted before registration still arrives on the main
     * thread once onCreate registers. Only setFavorite true resets the date to today, clears the
     * focused channel and reloads the channels. In every case the sticky copy is removed so a
     * later registration does not receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AdvanceLiveTVFavoriteEvent advanceLiveTVFavoriteEvent) {
        j_2.i0(StringUtils.withTag(AppLog.tag(this), "addLiveTVFavorite refresh event"));
        if (advanceLiveTVFavoriteEvent.getSetFavorite()) {
            loadDateFilters();
            selectedFilterIndex = defaultFilterIndex;
            TextView dateFilterView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvDateFilter;
            j_2.p(dateFilterView);
            dateFilterView.setText(((FilterOption) filterOptions.get(selectedFilterIndex)).getDisplayTitle());
            selectedDate = LocalDate.parse(((FilterOption) filterOptions.get(selectedFilterIndex)).getValue(), filterDateFormatter);
            showChannel(TransposeLiveTV.INSTANCE.transposeLiveTVFromNothing(), null);
            getLiveTVViewModel().refreshLiveTV();
        }
        EventBus.getDefault().removeStickyEvent(advanceLiveTVFavoriteEvent);
    }

    /**
     * Resets the date selection to today unless skipResume was set for this resume. It then reruns
     * showChannel's purchase-type gate on the focused channel and calls checkPackageStatus when
     * the gate passes. With no focused channel yet, it goes straight to checkPackageStatus, which
     * does nothing until user is set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!skipResume) {
            loadDateFilters();
            selectedFilterIndex = defaultFilterIndex;
            TextView dateFilterView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvDateFilter;
            j_2.p(dateFilterView);
            dateFilterView.setText(((FilterOption) filterOptions.get(selectedFilterIndex)).getDisplayTitle());
            selectedDate = LocalDate.parse(((FilterOption) filterOptions.get(selectedFilterIndex)).getValue(), filterDateFormatter);
        }
        skipResume = false;
        LiveTV liveTV = this.focusedLiveTV;
        if (liveTV != null) {
            // The same gate as in showChannel, written as early returns: unpaid payperview, unpaid
            // event and unactivated event channels return without checking the package.
            String purchaseType = liveTV.getPurchaseType();
            if (!"free".equals(purchaseType)) {
                if ("payperview".equals(purchaseType)) {
                    LiveTV paidChannel = this.focusedLiveTV;
                    if (paidChannel == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    if (!ContentUtils.isPaidChannel(paidChannel)) {
                        return;
                    }
                } else if ("event".equals(purchaseType)) {
                    LiveTV eventChannel = this.focusedLiveTV;
                    if (eventChannel == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    if (!ContentUtils.isPaidChannel(eventChannel)) {
                        return;
                    }
                    LiveTV activatedChannel = this.focusedLiveTV;
                    if (activatedChannel == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    Boolean activated = activatedChannel.isActivated();
                    j_2.p(activated);
                    if (!activated) {
                        return;
                    }
                }
            }
        }
        checkPackageStatus();
    }

    @Override
    public final void onEventAdded(Event event) {
        // A newly added event only reloads the channel list.
        getLiveTVViewModel().refreshLiveTV();
    }

    @Override
    public final void onStop2() {}

    @Override
    public final void onEventUpdated(Event event) {
        // onResume is called directly, outside the lifecycle, to reset the date and recheck the
        // package before PlayLiveTVAfterDelay is launched for event.
        onResume();
        j_2.f0(rf.u_2.a0(this), null, new PlayLiveTVAfterDelay(this, event, null), 3);
    }

    @Override
    public final void onDismiss2() {}

    /**
     * Switches the guide to the day at the event's position. It clears the loaded programmes,
     * hides jump-to-live and rebuilds the options so the position indexes a fresh list. It then
     * stores the new date and clears programsRequested. The position must be in 0..13.
     * liveTVRowFragment, currentLiveTVCategory and focusedLiveTV must all be set, or the method
     * ends with an exception.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(LiveTVEPGDateFilterEvent liveTVEPGDateFilterEvent) {
        getLiveTVViewModel().clearPrograms();
        View jumpToLiveBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvJumpToLive;
        j_2.p(jumpToLiveBtn);
        jumpToLiveBtn.setVisibility(View.GONE);
        loadDateFilters();
        selectedFilterIndex = liveTVEPGDateFilterEvent.getPosition();
        TextView dateFilterView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvDateFilter;
        j_2.p(dateFilterView);
        dateFilterView.setText(((FilterOption) filterOptions.get(selectedFilterIndex)).getDisplayTitle());
        selectedDate = LocalDate.parse(((FilterOption) filterOptions.get(selectedFilterIndex)).getValue(), filterDateFormatter);
        programsRequested = false;
        LiveTVRowFragment headersFragment = this.liveTVRowFragment;
        if (headersFragment == null) {
            j_2.W0("liveTVEPGHeadersSupportFragment");
            throw null;
        }
        LiveTVCategory category = currentLiveTVCategory;
        if (category == null) {
            j_2.W0("currentLiveTVCategory");
            throw null;
        }
        // The category's channel list is passed through xe.k_2.v1 before it goes to the headers
        // fragment together with the focused channel.
        ArrayList channels = xe.k_2.v1(category.getLiveTV());
        LiveTV liveTV = this.focusedLiveTV;
        if (liveTV == null) {
            j_2.W0("focusedLiveTV");
            throw null;
        }
        headersFragment.updateLiveTV(this, channels, liveTV);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no EventBus events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // A long press of key code 4 moves focus to the jump-to-live control and is consumed;
        // other keys go to the base class.
        if (keyCode == 4) {
            View jumpToLiveBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvJumpToLive;
            j_2.p(jumpToLiveBtn);
            jumpToLiveBtn.requestFocus();
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On API 23 and below the player is released here; above that, onStop releases it, because
        // from API 24 a paused activity can stay visible in multi-window mode. For any given SDK
        // level, only one of the two paths runs.
        if (com.google.android.exoplayer2.util.Util.SDK_INT <= 23) {
            if (((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent != null) {
                StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
                j_2.p(playerView);
                playerView.onPause();
            }
            stopPlayback();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The counterpart of onPause's check: for SDK levels above 23, the player view is paused
        // and playback stopped only when the activity stops.
        if (com.google.android.exoplayer2.util.Util.SDK_INT > 23) {
            if (((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent != null) {
                StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
                j_2.p(playerView);
                playerView.onPause();
            }
            stopPlayback();
        }
    }

    /** The channel categories of the last load, without empty ones. */
    public List<LiveTVCategory> categoryList = new ArrayList<>();
    public String apiToken = "";
    public String profileToken = "";
    public String userId = "";
    public String serviceId = "";
    public int ispGroupId;
    public String profileName = "";
    public LoadingFragment loadingFragment;
    /** Cleared once the user changes category. */
    public boolean isInitialLoad = true;
    /** The guide refresh alternates between reloading the guide and refreshing the channel rows. */
    public boolean epgHeadersUpdating;
    /** Set while a posted stream request has not run yet. */
    public boolean streamPending;
    /** The current programme's progress ticks, which the guide refresh (LiveTVUpdateRunnable) stops. */
    public Job liveTVJob;

    public final ActivityAdvanceLiveTvBinding getBinding() {
        return (ActivityAdvanceLiveTvBinding) getViewBinding();
    }

    public final List<LiveTVCategory> getLiveTVCategories() {
        return categoryList;
    }

    public final void setLiveTVCategories(List<LiveTVCategory> categories) {
        categoryList = categories;
    }

    /**
     * LiveTVViewModel is returned through its LiveTVFavoriteState type.
     */
    public final LiveTVFavoriteState getFavoriteState() {
        return getLiveTVViewModel();
    }

    public final StreamViewModel getStreamViewModel() {
        return (StreamViewModel) streamViewModel.getValue();
    }

    public final void selectLiveTV(LiveTV liveTV, EPGProgram program) {
        // A public name for showChannel, with the same change check and purchase-type gate.
        showChannel(liveTV, program);
    }

    public final void playStreamUrl(String url) {
        // A public name for playUrl; it skips the package check.
        playUrl(url);
    }

    /** The guide refresh (epgUpdateRunnable) is posted through playHandler. */
    public final Handler getHandler() {
        return playHandler;
    }

    public final LiveTVUpdateRunnable getUpdateRunnable() {
        // stopPlayback removes this runnable from playHandler.
        return epgUpdateRunnable;
    }

    public final EpgFragment getLiveTVProgramEPGVerticalGridSupportFragment() {
        return epgFragment;
    }

    public final LiveTVRowFragment getLiveTVEPGHeadersSupportFragment() {
        return liveTVRowFragment;
    }

    public final List<FilterOption> getDateFilterOptions() {
        return filterOptions;
    }

    public final int getSelectedDateFilterIndex() {
        return selectedFilterIndex;
    }

    public final void setSelectedDateFilterIndex(int index) {
        // There is no range check here, and this class reads the index through filterOptions.get,
        // so the value must lie within the current options list.
        selectedFilterIndex = index;
    }

    public final int getTodayDateFilterIndex() {
        // Equals defaultFilterIndex, which loadDateFilters assigns to day 0.
        return defaultFilterIndex;
    }

    public final LocalDate getProgramDate() {
        return selectedDate;
    }

    public final void setProgramDate(LocalDate date) {
        selectedDate = date;
    }

    public final DateTimeFormatter getDateFormatter() {
        return filterDateFormatter;
    }

    public final long getNextProgramDelayMillis() {
        // Negative when the programme's end time had already passed at scheduling.
        return delayMillis;
    }

    public final boolean isFromBackground() {
        // Returns programsRequested.
        return programsRequested;
    }

    public final void setFromBackground(boolean requested) {
        programsRequested = requested;
    }

    /** Rebuilds the date options, so that today's entry follows the clock. */
    public final void prepareLiveRefresh() {
        loadDateFilters();
    }

    /** Starts the current programme's progress ticks. */
    public final void updateProgramProgress(List list, EPGProgram program) {
        startEpgUpdates(list, program);
    }

    /** Schedules the move to the next programme when the current one ends. */
    public final void showNextProgram(List list, EPGProgram program) {
        scheduleProgramUpdate(list, program);
    }

    /** Starts the progress ticks and the move to the next programme of today's guide. */
    public final void scrollToProgram(List list, EPGProgram program) {
        scheduleProgramUpdate(list, program);
    }

    /** Clears the focused channel (the content panel hides) before another category's first channel is shown. */
    public final void refreshSelection() {
        // Passes no programme, so the programme labels are blanked as well.
        showChannel(TransposeLiveTV.INSTANCE.transposeLiveTVFromNothing(), null);
    }

    /** The error screen's Retry (Startable) runs initialize again. */
    @Override
    public final void onStart2() {
        initialize();
    }

    /** Startable's onStart is the activity's own. */
    @Override
    public final void onStart() {
        super.onStart();
    }

    /** The package error dialog's pay button opens the package bills. */
    @Override
    public final void onCreate2() {
        launchAdsActivity();
    }

    /** The package error dialog's other button reloads the user, profile and ads. */
    @Override
    public final void onResume2() {
        onRefresh();
    }

    @Override
    public final void onDestroy2() {}

    @Override
    public final void onCancel() {}

    /** Drops the guide shown so far and any guide fetch in flight. */
    public final void clearEpgState() {
        getLiveTVViewModel().clearPrograms();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The player listener's name for setPlayerVisible: shown on READY, hidden (and stopped) otherwise. */
    public final void setErrorVisible(boolean visible) {
        setPlayerVisible(visible);
    }

    /** Plays the focused channel again, as checkPackageStatus does. */
    public final void startPlayback() {
        String url = currentUrl;
        if (url != null && url.length() != 0) {
            // Unlike checkPackageStatus, this neither reads the package status nor requires
            // focusedLiveTV; like it, playback is posted so that stopPlayback can still cancel it.
            mainHandler.post(playLiveTvRunnable);
        }
    }
}
