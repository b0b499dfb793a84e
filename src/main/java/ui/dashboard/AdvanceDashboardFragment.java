/*
 * Drives the advance home screen. onViewCreated builds the menu row, wires the buttons, observes
 * the view models with the view's lifecycle, starts the session with loadApiToken and lets
 * applyCache pick the menu source. A menu list goes through applyMenu, which on the first list
 * loads the ads, whose arrival fetches the home rows; the rows then post EventBus focus and click
 * events that fill the shared focused-card fields and the single details area. One ExoPlayer and
 * two main-thread handlers serve every card, so each new card stops what the previous one started.
 */
package ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.zalmedex.payment.data.response.Event;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent;
import com.zalmedex.viatv.iptv.data.event.OnClickHomeItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnClickMovieItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnClickSeriesItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnFocusAdsItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnFocusHomeItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnFocusMovieItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnFocusSeriesItemEvent;
import com.zalmedex.viatv.iptv.data.event.ProfileSwitchEvent;
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenuDataResponse;
import com.zalmedex.viatv.iptv.data.response.Highlight;
import com.zalmedex.viatv.iptv.data.response.Home;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.socket.response.NotificationDataResponse;
import com.zalmedex.viatv.iptv.data.transpose.TransposeAds;
import com.zalmedex.viatv.iptv.data.transpose.TransposeEvent;
import com.zalmedex.viatv.iptv.data.transpose.TransposeHighlight;
import com.zalmedex.viatv.iptv.data.transpose.TransposeLiveTV;
import com.zalmedex.viatv.iptv.data.transpose.TransposeMovie;
import com.zalmedex.viatv.iptv.data.transpose.TransposeSeries;
import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceDashboardBinding;
import com.zalmedex.viatv.iptv.ui.ads.AdsExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.ads.AdsImageActivity;
import com.zalmedex.viatv.iptv.ui.hotel.highlights.HighlightExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import app.device.support.PaymentPPVBillNavigator;
import app.events.ActionListener;
import app.events.EventListener;
import app.events2.PlaceholderClickListener;
import app.lifecycle.DismissAction;
import app.lifecycle.LifecycleCallbacks;
import app.movie.detail.ViewModelCreator;
import app.navigation.AppNavigator;
import app.payment.bills.ObserverAdapter;
import app.util.NotificationSocket;
import app.viewmodel.AdsViewModel;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MovieDetailViewModel;
import app.viewmodel.ProgramViewModel;
import app.viewmodel.SeriesDetailViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.SessionRefreshContinuation;
import app.viewmodel.WatchListViewModel;

import coroutines.Scopes;
import detail.MovieDetailIntents;
import dialogs.ErrorDialogs;
import helpers.DialogHelper;
import kotlin.Unit;

import launcher.ActivityLauncher;
import logging.AppLog;
import runtime.LazyValue;
import util.Checks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The advance home screen: a side menu from the server (or the database when the cache stamp is
 * not newer), a content area that shows the rows of the chosen menu, and a details area with the
 * focused card (ads, highlights, live TV, movies, series, events) and its player.
 */
public final class AdvanceDashboardFragment extends Fragment implements DismissAction, ActionListener, LifecycleCallbacks, EventListener {
    /** True until the first resume has run. */
    public static boolean firstResume = true;

    /**
     * Set in onCreateView; everything else reads it through getBinding or getViews, which throw
     * while it is null, so view code may only run after onCreateView.
     */
    public FragmentAdvanceDashboardBinding _binding;

    /**
     * Each view model is built on the first getValue by the factory with the number given here;
     * most fields are raw, so each use site casts, and the number must keep building the class
     * that its cast expects.
     */
    public final LazyValue mainViewModel = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 0));
    public final LazyValue streamViewModel = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 32));
    public final LazyValue homeViewModel = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 33));
    public final LazyValue movieViewModel = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 34));
    public final LazyValue seriesViewModel = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 35));
    public final LazyValue adsViewModel = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 36));
    public final LazyValue programViewModel = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 37));
    public final LazyValue jobViewModel = new LazyValue(new ViewModelFactory(this, new FragmentProvider(0, this), 38));
    public final LazyValue<WatchListViewModel> watchListViewModel = new LazyValue<>(new ViewModelFactory(this, new FragmentProvider(0, this), 26));
    public final LazyValue<LikeViewModel> likeViewModel = new LazyValue<>(new ViewModelFactory(this, new FragmentProvider(0, this), 27));
    public final LazyValue<ContinueWatchingViewModel> continueWatchingViewModel = new LazyValue<>(new ViewModelFactory(this, new FragmentProvider(0, this), 25));
    /**
     * Built by ViewModelCreator rather than ViewModelFactory; only onCancel reads it.
     */
    public final LazyValue loginViewModel = new LazyValue(new ViewModelCreator(this, new FragmentProvider(0, this), 0));
    /** The menu row, once the menus are shown in it. */
    public DashboardMenuFragment dashboardAdvanceMenuListRowSupportFragment;

    /**
     * advanceCache holds the server's stamps, replaced in onViewCreated by the host MainActivity's
     * remoteCache; dbCache holds the stored ones; applyCache compares their advance menu stamps.
     */
    public Cache advanceCache = new Cache();
    public Cache dbCache = new Cache();
    public boolean hasCache;
    public boolean dbMenuPending;
    public boolean resumeHandled;

    /**
     * openBill reads user and ispGroupId directly, so both must be set before a bill opens; the
     * strings below start empty and go into the payment screens' intents as they stand.
     */
    public User user;
    public Integer ispGroupId;
    public String userId = "";
    public String serviceId = "";
    public String apiToken = "";
    public String profileToken = "";
    public String profileName = "";
    public String logo = "";
    public String backgroundColor = "#80082136";
    public Profile activeProfile;

    /**
     * Raw list of DashboardAdvanceMenu, replaced by a copy in applyMenu and sent to the menu row
     * by MenuController.
     */
    public List menuList = new ArrayList();
    public String selectedSection = "#80082136";
    public DashboardAdvanceMenu menuFromList;
    /**
     * The menu whose rows are shown; it is null until the first list arrives, and that null is
     * what lets applyMenu open the first entry.
     */
    public DashboardAdvanceMenu currentMenuFromList;
    public DashboardAdvanceMenu pendingMenu;
    public NotificationDataResponse notificationResponse;
    /**
     * The socket's callback keeps only the latest response; the socket is connected by the
     * userLiveData observer in onViewCreated.
     */
    public final NotificationSocket notificationSocket = new NotificationSocket(this, response -> notificationResponse = response);

    /**
     * The ads as delivered to the adsLiveData observer; showHomeDetails looks ad cards up in it by
     * id, and packageBillsIntent sends it as JSON.
     */
    public List adsList = new ArrayList();
    // The focused card of each kind; menuType says which one the details area shows.
    public String menuType = "";
    /**
     * menuType names which of these the details area shows; each one stays set after another kind
     * takes over.
     */
    public Ads focusedAds;
    public Highlight focusedHighlight;
    public LiveTV focusedLiveTV;
    public Movie focusedMovie;
    public Series focusedSeries;
    public String liveTvType = "";
    public String fallbackUrl = "";

    // The carousels of the first row: ads and highlights step on by themselves.
    public List ads = new ArrayList();
    /**
     * Index of the shown ad in ads; it changes only when indexOf finds the ad, so an ad missing
     * from the list leaves the last index in place.
     */
    public int adsIndex;
    /**
     * The same list object as ads: ads is changed with clear and addAll rather than reassigned,
     * since a new assignment would leave this field on the old list; highlights and
     * highlightCarouselList follow the same rule.
     */
    public List adsCarouselList = ads;
    public boolean adsListLoaded;
    public int focusedAdsIndex;
    public List highlights = new ArrayList();
    public int highlightIndex;
    public List highlightCarouselList = highlights;
    public boolean highlightListLoaded;
    public int focusedHighlightIndex;

    /**
     * Created on demand by playUrl and released to null by releasePlayer; one player serves every
     * card.
     */
    public ExoPlayer player;
    public String currentVideoUrl = "";
    public boolean hasPlaybackError;
    /**
     * Both handlers post to the main thread; playbackHandler defers playUrl past the current
     * event, carouselHandler holds the 5-second carousel steps.
     */
    public final Handler playbackHandler = new Handler(Looper.getMainLooper());
    public final Handler carouselHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by showAdsDetails and showHighlightDetails for a card without video; showDetails
     * removes both before each new card, so only the newest card's step can be pending.
     */
    public final CarouselRunnable adsCarouselTask = new CarouselRunnable(this, 0);
    public final CarouselRunnable highlightCarouselTask = new CarouselRunnable(this, 1);
    /**
     * Reads currentVideoUrl when it runs, not when posted, so the URL that plays is the latest one
     * set.
     */
    public Runnable playbackRunnable = () -> playUrl(currentVideoUrl);

    public final FragmentAdvanceDashboardBinding getBinding() {
        if (_binding != null) {
            return _binding;
        }
        Checks.throwUninitialized("_binding");
        // Reached only if throwUninitialized returns; throw null then raises a
        // NullPointerException, so getBinding never returns null.
        throw null;
    }

    public final FragmentAdvanceDashboardBinding getViews() {
        return getBinding();
    }

    public final app.viewmodel.SeriesViewModel getHomeViewModel() {
        return (app.viewmodel.SeriesViewModel) this.homeViewModel.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    /** Re-selects the current entry of the side menu. */
    public final MenuController getMenuController() {
        // A new controller each call; it keeps no state beyond the fragment and its mode.
        return new MenuController(this, 0);
    }

    /** Reloads the dashboard from the api token on. */
    public final MenuController getRefreshable() {
        return new MenuController(this, 1);
    }

    /**
     * Mode 1 restarts the session with loadApiToken; any other mode resends menuList, the current
     * menu and selectedSection to the menu row so it shows and selects that entry again.
     */
    public static final class MenuController {
        public final AdvanceDashboardFragment fragment;
        public final int mode;

        public MenuController(AdvanceDashboardFragment fragment, int mode) {
            this.fragment = fragment;
            this.mode = mode;
        }

        public final void refresh() {
            if (mode == 1) {
                fragment.getMainViewModel().loadApiToken();
                return;
            }
            // Does nothing before onViewCreated has made the row, or before the first menu list
            // has set currentMenuFromList.
            if (fragment.dashboardAdvanceMenuListRowSupportFragment != null && fragment.currentMenuFromList != null) {
                fragment.dashboardAdvanceMenuListRowSupportFragment.updateMenuList(fragment.requireActivity(), fragment.menuList, fragment.currentMenuFromList, fragment.selectedSection);
            }
        }
    }

    /**
     * The cache stamps decide where the menu comes from: a newer advance menu stamp on the server
     * loads it from there, otherwise the stored menu is used.
     */
    public static void applyCache(AdvanceDashboardFragment fragment) {
        Checks.log(AppLog.tag(fragment) + "@@Dashboard advance applyCache " + fragment.advanceCache + " db " + fragment.dbCache);
        Long remote = fragment.advanceCache.getAdvanceMenu();
        Long stored = fragment.dbCache.getAdvanceMenu();
        // A remote stamp of 200 over a stored 150, or any remote stamp with none stored, loads
        // from the server; equal stamps (150 and 150), an older remote one or no remote stamp use
        // the stored menu.
        if (remote != null && (stored == null || remote > stored)) {
            fragment.loadRemoteMenu();
        } else {
            fragment.dbMenuPending = true;
            fragment.loadStoredMenu();
        }
    }

    /**
     * Shows the menu list and, on the first list, opens its first entry (home).
     */
    public static void applyMenu(AdvanceDashboardFragment fragment, List menus) {
        // The list is copied before the empty check, so an empty list still empties menuList but
        // leaves currentMenuFromList and the rows as they were.
        fragment.menuList = new ArrayList(menus);
        if (fragment.menuList.isEmpty()) {
            return;
        }
        // Only when no menu is open: later lists keep the entry the user is on, while
        // ProfileSwitchEvent clears currentMenuFromList to reopen the first.
        if (fragment.currentMenuFromList == null) {
            fragment.currentMenuFromList = (DashboardAdvanceMenu) fragment.menuList.get(0);
            fragment.pendingMenu = fragment.currentMenuFromList;
            fragment.openFirstMenu();
        }
    }

    public void loadRemoteMenu() {
        ProgramViewModel programs = (ProgramViewModel) programViewModel.getValue();
        // Loading shows first; the work is launched in the program view model's scope, and a menu
        // response reaches applyMenu only through the programListResult observer set in
        // onViewCreated.
        programs.loadingTrigger.setValue(true);
        Checks.launch(Scopes.viewModelScope(programs), null, new SessionRefreshContinuation(programs, null), 3);
    }

    public void loadStoredMenu() {
        getMainViewModel().checkAdvanceMenuExists();
    }

    public void openFirstMenu() {
        // Home is opened by loading the ads, not the rows; the rows follow in the adsLiveData
        // observer.
        getMainViewModel().loadAds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment life and paired with unregister in onDestroy; sticky
        // events posted earlier (a profile switch, a player's position) are delivered during this
        // call.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false; the fragment manager adds the returned root to
        // container.
        _binding = InflateBindingFunction.INSTANCE.invoke(inflater, container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentAdvanceDashboardBinding views = getViews();
        // All details blocks and the player start hidden until a card gets focus.
        hideDetails(null);
        views.containerError.setVisibility(View.GONE);
        // The row gets its observer here and is placed in the menu container; the commit runs
        // later, but MenuController only needs the field to be set.
        dashboardAdvanceMenuListRowSupportFragment = new DashboardMenuFragment(requireActivity(), new DashboardAdvanceObserver(this, 15));
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_advance_dashboard_menu_list, dashboardAdvanceMenuListRowSupportFragment).commit();
        views.imageViewAdvanceDashboardSearch.setOnClickListener(new PlaceholderClickListener(1));
        views.imageViewAdvanceDashboardSearch.setOnFocusChangeListener(new DashboardFocusListener(this, 0));
        views.imageViewAdvanceDashboardNotification.setOnClickListener(new DashboardClickListener(this, 5));
        views.imageViewAdvanceDashboardNotification.setOnFocusChangeListener(new DashboardFocusListener(this, 1));
        views.containerAdvanceDashboardUserStatus.setOnClickListener(new DashboardClickListener(this, 6));
        views.containerAdvanceDashboardUserStatus.setOnFocusChangeListener(new DashboardFocusListener(this, 2));
        // The switch icon loads the stored preferences, which switch to the legacy home.
        views.imageViewAdvanceDashboardSwitchDashboard.setOnClickListener(icon -> getMainViewModel().loadPreferences());
        views.imageViewAdvanceDashboardSwitchDashboard.setOnFocusChangeListener(new DashboardFocusListener(this, 3));
        views.includeAdvanceMovieContent.movieDetailOperationPlay.setOnClickListener(new DashboardClickListener(this, 0));
        views.includeAdvanceMovieContent.movieDetailOperationPurchase.setOnClickListener(new DashboardClickListener(this, 1));
        views.includeAdvanceMovieContent.movieDetailOperationMyList.setOnClickListener(new DashboardClickListener(this, 8));
        views.includeAdvanceMovieContent.movieDetailOperationLike.setOnClickListener(new DashboardClickListener(this, 9));
        views.includeAdvanceSeriesContent.seriesDetailOperationPlay.setOnClickListener(new DashboardClickListener(this, 4));
        views.includeAdvanceSeriesContent.seriesDetailOperationMyList.setOnClickListener(new DashboardClickListener(this, 2));
        views.includeAdvanceSeriesContent.seriesDetailOperationLike.setOnClickListener(new DashboardClickListener(this, 3));

        // The observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and a new view does not stack duplicates.
        LifecycleOwner owner = getViewLifecycleOwner();
        ((ProgramViewModel) programViewModel.getValue()).programListResult.observe(owner, new ObserverAdapter(response -> {
            // applyMenu runs first, so a non-empty list has set currentMenuFromList before refresh
            // sends it to the row.
            applyMenu(this, ((DashboardAdvanceMenuDataResponse) response).getDashboardAdvanceMenu());
            getMenuController().refresh();
            return Unit.INSTANCE;
        }));
        getMainViewModel().adsLiveData.observe(owner, new ObserverAdapter(list -> {
            // The copy is made before fetchHome so that an ad card in the home rows can be matched
            // in adsList by showHomeDetails.
            adsList = new ArrayList((List) list);
            getHomeViewModel().fetchHome();
            return Unit.INSTANCE;
        }));
        getHomeViewModel().seriesResult.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 23)));
        MovieDetailViewModel movies = (MovieDetailViewModel) movieViewModel.getValue();
        movies.movieListResult.observe(owner, new ObserverAdapter(new DashboardAdvanceObserver(this, 2)));
        movies.errorTrigger.observe(owner, new ObserverAdapter(new DashboardAdvanceObserver(this, 3)));
        SeriesDetailViewModel series = (SeriesDetailViewModel) seriesViewModel.getValue();
        series.seriesInfo.observe(owner, new ObserverAdapter(new DashboardAdvanceObserver(this, 12)));
        series.error.observe(owner, new ObserverAdapter(new DashboardAdvanceObserver(this, 13)));
        ((AdsViewModel) adsViewModel.getValue()).ads.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 0)));
        WatchListViewModel watchList = watchListViewModel.getValue();
        watchList.watchListResult.observe(owner, new ObserverAdapter(new DashboardAdvanceObserver(this, 5)));
        watchList.errorTrigger.observe(owner, new ObserverAdapter(new DashboardAdvanceObserver(this, 6)));
        watchList.loadingTrigger.observe(owner, new ObserverAdapter(new DashboardAdvanceObserver(this, 7)));
        LikeViewModel likes = likeViewModel.getValue();
        likes.likeResult.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 26)));
        likes.errorTrigger.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 27)));
        likes.loadingTrigger.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 28)));
        ContinueWatchingViewModel continueWatching = continueWatchingViewModel.getValue();
        continueWatching.continueWatchingResult.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 17)));
        continueWatching.errorTrigger.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 18)));
        continueWatching.loadingTrigger.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 19)));
        // The session: tokens, then the user (the menus' package check and the status badge), then the
        // active profile, each loading the next.
        MainViewModel main = getMainViewModel();
        main.apiTokenLiveData.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 8)));
        main.profileTokenLiveData.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 9)));
        main.userLiveData.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 11)));
        // A second observer on userLiveData; both run for each user, this one connecting the
        // notification socket.
        main.userLiveData.observe(owner, user -> notificationSocket.connect((User) user));
        main.profileLiveData.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 12)));
        main.dashboardInterfaceLiveData.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 16)));
        main.preferencesLiveData.observe(owner, new ObserverAdapter(new DashboardCallbacks(this, 10)));
        // Started only after every observer above is attached.
        main.loadApiToken();

        if (requireActivity() instanceof MainActivity) {
            // The server stamps must be in place before applyCache compares them on the next line;
            // under another host the fresh Cache from the field declaration stays.
            advanceCache = ((MainActivity) requireActivity()).remoteCache;
        }
        applyCache(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstResume is static, shared by all instances and kept across re-creation: the first
        // resume in the process does nothing, because onViewCreated has just started loading; a
        // later resume restarts the last card's video, since onStop released the player but left
        // currentVideoUrl set.
        if (firstResume) {
            firstResume = false;
        } else if (!currentVideoUrl.isEmpty()) {
            playbackHandler.post(playbackRunnable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is freed every time the screen stops; onResume brings the video back.
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; releasePlayer here only removes callbacks when
        // onStop already freed the player.
        EventBus.getDefault().unregister(this);
        releasePlayer();
    }

    /**
     * The content area and the network icon switch together: this shows the content with the
     * online icon, hideContentView hides it and shows the offline icon.
     */
    public final void showContentView() {
        getViews().containerAdvanceDashboardContent.setVisibility(View.VISIBLE);
        getViews().imageViewAdvanceDashboardNetworkStatus.setImageResource(R.drawable.placeholder_network_ethernet_online);
    }

    public final void hideContentView() {
        getViews().containerAdvanceDashboardContent.setVisibility(View.GONE);
        getViews().imageViewAdvanceDashboardNetworkStatus.setImageResource(R.drawable.placeholder_network_ethernet_offline);
    }

    /** Opens the error screen built for an error the dialogs did not deal with. */
    public final void showDialog(Intent errorScreen) {
        startActivity(errorScreen);
    }

    /**
     * Hides the details blocks and the player, all but the one kept (null: none). A block that goes
     * while its button has the focus (the rows loaded again under it) hands the focus to the rows.
     */
    public final void hideDetails(View kept) {
        FragmentAdvanceDashboardBinding views = getViews();
        // The player view is in the loop too, so showing any block hides the player until playUrl
        // shows it again.
        for (View details : new View[] {views.includeAdvanceAdsContent.getRoot(), views.includeAdvanceHighlightContent.getRoot(),
                views.includeAdvanceLiveTvContent.getRoot(), views.includeAdvanceMovieContent.getRoot(), views.includeAdvanceSeriesContent.getRoot(),
                views.includeAdvanceEventContent.getRoot(), views.playerViewAdvanceDashboardContent}) {
            if (details != kept) {
                // Focus moves before the block goes, because a gone view can no longer report
                // hasFocus; the kept block is skipped, so its focused button keeps the focus.
                if (details.hasFocus()) {
                    views.fragmentAdvanceDashboardMenuContent.requestFocus();
                }
                details.setVisibility(View.GONE);
            }
        }
    }

    // Shows one details block and its cover, and stops what the previous card started; a block
    // shown again stays, so its focused button (Like, My list) keeps the focus.
    public final void showDetails(View details, String cover) {
        // Order matters: timers and player stop first, currentVideoUrl is cleared, then the blocks
        // switch; callers set currentVideoUrl only after this call, or it would be wiped.
        carouselHandler.removeCallbacks(adsCarouselTask);
        carouselHandler.removeCallbacks(highlightCarouselTask);
        releasePlayer();
        currentVideoUrl = "";
        hideDetails(details);
        details.setVisibility(View.VISIBLE);
        getViews().imageViewAdvanceDashboardContentIcon.setVisibility(View.VISIBLE);
        Checks.loadImage(getViews().imageViewAdvanceDashboardContentIcon, requireActivity(), cover, R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
    }

    public final void showAdsDetails(Ads ads, boolean fromSwipe) {
        showDetails(getViews().includeAdvanceAdsContent.getRoot(), ads.getCoverBanner());
        menuType = "ads";
        focusedAds = ads;
        // indexOf compares with equals; an ad not in ads gives -1 and keeps the old indexes.
        int index = this.ads.indexOf(ads);
        if (index >= 0) {
            adsIndex = index;
            focusedAdsIndex = index;
        }
        // A null video URL becomes "" so the isEmpty test below can choose between playback and
        // the timer.
        currentVideoUrl = ads.getVideoUrl() == null ? "" : ads.getVideoUrl();
        getViews().includeAdvanceAdsContent.textViewAdvanceAdsContentTitle.setText(ads.getBannerName() == null ? "" : ads.getBannerName());
        getViews().includeAdvanceAdsContent.textViewAdvanceAdsContentDescription.setText(ads.getDescription() == null ? "" : ads.getDescription());
        // fromSwipe true updates text and indexes only; since showDetails just stopped the player
        // and the timers, nothing plays and no step is queued.
        if (!fromSwipe) {
            // An ad with a video posts playback at once; one without posts adsCarouselTask for
            // 5000 ms.
            if (!currentVideoUrl.isEmpty()) {
                playbackHandler.post(playbackRunnable);
            } else {
                // Without a video the carousel moves on after 5 seconds.
                carouselHandler.postDelayed(adsCarouselTask, 5000L);
            }
        }
    }

    public final void showHighlightDetails(Highlight highlight, boolean fromSwipe) {
        showDetails(getViews().includeAdvanceHighlightContent.getRoot(), highlight.getCoverImage());
        menuType = "highlights";
        focusedHighlight = highlight;
        int index = this.highlights.indexOf(highlight);
        if (index >= 0) {
            highlightIndex = index;
            focusedHighlightIndex = index;
        }
        // Highlights play their HD URL, used as it comes.
        currentVideoUrl = highlight.getHdUrl();
        getViews().includeAdvanceHighlightContent.textViewAdvanceHighlightContentTitle.setText(highlight.getName());
        getViews().includeAdvanceHighlightContent.textViewAdvanceHighlightContentDescription.setText(highlight.getDescription());
        if (!fromSwipe) {
            if (!currentVideoUrl.isEmpty()) {
                playbackHandler.post(playbackRunnable);
            } else {
                // The same 5-second step as the ads, with the highlight task.
                carouselHandler.postDelayed(highlightCarouselTask, 5000L);
            }
        }
    }

    /**
     * A focused home card shows its details; the card's type picks the block and the converter
     * of the home item to that kind.
     */
    public final void showHomeDetails(Home home, List homeList) {
        // A null type becomes "" and falls to the default branch.
        String type = home.getType() == null ? "" : home.getType();
        switch (type) {
            case "ads":
                // The ad is found by id in adsList, the list from adsLiveData; with no match the
                // method returns and the previous details stay shown.
                for (Object obj : adsList) {
                    if (((Ads) obj).getId() == home.getId()) {
                        // ads is refilled in place so adsCarouselList, the same list, follows.
                        ads.clear();
                        ads.addAll(adsList);
                        adsListLoaded = true;
                        showAdsDetails((Ads) obj, false);
                        return;
                    }
                }
                return;
            case "highlights":
                Highlight highlight = TransposeHighlight.INSTANCE.transposeHighlightFromHome(home);
                highlights.clear();
                // Every card of the row is converted, so the highlight carousel steps through the
                // row's own items; an empty row leaves highlightListLoaded false.
                for (Object obj : homeList) {
                    highlights.add(TransposeHighlight.INSTANCE.transposeHighlightFromHome((Home) obj));
                }
                highlightListLoaded = !highlights.isEmpty();
                showHighlightDetails(highlight, false);
                return;
            // Three spellings of the live TV type all take this branch.
            case "live-tv":
            case "live_tv":
            case "livetv":
                focusedLiveTV = TransposeLiveTV.INSTANCE.transposeLiveTVFromHome(home);
                // Both fields get the one spelling "live-tv" whatever spelling the card had.
                menuType = "live-tv";
                liveTvType = "live-tv";
                // Live TV shows text only; no video is queued, since showDetails cleared
                // currentVideoUrl.
                showDetails(getViews().includeAdvanceLiveTvContent.getRoot(), home.getCoverImage());
                getViews().includeAdvanceLiveTvContent.textViewAdvanceLiveTvContentTitle.setText(home.getName());
                getViews().includeAdvanceLiveTvContent.textViewAdvanceLiveTvContentNumber.setText(home.getChannelNumber());
                getViews().includeAdvanceLiveTvContent.textViewAdvanceLiveTvContentDescription.setText(home.getDescription());
                return;
            case "movies":
            case "movie":
                showMovieDetails(TransposeMovie.INSTANCE.transposeMovieFromHome(home));
                return;
            case "series":
                showSeriesDetails(TransposeSeries.INSTANCE.transposeSeriesFromHome(home));
                return;
            // Events and unknown types share the event block; an unknown type takes name, text and
            // cover straight from the home item and keeps its own type in menuType.
            case "event":
                Event focusedEvent = TransposeEvent.INSTANCE.transposeEventFromHome(home);
                menuType = type;
                showDetails(getViews().includeAdvanceEventContent.getRoot(), focusedEvent.getCoverImage());
                getViews().includeAdvanceEventContent.textViewAdvanceEventContentTitle.setText(focusedEvent.getName());
                getViews().includeAdvanceEventContent.textViewAdvanceEventContentDescription.setText(focusedEvent.getDescription());
                return;
            default:
                menuType = type;
                showDetails(getViews().includeAdvanceEventContent.getRoot(), home.getCoverImage());
                getViews().includeAdvanceEventContent.textViewAdvanceEventContentTitle.setText(home.getName());
                getViews().includeAdvanceEventContent.textViewAdvanceEventContentDescription.setText(home.getDescription());
        }
    }

    public final void showMovieDetails(Movie movie) {
        focusedMovie = movie;
        menuType = "movies";
        showDetails(getViews().includeAdvanceMovieContent.getRoot(), movie.getCoverImage());
        getViews().includeAdvanceMovieContent.textViewMovieDetailName.setText(movie.getName());
        getViews().includeAdvanceMovieContent.textViewMovieDetailDescription.setText(movie.getDescription());
        // A movie already liked ("Like") offers Unlike; one whose My list status is "Active"
        // offers removal.
        getViews().includeAdvanceMovieContent.textViewMovieDetailOperationLike.setText("Like".equals(movie.getLikeStatus()) ? "Unlike" : "Like");
        getViews().includeAdvanceMovieContent.textViewMovieDetailOperationMyList.setText("Active".equals(movie.getMyListStatus()) ? "Remove from My List" : "Add to My List");
        // As on the movie's detail screen: a pay-per-view movie not bought offers Purchase, any other Play.
        boolean purchase = Boolean.TRUE.equals(movie.isPPV()) && !Boolean.TRUE.equals(movie.isPurchased());
        // With isPPV true and isPurchased null, purchase is true, so only Purchase shows; isPPV
        // null or false always shows Play.
        getViews().includeAdvanceMovieContent.movieDetailOperationPlay.setVisibility(purchase ? View.GONE : View.VISIBLE);
        getViews().includeAdvanceMovieContent.movieDetailOperationPurchase.setVisibility(purchase ? View.VISIBLE : View.GONE);
    }

    public final void showSeriesDetails(Series series) {
        focusedSeries = series;
        menuType = "series";
        // Series details have Play, My list and Like only, with no purchase switch.
        showDetails(getViews().includeAdvanceSeriesContent.getRoot(), series.getCoverImage());
        getViews().includeAdvanceSeriesContent.textViewSeriesDetailName.setText(series.getName());
        getViews().includeAdvanceSeriesContent.textViewSeriesDetailDescription.setText(series.getDescription());
        getViews().includeAdvanceSeriesContent.textViewSeriesDetailOperationLike.setText("Like".equals(series.getLikeStatus()) ? "Unlike" : "Like");
        getViews().includeAdvanceSeriesContent.textViewSeriesDetailOperationMyList.setText("Active".equals(series.getMyListStatus()) ? "Remove from My List" : "Add to My List");
    }

    /**
     * A focused home card shows its details. The rows tell their selection while they lay out: the
     * focus events are handled after that pass (MAIN_ORDERED), or the layout that the details ask
     * for is dropped and their panel stays unmeasured.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onMessageEvent(OnFocusHomeItemEvent event) {
        // A focus loss is ignored, so the details stay on the last card until another card gains
        // focus.
        if (event.getHasFocus()) {
            showHomeDetails(event.getHome(), event.getHomeList());
        }
    }

    /**
     * A clicked home card opens its screen: an ad its image or video ad screen (by its status), a
     * highlight its player, a channel or an event as the live TV guide opens them, a movie or a
     * series its detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(OnClickHomeItemEvent event) {
        Home home = event.getHome();
        // A null type becomes "" and matches no case, so the click does nothing.
        String type = home.getType() == null ? "" : home.getType();
        switch (type) {
            case "ads":
                Ads ads = TransposeAds.INSTANCE.transposeAdsFromHome(home);
                // An ad whose status is neither "image" nor "video" opens nothing.
                if ("image".equals(home.getStatus())) {
                    startActivity(AdsImageActivity.Companion.adsIntent(requireActivity(), ads));
                } else if ("video".equals(home.getStatus())) {
                    startActivity(AdsExoPlayerActivity.Companion.adsIntent(requireActivity(), ads));
                }
                return;
            case "highlights":
                startActivity(HighlightExoPlayerActivity.createIntent(requireActivity(), TransposeHighlight.INSTANCE.transposeHighlightFromHome(home)));
                return;
            case "live-tv":
            case "live_tv":
            case "livetv":
                openLiveTV(TransposeLiveTV.INSTANCE.transposeLiveTVFromHome(home));
                return;
            case "movies":
            case "movie":
                // Movies and series go straight to this class's own click handlers, not through
                // the bus.
                onMessageEvent(new OnClickMovieItemEvent(TransposeMovie.INSTANCE.transposeMovieFromHome(home)));
                return;
            case "series":
                onMessageEvent(new OnClickSeriesItemEvent(TransposeSeries.INSTANCE.transposeSeriesFromHome(home)));
                return;
            case "event":
                Event homeEvent = TransposeEvent.INSTANCE.transposeEventFromHome(home);
                // Both flags must be TRUE; a null counts as false, so an event with isActivated
                // null goes to its bill.
                if (Boolean.TRUE.equals(home.isPurchased()) && Boolean.TRUE.equals(home.isActivated())) {
                    onEventUpdated(homeEvent);
                } else {
                    openBill(homeEvent.getId());
                }
        }
    }

    /** A card of the Movies menu shows its details. */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onMessageEvent(OnFocusMovieItemEvent event) {
        if (event.getHasFocus()) {
            showMovieDetails(event.getMovie());
        }
    }

    /** A card of the Series menu shows its details. */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onMessageEvent(OnFocusSeriesItemEvent event) {
        if (event.getHasFocus()) {
            showSeriesDetails(event.getSeries());
        }
    }

    /** A clicked movie opens its detail screen, as the Movies screen's cards do. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(OnClickMovieItemEvent event) {
        startActivity(MovieDetailIntents.create(requireActivity(), new ArrayList<>(), event.getMovie()));
    }

    /** A clicked series opens its detail screen, as the Series screen's cards do. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(OnClickSeriesItemEvent event) {
        startActivity(AppNavigator.newSeriesDetailIntent(requireActivity(), event.getSeries()));
    }

    /**
     * The live TV guide's gate: an unbought pay-per-view channel, or an event channel not bought
     * and activated, goes to its bill; any other channel plays in the live TV player, in a
     * category of its own.
     */
    public final void openLiveTV(LiveTV liveTV) {
        // A "payperview" channel with isPurchased null opens the package bills; an "event" channel
        // bought but not activated opens the bill of its eventId; any other purchase type, null
        // included, plays.
        boolean bought = Boolean.TRUE.equals(liveTV.isPurchased());
        if ("payperview".equals(liveTV.getPurchaseType()) && !bought) {
            openBill(null);
        } else if ("event".equals(liveTV.getPurchaseType()) && !(bought && Boolean.TRUE.equals(liveTV.isActivated()))) {
            openBill(liveTV.getEventId());
        } else {
            // The player takes a category list, so the channel is wrapped alone in a new category,
            // passed as the list's only category and as the channel to start.
            ArrayList<LiveTV> channels = new ArrayList<>();
            channels.add(liveTV);
            ArrayList<LiveTVCategory> categories = new ArrayList<>();
            categories.add(new LiveTVCategory(-1, "", channels, false, null, 24, null));
            startActivity(AdvanceLiveTVExoPlayerActivity.newIntent(requireActivity(), categories, categories.get(0), liveTV, 0L));
        }
    }

    /**
     * A Retail customer of ISP group 1 gets the bills (eventId null) or the event's bill; anyone
     * else is told to contact support.
     */
    public final void openBill(Integer eventId) {
        // Needs user and ispGroupId set; ispGroupId is unboxed for the comparison. Retail with
        // group 1 and eventId null opens the package bills, with eventId 7 that event's bill; any
        // other customer type or group shows the support dialog.
        if ("Retail".equals(user.getCustomerType()) && ispGroupId == 1) {
            startActivity(eventId == null ? packageBillsIntent() : PaymentEventPPVBillWithCouponActivity.newIntent(requireActivity(), this, this,
                    getString(R.string.BASE_URL), logo, apiToken, profileToken, ispGroupId, userId, serviceId, profileName, eventId));
            return;
        }
        DialogFragment dialog = DialogHelper.newPackageErrorDialog(this, "Please contact your customer support for further information.", "");
        // The full-screen style is set before show, since a DialogFragment reads its style when it
        // builds its dialog.
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        dialog.show(requireActivity().getSupportFragmentManager(), "fragment_package_error_dialog");
    }

    public final Intent packageBillsIntent() {
        // adsList goes along as JSON made by Gson, with the session strings as they stand at call
        // time.
        return PaymentPPVBillNavigator.createPackageBillsIntent(requireActivity(), this, getString(R.string.BASE_URL), logo,
                apiToken, profileToken, userId, serviceId, new Gson().toJson(adsList));
    }

    /** A player opened from this home left its content: the position goes to the server, as from a detail screen. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ContinueWatchingEvent event) {
        // The event's fields are copied one by one into a request for the continue-watching view
        // model.
        continueWatchingViewModel.getValue().loadContinueWatching(new ContinueWatchingDataRequest(event.getContentType(), event.getContentId(),
                event.getDuration(), event.getCurrentTimestamp(), event.getSeriesId(), event.getSeasonId(), event.getPartId()));
        // Removing the sticky event makes it count once; left in place it would be delivered again
        // at the next register.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * A profile chosen in My account, as the legacy home answers it: the session (tokens, user,
     * profile) loads again, for that profile, and the first menu (Home) opens again, as when the
     * home starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ProfileSwitchEvent event) {
        // Order: keep the profile, restart the session, then clear currentMenuFromList so
        // applyMenu opens the first entry again; an empty menuList opens nothing.
        activeProfile = event.getProfile();
        getMainViewModel().loadApiToken();
        currentMenuFromList = null;
        applyMenu(this, menuList);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onMessageEvent(OnFocusAdsItemEvent event) {
        if (event.getHasFocus()) {
            // The focused row's ads replace the carousel's content in place, keeping
            // adsCarouselList in step.
            ads.clear();
            ads.addAll(event.getAdsList());
            adsListLoaded = true;
            showAdsDetails(event.getAds(), false);
        }
    }

    public final void playUrl(String url) {
        // Returns for a null or empty URL, and when the fragment is no longer added, since a
        // posted start may run after it was removed.
        if (url == null || url.isEmpty() || !isAdded()) {
            return;
        }
        currentVideoUrl = url;
        if (player == null) {
            player = new ExoPlayer.Builder(requireActivity()).build();
        }
        getViews().playerViewAdvanceDashboardContent.setPlayer(player);
        getViews().playerViewAdvanceDashboardContent.setVisibility(View.VISIBLE);
        // The HLS MIME type is set so the player treats the stream as HLS whatever the URL ends
        // with.
        player.setMediaItem(new MediaItem.Builder().setUri(url).setMimeType("application/x-mpegURL").build());
        player.setPlayWhenReady(true);
        // seekTo(0, 0L) starts from the beginning of the first item, so a replay after resume
        // starts over.
        player.seekTo(0, 0L);
        player.prepare();
    }

    public final void setStreamUrl(String url) {
        playUrl(url);
    }

    public final void setPlayerVisible(boolean visible) {
        // true only shows the view and does not create or start a player; false releases the
        // player and hides the view.
        if (visible) {
            getViews().playerViewAdvanceDashboardContent.setVisibility(View.VISIBLE);
        } else {
            releasePlayer();
            getViews().playerViewAdvanceDashboardContent.setVisibility(View.GONE);
        }
    }

    public final void stopLiveTV() {
        hasPlaybackError = false;
        releasePlayer();
    }

    public final void releasePlayer() {
        // Pending starts are removed first so a posted playUrl cannot build a new player after
        // this release; a call with no player only removes callbacks.
        playbackHandler.removeCallbacks(playbackRunnable);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** My account closed: the side menu takes the focus again. */
    @Override
    public final void dismiss() {
        // Resends the menu to the row through MenuController mode 0.
        getMenuController().refresh();
    }

    // The answers to the dialogs and payment screens that this fragment is the listener of, as
    // the legacy home gives them.
    @Override
    public final void onRetry() {
        // Retry restarts the whole session from the api token (MenuController mode 1).
        getRefreshable().refresh();
    }

    @Override
    public final void onConfirm() {
        new ActivityLauncher(requireActivity(), 1).launch();
    }

    /**
     * Resumes the session through the login view model, which is created on first use here.
     */
    @Override
    public final void onCancel() {
        ((LoginViewModel) loginViewModel.getValue()).resumeSession();
    }

    @Override
    public final void onDismiss2() {
        new ActivityLauncher(requireActivity(), 0).show();
    }

    @Override
    public final void onSelect(String option) {
        // option goes to ErrorDialogs as its second argument; the dialog is shown full-screen
        // under the error dialog tag.
        DialogFragment dialog = ErrorDialogs.newInstance(null, option);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        dialog.show(requireActivity().getSupportFragmentManager(), "fragment_error_dialog");
    }

    /** The package dialog's Pay now: the package bills for the session. */
    @Override
    public final void onCreate2() {
        startActivity(packageBillsIntent());
    }

    @Override
    public final void onResume2() {
    }

    @Override
    public final void onDestroy2() {
    }

    /** A bought event shows on the home rows. */
    @Override
    public final void onEventAdded(Event event) {
        // Reloads the rows of the menu shown, through reloadMenu.
        reloadMenu();
    }

    /** A bought and activated event plays its first channel. */
    @Override
    public final void onEventUpdated(Event event) {
        // An event with null or empty contents does nothing; otherwise its first content becomes a
        // channel and goes through openLiveTV, which applies the purchase checks again.
        if (event.getContents() != null && !event.getContents().isEmpty()) {
            openLiveTV(TransposeLiveTV.INSTANCE.transposeLiveTVFromEvent(event.getContents().get(0)));
        }
    }

    /** A saved position or a like changes the cards' state: the menu shown loads them again. */
    public final void loadContinueWatching() {
        reloadMenu();
    }

    /** A watch-list change shows in the My List row and the cards' state: the menu shown loads them again. */
    public final void reloadMyWatchList() {
        reloadMenu();
    }

    /** Home, Movies or Series, if shown, loads its rows again, as the movie browse screen does after a like. */
    private void reloadMenu() {
        // Any other key, or no menu opened yet (""), reloads nothing.
        String key = currentMenuFromList == null ? "" : currentMenuFromList.getKey();
        if ("home".equals(key)) {
            getHomeViewModel().fetchHome();
        } else if ("movies".equals(key)) {
            ((MovieDetailViewModel) movieViewModel.getValue()).fetchMovies();
        } else if ("series".equals(key)) {
            ((SeriesDetailViewModel) seriesViewModel.getValue()).fetchSeries();
        }
    }

    /** A server menu of an app: its APK goes to the download service, as on the legacy home. */
    public final void openMenuApp(String title, String apk) {
        // An APK link that AppLog does not accept shows a toast naming the title instead of a
        // download.
        if (AppLog.isValidUrl(apk)) {
            app.navigation.AppNavigator.downloadApp(requireActivity(), title, apk);
        } else {
            Checks.showToast(requireActivity(), "No url is found for the " + title + ".");
        }
    }
}
