/*
 * Runs a TV-style dashboard screen: onCreate registers with EventBus, starts connectivity
 * monitoring, registers a screen on/off receiver and attaches observers to several Koin view
 * models, each routed to a DashboardHandler or StreamCallback chosen by an integer. A reload
 * starts in onAdvanceCacheChanged, which checks the active network and either calls
 * refreshOnlineData, which asks the main view model for the API token, or opens the error
 * activity. Ads and highlights share one preview area: the two show methods release the player,
 * record the focused item and its carousel index, fade the cover image, then post playback or
 * schedule a five-second slideshow step. The player is released in onPause up to API 23 and in
 * onStop above it, as well as in onDestroy. Sticky events for continue-watching, payment, profile
 * switch and TRP are handled on the main thread and removed once handled.
 */
package dashboard

import androidx.fragment.app.DialogFragment
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import app.device.support.PaymentPPVBillNavigator
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.broadcastreceiver.HDMIBroadcastReceiver
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent
import com.zalmedex.viatv.iptv.data.event.DashboardSwitchRefreshEvent
import com.zalmedex.viatv.iptv.data.event.PaymentEvent
import com.zalmedex.viatv.iptv.data.event.ProfileSwitchEvent
import com.zalmedex.viatv.iptv.data.event.ProfileTRPEvent
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest
import com.zalmedex.viatv.iptv.data.request.ProfileDataTRPDataRequest
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest
import com.zalmedex.viatv.iptv.data.response.Ads
import com.zalmedex.viatv.iptv.data.response.Cache
import com.zalmedex.viatv.iptv.data.response.DashboardMenu
import com.zalmedex.viatv.iptv.data.response.Highlight
import com.zalmedex.viatv.iptv.data.response.Profile
import com.zalmedex.viatv.iptv.data.response.User
import com.zalmedex.viatv.iptv.data.socket.response.NotificationDataResponse
import com.zalmedex.viatv.iptv.databinding.FragmentDashboardBinding
import com.zalmedex.viatv.iptv.ui.error.ErrorActivity
import com.zalmedex.viatv.iptv.ui.main.MainActivity

import app.animation.FragmentAnimationListener
import app.fragment.BaseBindingFragment
import callback.DashboardCallbacks
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.Refreshable
import callback.RetryListener
import app.lifecycle.Stoppable
import ui.dashboard.CallbackDispatcher
import connectivity.ConnectivityMonitor
import dialogs.ErrorDialogs
import app.events.ActionListener
import launcher.ActivityLauncher
import app.events2.PlaceholderClickListener
import logging.AppLog
import connectivity.NetworkUtils
import app.payment.bills.ObserverAdapter
import app.util.NotificationSocket
import app.ads.PlayerEventListener
import receiver.NetworkReceiver
import util.Checks
import app.viewmodel.ContinueWatchingViewModel
import viewmodel.DashboardContentViewModel
import app.viewmodel.MainViewModel
import viewmodel.MenuRefreshViewModel
import viewmodel.MenuViewModel
import viewmodel.ProfileTrpViewModel
import app.viewmodel.StreamViewModel
import viewmodel.UserStatusViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements several callback interfaces; onRetry, onRefresh and onCacheReloaded all end in
 * onAdvanceCacheChanged with the host activity's remote cache, while onResume2, onDestroy2,
 * onStop2, onClosed and onCompleted have empty bodies.
 */
class DashboardFragment : BaseBindingFragment<FragmentDashboardBinding>(DashboardInflater.INSTANCE, 1), RetryListener, Stoppable, LifecycleCallbacks, ActionListener, Refreshable, DashboardCallbacks {

    /**
     * In this class onRefresh and onCacheReloaded set isInitialLoad false and isForcedRefresh
     * true, while a non-refresh DashboardSwitchRefreshEvent sets both false before reloading.
     */
    var isInitialLoad = true
    var isForcedRefresh = false
    var customerId = ""
    /**
     * serviceId and paymentMethodCode start empty and, with userId and the two tokens, are passed
     * into the package bills intent built in onCreate2.
     */
    var serviceId = ""
    var billAccountId = ""
    var paymentReference = ""
    var paymentMethodCode = ""
    lateinit var user: User
    lateinit var activeProfile: Profile
    /**
     * Created lazily in playVideo and set back to null by releasePlayer, so code outside those two
     * methods must handle null.
     */
    var player: ExoPlayer? = null
    /**
     * Set back to true both when a video starts and when the player is released, so each new
     * player begins playing as soon as it is ready.
     */
    var playWhenReady = true
    /**
     * Replaced as a whole by updateDashboardMenus; onViewCreated hands the current list to the
     * rows fragment, which may still be empty on first view creation.
     */
    @JvmField var menuItems: MutableList<DashboardMenu> = ArrayList()
    /**
     * Assigned in onViewCreated; calling updateDashboardMenus before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dashboardMenuListRowSupportFragment: DashboardRowsFragment
    var dashboardMenu: DashboardMenu? = null
    var backgroundColor = "#80082136"
    /**
     * Both focused items are lateinit and set only by showAdsContent and showHighlightContent;
     * reading one before its show method has run throws.
     */
    lateinit var focusedAds: Ads
    lateinit var focusedHighlight: Highlight
    /**
     * An empty URL means "no video": onResume and the show methods post startPlaybackTask only
     * when it is non-empty, otherwise the show methods schedule the slideshow.
     */
    var currentVideoUrl = ""
    @JvmField var currentContentType = ""
    /**
     * checkDashboardMenu reads the menu value of both caches with !!, so both must carry a menu
     * before it is called; latestCache is replaced in onCreate and in onAdvanceCacheChanged.
     */
    var storedCache = Cache()
    var latestCache = Cache()

    var adsList = mutableListOf<Ads>()

    /**
     * The index lookup in showAdsContent runs only once adsListLoaded is true; until then
     * focusedAdsIndex keeps its previous value, starting at 0.
     */
    @JvmField var adsCarouselList = mutableListOf<Ads>()
    @JvmField var adsListLoaded = false
    @JvmField var focusedAdsIndex = 0

    var highlightCandidates = mutableListOf<Highlight>()
    /**
     * Mirrors the ads fields: showHighlightContent updates focusedHighlightIndex only when
     * highlightListLoaded is true.
     */
    @JvmField var highlightCarouselList = mutableListOf<Highlight>()
    @JvmField var highlightListLoaded = false
    @JvmField var focusedHighlightIndex = 0
    @JvmField var notificationData: NotificationDataResponse? = null
    /**
     * The socket's callback stores each received notification in notificationData, replacing the
     * previous one.
     */
    val notificationSocket = NotificationSocket(this) { notificationData = it }

    /**
     * Three separate main-looper handlers carry startPlaybackTask, adsRotationTask and
     * highlightRotationTask; releasePlayer removes pending posts from all three.
     */
    val playbackHandler = Handler(Looper.getMainLooper())
    val adsHandler = Handler(Looper.getMainLooper())
    val highlightHandler = Handler(Looper.getMainLooper())
    var items: List<Any> = emptyList()
    lateinit var hdmiReceiver: HDMIBroadcastReceiver
    /**
     * The JVM getter name is changed so the delegated property does not clash with the explicit
     * getDashboardViewModel() function below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("dashboardViewModelDelegate") private val dashboardViewModel: MainViewModel by viewModel()
    val dashboardContentViewModel: DashboardContentViewModel by viewModel()
    private val menuViewModel: MenuViewModel by viewModel()
    private val menuRefreshViewModel: MenuRefreshViewModel by viewModel()
    private val streamViewModel: StreamViewModel by viewModel()
    private val continueWatchingViewModel: ContinueWatchingViewModel by viewModel()
    private val profileTrpViewModel: ProfileTrpViewModel by viewModel()
    val userStatusViewModel: UserStatusViewModel by viewModel()
    /**
     * onDestroy unregisters this receiver inside a try/catch, so the IllegalArgumentException
     * Android throws for a receiver that is not registered is only printed.
     */
    val networkReceiver = NetworkReceiver(7, this)

    /**
     * Observes ConnectivityMonitor's status LiveData from onCreate with the fragment as lifecycle
     * owner.
     */
    val connectivityListener = CallbackDispatcher(1, this)
    /**
     * startPlaybackTask is posted on playbackHandler; the two auto-refresh tasks below share
     * autoRefreshHandler and are removed together by removeAutoRefreshCallbacks.
     */
    val startPlaybackTask = DashboardTask(this, 0)
    val adsRotationTask = SlideshowRunnable(this, 0)
    val highlightRotationTask = SlideshowRunnable(this, 1)
    @JvmField val autoRefreshHandler = Handler(Looper.getMainLooper())
    @JvmField val autoRefreshTask = DashboardTask(this, 1)
    @JvmField val autoRefreshRetryTask = DashboardTask(this, 2)
    var userId = ""
    var apiToken = ""
    var profileToken = ""
    var backgroundList: List<Any> = emptyList()
    lateinit var menuFromList: DashboardMenu
    // The menu fetch when none is stored goes through the menu refresh view model.
    val programViewModel get() = menuRefreshViewModel
    val views get() = binding

    fun getDashboardViewModel() = dashboardViewModel

    fun playStream(url: String) = playVideo(url)

    fun fetchStream(request: StreamDataRequest) = streamViewModel.fetchStream(request)

    /**
     * Chooses the menu source by comparing the two caches: a latest menu value of 5 against a
     * stored 3 triggers a remote load, while equal values such as 4 and 4, or a lower latest
     * value, read the menu from the database.
     */
    fun checkDashboardMenu() {
        // Logs the same comparison the branch below uses, so the log shows which source was
        // chosen.
        Checks.log(AppLog.tag(this) + "@@Dashboard checkDashboardMenu " + (latestCache.menu!! > storedCache.menu!!))

        if (latestCache.menu!! > storedCache.menu!!) {
            menuRefreshViewModel.loadDashboardMenu()
        } else {
            dashboardViewModel.loadDashboardMenuFromDatabase()
        }
    }

    /**
     * Copies each incoming menu into a new DashboardMenu with the same fields but a final argument
     * of 0; a null or empty input leaves an empty list, which is still passed to the rows
     * fragment.
     */
    fun updateDashboardMenus(menus: List<DashboardMenu>?) {
        // Called for its check alone: it throws IllegalStateException if the fragment is detached,
        // before any list is built.
        requireActivity()

        val authorizedMenus = mutableListOf<DashboardMenu>()
        menus?.let {
            if (it.isNotEmpty()) {
                for (menu in it) {
                    val authorizedMenu = DashboardMenu(menu.id, menu.title, menu.image, menu.packageName, menu.version, menu.versionCode, menu.apk, menu.description, menu.priority, menu.key, 0)
                    authorizedMenus.add(authorizedMenu)
                }
            }
        }

        menuItems = authorizedMenus.toMutableList()

        // Outside the iptv build the "apps" menu entry is left out
        if ("iptv" != "iptv") {
            menuItems = menuItems.filter { it.key != "apps" }.toMutableList()
        }

        // Pushes the rebuilt list and the fixed background color to the rows fragment each time
        // the menus change.
        dashboardMenuListRowSupportFragment.setupMenu(requireActivity(), menuItems, backgroundColor)
    }

    /**
     * Makes the same resumeSession call that a successful PaymentEvent makes.
     */
    override fun onCancel() {
        menuViewModel.resumeSession()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here pairs with unregister in onDestroy; sticky events already posted are
        // delivered during this call, while the view is still null.
        EventBus.getDefault().register(this)
        // Connectivity monitoring starts before its status LiveData is observed in the next line.
        ConnectivityMonitor.getInstance().start(requireActivity())
        ConnectivityMonitor.getInstance().getNetworkConnectivityStatus().observe(this, connectivityListener)

        val filter = IntentFilter(Intent.ACTION_SCREEN_ON).apply {
            addAction(Intent.ACTION_SCREEN_OFF)
        }

        hdmiReceiver = HDMIBroadcastReceiver()
        // The screen on/off receiver registered here is unregistered in onDestroy.
        requireActivity().registerReceiver(hdmiReceiver, filter)

        // Assumes the host is MainActivity; any other host throws ClassCastException here and in
        // every later remoteCache access.
        latestCache = (requireActivity() as MainActivity).remoteCache
        Checks.log(AppLog.tag(this) + "@@Dashboard cache " + latestCache)

        // Every observed stream gets its own DashboardHandler whose integer selects the branch; in
        // this class DashboardHandler numbers 0 through 29 are all used, including 26 for the rows
        // fragment in onViewCreated.
        dashboardViewModel.apiTokenLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 5), 8))
        dashboardViewModel.profileTokenLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 6), 8))
        dashboardViewModel.preferencesLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 7), 8))
        dashboardViewModel.userLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 8), 8))
        dashboardViewModel.profileLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 9), 8))
        dashboardViewModel.statusLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 10), 8))
        dashboardViewModel.hasCacheLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 11), 8))
        dashboardViewModel.cacheLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 12), 8))
        dashboardViewModel.categoryLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 13), 8))
        dashboardViewModel.hasMenuLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 3), 8))
        dashboardViewModel.refreshLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 4), 8))

        dashboardContentViewModel.contentLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 0), 8))
        dashboardContentViewModel.messageEvent.observe(this, ObserverAdapter(DashboardHandler(this, 1), 8))
        dashboardContentViewModel.errorEvent.observe(this, ObserverAdapter(DashboardHandler(this, 2), 8))

        menuViewModel.sessionLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 23), 8))
        menuViewModel.errorEvent.observe(this, ObserverAdapter(DashboardHandler(this, 24), 8))
        menuViewModel.loadingEvent.observe(this, ObserverAdapter(DashboardHandler(this, 25), 8))

        menuRefreshViewModel.menuLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 17), 8))
        menuRefreshViewModel.errorEvent.observe(this, ObserverAdapter(DashboardHandler(this, 18), 8))
        menuRefreshViewModel.loadingEvent.observe(this, ObserverAdapter(DashboardHandler(this, 19), 8))

        // StreamCallback takes numbers 0 to 3 here, with 0 used for the TRP view model's loading
        // event below.
        streamViewModel.streamLiveData.observe(this, ObserverAdapter(StreamCallback(this, 1), 8))
        streamViewModel.messageEvent.observe(this, ObserverAdapter(StreamCallback(this, 2), 8))
        streamViewModel.loadingEvent.observe(this, ObserverAdapter(StreamCallback(this, 3), 8))

        // These three observe with the fragment as owner, so they are removed when this fragment
        // is destroyed.
        continueWatchingViewModel.continueWatchingLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 14), 8))
        continueWatchingViewModel.errorEvent.observe(this, ObserverAdapter(DashboardHandler(this, 15), 8))
        continueWatchingViewModel.loadingEvent.observe(this, ObserverAdapter(DashboardHandler(this, 16), 8))

        profileTrpViewModel.profileTrpLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 27), 8))
        profileTrpViewModel.profileTrpResultLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 28), 8))
        profileTrpViewModel.errorEvent.observe(this, ObserverAdapter(DashboardHandler(this, 29), 8))
        // The TRP loading event goes to a StreamCallback rather than a DashboardHandler, unlike
        // the other TRP streams.
        profileTrpViewModel.loadingEvent.observe(this, ObserverAdapter(StreamCallback(this, 0), 8))

        userStatusViewModel.userStatusLiveData.observe(this, ObserverAdapter(DashboardHandler(this, 20), 8))
        userStatusViewModel.errorEvent.observe(this, ObserverAdapter(DashboardHandler(this, 21), 8))
        userStatusViewModel.loadingEvent.observe(this, ObserverAdapter(DashboardHandler(this, 22), 8))
    }

    /**
     * Tears down in order: stops EventBus delivery, unregisters both receivers, each in its own
     * try so a failure in one does not skip the other, then releases the player and its pending
     * tasks.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        try {
            requireActivity().unregisterReceiver(networkReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            requireActivity().unregisterReceiver(hdmiReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        releasePlayer()
    }

    /**
     * Pending auto-refresh runs are removed on every pause, whatever the API level, so none fires
     * while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        // Up to API 23 the player is released here, above that in onStop
        if (Util.SDK_INT <= 23) {
            if (binding.playerViewDashboardContent != null) {
                binding.playerViewDashboardContent.onPause()
            }
            releasePlayer()
        }
        removeAutoRefreshCallbacks()
    }

    /**
     * Restarts the remembered video, if any, and schedules auto-refresh 10000 ms (10 s) later;
     * because onPause removes it, each resume leaves at most one auto-refresh run queued.
     */
    override fun onResume() {
        super.onResume()
        if (currentVideoUrl.isNotEmpty()) {
            playbackHandler.post(startPlaybackTask)
        }
        autoRefreshHandler.postDelayed(autoRefreshTask, 10000L)
    }

    /**
     * On API 24 and above, the player is released here rather than in onPause.
     */
    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            if (binding.playerViewDashboardContent != null) {
                binding.playerViewDashboardContent.onPause()
            }
            releasePlayer()
        }
    }

    /**
     * Hides both content panels, the icon, the player, the background and the error container so
     * nothing shows until content is chosen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageViewDashboardSearch.clearFocus()
        binding.imageViewDashboardNotification.clearFocus()
        binding.imageViewDashboardUserStatus.clearFocus()
        binding.imageViewDashboardSwitchDashboard.clearFocus()
        binding.includeAdvanceAdsContent.getRoot().setVisibility(View.GONE)
        binding.includeAdvanceHighlightContent.getRoot().setVisibility(View.GONE)
        binding.imageViewDashboardContentIcon.setVisibility(View.GONE)
        binding.playerViewDashboardContent.setVisibility(View.GONE)
        binding.imageViewDashboardContentBackground.setVisibility(View.GONE)
        binding.containerError.setVisibility(View.GONE)

        // The rows fragment reports back through DashboardHandler 26.
        dashboardMenuListRowSupportFragment = DashboardRowsFragment(requireActivity(), DashboardHandler(this, 26))
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_dashboard_menu_list, dashboardMenuListRowSupportFragment, null)
        // commit() schedules the transaction rather than running it at once, so the setupMenu call
        // below is made on the instance directly, before the transaction has run.
        transaction.commit()

        dashboardMenuListRowSupportFragment.setupMenu(requireActivity(), menuItems, backgroundColor)
        // Up to API 23 the initial load is decided here from the active network: connected leads
        // to refreshOnlineData, otherwise the no-network error screen; above API 23 view creation
        // starts no load.
        if (Util.SDK_INT <= 23) {
            val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                refreshOnlineData()
            } else {
                showNoNetworkError()
            }
        }

        // Search gets a PlaceholderClickListener; the other three controls use ClickListener 0 to
        // 2, and all four use FocusListener 0 to 3 in the same order.
        binding.imageViewDashboardSearch.setOnClickListener(PlaceholderClickListener(2))
        binding.imageViewDashboardSearch.setOnFocusChangeListener(FocusListener(this, 0))
        binding.imageViewDashboardNotification.setOnClickListener(ClickListener(this, 0))
        binding.imageViewDashboardNotification.setOnFocusChangeListener(FocusListener(this, 1))
        binding.containerDashboardUserStatus.setOnClickListener(ClickListener(this, 1))
        binding.containerDashboardUserStatus.setOnFocusChangeListener(FocusListener(this, 2))
        binding.imageViewDashboardSwitchDashboard.setOnClickListener(ClickListener(this, 2))
        binding.imageViewDashboardSwitchDashboard.setOnFocusChangeListener(FocusListener(this, 3))
        // Re-reads a pending ProfileSwitchEvent because its handler returns early while the view
        // is null, which is the case when the event is delivered at registration in onCreate.
        EventBus.getDefault().getStickyEvent(ProfileSwitchEvent::class.java)?.let { onMessageEvent(it) }
    }

    /**
     * Same path as onRefresh: marks a forced, non-initial load and reloads from the activity's
     * remote cache.
     */
    override fun onCacheReloaded() {
        isInitialLoad = false
        isForcedRefresh = true
        onAdvanceCacheChanged((requireActivity() as MainActivity).remoteCache)
    }

    override fun onConfirm() {
        ActivityLauncher(requireActivity(), 1).launch()
    }

    /**
     * Shows the message in a full-screen error dialog on the activity's fragment manager, passing
     * null as its first argument.
     */
    override fun onSelect(message: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragment = ErrorDialogs.newInstance(null, message)
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
        fragment.show(fragmentManager, "fragment_error_dialog")
    }

    /**
     * Opens the package bills screen with the stored identifiers and tokens; the ads list is
     * serialized with Gson, so an empty list travels as "[]".
     */
    override fun onCreate2() {
        val context = requireActivity()
        val baseUrl = getString(R.string.BASE_URL)
        val adsJson = Gson().toJson(adsList)

        startActivity(
            PaymentPPVBillNavigator.createPackageBillsIntent(
                context,
                this,
                baseUrl,
                paymentMethodCode,
                apiToken,
                profileToken,
                userId,
                serviceId,
                adsJson
            )
        )
    }

    override fun onRefresh() {
        isInitialLoad = false
        isForcedRefresh = true
        onAdvanceCacheChanged((requireActivity() as MainActivity).remoteCache)
    }

    override fun onResume2() {
    }

    override fun onRetry() {
        onRefresh()
    }

    /**
     * Finishes the activity and starts a fresh MainActivity with the flag true; if starting fails,
     * the exception is printed and the activity is finished again.
     */
    override fun onStart2() {
        try {
            requireActivity().finish()
            startActivity(MainActivity.newIntent(requireActivity(), true))
        } catch (e: Exception) {
            e.printStackTrace()
            requireActivity().finish()
        }
    }

    override fun onDestroy2() {
    }

    override fun onStop2() {
    }

    /**
     * Reuses an existing player or builds one, binds it to the player view, loads the URL as a
     * single item and starts from the first window at position 0.
     */
    fun playVideo(videoUrl: String) {
        if (player == null) {
            player = ExoPlayer.Builder(requireActivity()).build()
        }

        binding.playerViewDashboardContent.setPlayer(player)
        val mediaItem = MediaItem.Builder()
            .setUri(videoUrl)
            .setMimeType("application/x-mpegURL")
            .build()
        // Non-null here because the branch above assigns a player when there is none.
        val currentPlayer = player!!

        currentPlayer.setMediaItem(mediaItem)
        playWhenReady = true
        currentPlayer.setPlayWhenReady(playWhenReady)
        currentPlayer.seekTo(0, 0L)
        if (currentContentType == "ads" && adsListLoaded) {
            adsCarouselList.size
        }
        if (currentContentType == "highlights" && highlightListLoaded) {
            highlightCarouselList.size
        }
        Checks.log("${AppLog.tag(this)}Current Playing $videoUrl")
        // The show methods call releasePlayer before each new video, so a fresh player with no
        // earlier listeners is built in that flow.
        currentPlayer.addListener(PlayerEventListener(3, this))
        // prepare() comes last, after the media item and listener are set, so the listener sees
        // every state change from loading onward.
        currentPlayer.prepare()
    }

    override fun onDismiss2() {
        ActivityLauncher(requireActivity(), 0).show()
    }

    /**
     * Stores the new cache first so later menu checks compare against it, then branches on the
     * active network: connected leads to refreshOnlineData, no network or not connected opens the
     * error screen.
     */
    fun onAdvanceCacheChanged(cache: Cache) {
        latestCache = cache
        Checks.log(AppLog.tag(this) + "@@Dashboard advance cache " + latestCache)
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            refreshOnlineData()
        } else {
            showNoNetworkError()
        }
    }

    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    /**
     * Forwards the event's seven fields unchanged into the continue-watching request, then removes
     * the sticky event so a later registration does not send it again.
     */
    fun onMessageEvent(continueWatchingEvent: ContinueWatchingEvent) {
        Checks.log(AppLog.tag(this) + "addToContinueWatching api event")
        continueWatchingViewModel.loadContinueWatching(
            ContinueWatchingDataRequest(
                continueWatchingEvent.contentType,
                continueWatchingEvent.contentId,
                continueWatchingEvent.duration,
                continueWatchingEvent.currentTimestamp,
                continueWatchingEvent.seriesId,
                continueWatchingEvent.seasonId,
                continueWatchingEvent.partId
            )
        )
        EventBus.getDefault().removeStickyEvent(continueWatchingEvent)
    }

    /**
     * Opens ErrorActivity with code 5220 and a fixed message, passing this fragment along with
     * them.
     */
    fun showNoNetworkError() {
        startActivity(
            ErrorActivity.newIntent(
                requireActivity(),
                this,
                5220,
                "",
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            )
        )
    }

    /**
     * Requests the API token first, then picks the network icon: connected over Ethernet shows
     * Ethernet online, connected otherwise shows Wi-Fi online, disconnected on Wi-Fi shows Wi-Fi
     * offline, and any other case shows Ethernet offline.
     */
    fun refreshOnlineData() {
        Checks.log("refreshOnlineData")
        dashboardViewModel.loadApiToken()
        val imageViewNetworkStatus = binding.imageViewDashboardNetworkStatus
        val imageResource = when {
            NetworkUtils.isConnected(requireActivity()) -> {
                if (NetworkUtils.isEthernet(requireActivity())) {
                    R.drawable.placeholder_network_ethernet_online
                } else {
                    R.drawable.placeholder_network_wifi_online
                }
            }

            NetworkUtils.isWifi(requireActivity()) -> R.drawable.placeholder_network_wifi_offline
            else -> R.drawable.placeholder_network_ethernet_offline
        }
        imageViewNetworkStatus.setImageResource(imageResource)
    }

    /**
     * Cancels the stream job, releases and clears the player, and removes pending playback and
     * both slideshow posts; a second call finds the player null and only repeats the cancel and
     * removals.
     */
    fun releasePlayer() {
        streamViewModel.cancelJob()
        val currentPlayer = player
        if (currentPlayer != null) {
            playWhenReady = true
            currentPlayer.release()
            player = null
        }
        playbackHandler.removeCallbacks(startPlaybackTask)
        adsHandler.removeCallbacks(adsRotationTask)
        highlightHandler.removeCallbacks(highlightRotationTask)
    }

    override fun onClosed() {
    }

    /**
     * Switches the preview to an ad: hides the player and highlight panel, stops pending work,
     * records the ad and its index, fades in its cover banner and, unless swiping, starts playback
     * or the slideshow.
     */
    fun showAdsContent(ads: Ads, fromSwipe: Boolean) {

        binding.includeAdvanceAdsContent.getRoot().setVisibility(View.VISIBLE)
        binding.includeAdvanceHighlightContent.getRoot().setVisibility(View.GONE)
        binding.imageViewDashboardContentIcon.setVisibility(View.VISIBLE)
        binding.playerViewDashboardContent.setVisibility(View.GONE)
        binding.imageViewDashboardContentBackground.setVisibility(View.VISIBLE)

        adsHandler.removeCallbacks(adsRotationTask)
        highlightHandler.removeCallbacks(highlightRotationTask)
        releasePlayer()

        focusedAds = ads
        // A null video URL becomes empty, which sends the non-swipe path to the slideshow instead
        // of playback.
        currentVideoUrl = ads.videoUrl ?: ""
        currentContentType = "ads"
        if (adsListLoaded) {
            // The index is matched by id: with a carousel of ads with ids 7 and 9, focusing the ad
            // with id 9 sets focusedAdsIndex to 1; an id not in the list leaves the old index.
            for ((index, item) in adsCarouselList.withIndex()) {
                if (item.id == focusedAds.id) {
                    focusedAdsIndex = index
                    break
                }
            }
        }

        // Fade the cover image out and back in
        val context = requireContext()
        val imageViewDashboardContentIcon: View = binding.imageViewDashboardContentIcon
        val coverBanner = ads.coverBanner
        val fadeOut = AnimationUtils.loadAnimation(context, R.anim.animation_fade_out)
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.animation_fade_in)
        fadeOut.setAnimationListener(FragmentAnimationListener(imageViewDashboardContentIcon, context, coverBanner, fadeIn, 1))
        imageViewDashboardContentIcon.startAnimation(fadeOut)
        // A null or empty banner name or description is shown as an empty string.
        binding.includeAdvanceAdsContent.textViewAdvanceAdsContentTitle.setText(if (ads.bannerName.isNullOrEmpty()) "" else ads.bannerName)
        binding.includeAdvanceAdsContent.textViewAdvanceAdsContentDescription.setText(if (!ads.description.isNullOrEmpty()) ads.description else "")

        // On a swipe nothing is scheduled, and since releasePlayer above cleared every pending
        // post, neither playback nor rotation continues until the next non-swipe call.
        if (!fromSwipe) {
            if (currentVideoUrl.isNotEmpty()) {
                playbackHandler.post(startPlaybackTask)
            } else {
                adsHandler.removeCallbacks(adsRotationTask)
                // Ads without video advance after 5000 ms (5 s) through adsRotationTask; the
                // removal just before keeps only one post pending.
                adsHandler.postDelayed(adsRotationTask, 5000L)
            }
        }
    }

    /**
     * Same sequence as showAdsContent for a highlight, using hdUrl as the video, coverImage for
     * the fade and the highlight carousel for the index lookup.
     */
    fun showHighlightContent(highlight: Highlight, fromSwipe: Boolean) {

        binding.includeAdvanceAdsContent.getRoot().setVisibility(View.GONE)
        binding.includeAdvanceHighlightContent.getRoot().setVisibility(View.VISIBLE)
        binding.imageViewDashboardContentIcon.setVisibility(View.VISIBLE)
        binding.playerViewDashboardContent.setVisibility(View.GONE)
        binding.imageViewDashboardContentBackground.setVisibility(View.VISIBLE)

        adsHandler.removeCallbacks(adsRotationTask)
        highlightHandler.removeCallbacks(highlightRotationTask)
        releasePlayer()

        focusedHighlight = highlight
        currentVideoUrl = highlight.hdUrl ?: ""
        currentContentType = "highlights"
        if (highlightListLoaded) {
            for ((index, item) in highlightCarouselList.withIndex()) {
                if (item.id == focusedHighlight.id) {
                    focusedHighlightIndex = index
                    break
                }
            }
        }

        // Fade the cover image out and back in
        val context = requireContext()
        val imageViewDashboardContentIcon: View = binding.imageViewDashboardContentIcon
        val coverImage = highlight.coverImage
        val fadeOut = AnimationUtils.loadAnimation(context, R.anim.animation_fade_out)
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.animation_fade_in)
        fadeOut.setAnimationListener(FragmentAnimationListener(imageViewDashboardContentIcon, context, coverImage, fadeIn, 1))
        imageViewDashboardContentIcon.startAnimation(fadeOut)
        binding.includeAdvanceHighlightContent.textViewAdvanceHighlightContentTitle.setText(
            if (highlight.name.isNullOrEmpty()) "" else highlight.name
        )
        binding.includeAdvanceHighlightContent.textViewAdvanceHighlightContentDescription.setText(
            if (!highlight.description.isNullOrEmpty()) highlight.description else ""
        )

        if (!fromSwipe) {
            if (currentVideoUrl.isNotEmpty()) {
                // Highlights with video start playing at once; those without rotate after 5000 ms
                // through highlightRotationTask.
                playbackHandler.post(startPlaybackTask)
            } else {
                highlightHandler.removeCallbacks(highlightRotationTask)
                highlightHandler.postDelayed(highlightRotationTask, 5000L)
            }
        }
    }

    override fun onCompleted() {
    }

    /**
     * Hiding the player also releases it and clears pending playback and slideshow posts; showing
     * it only changes visibility.
     */
    fun setPlayerVisible(visible: Boolean) {
        if (visible) {
            binding.playerViewDashboardContent.setVisibility(View.VISIBLE)
        } else {
            releasePlayer()
            binding.playerViewDashboardContent.setVisibility(View.GONE)
        }
    }

    fun removeAutoRefreshCallbacks() {
        autoRefreshHandler.removeCallbacks(autoRefreshTask)
        autoRefreshHandler.removeCallbacks(autoRefreshRetryTask)
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Only non-refresh switch events reload, with both load flags false; refresh events are
     * ignored here.
     */
    fun onMessageEvent(dashboardSwitchRefreshEvent: DashboardSwitchRefreshEvent) {
        if (!dashboardSwitchRefreshEvent.isRefresh) {
            isInitialLoad = false
            isForcedRefresh = false
            onAdvanceCacheChanged((requireActivity() as MainActivity).remoteCache)
        }
    }

    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    /**
     * Resumes the session only on success, but the sticky event is removed in either case so it is
     * handled once.
     */
    fun onMessageEvent(paymentEvent: PaymentEvent) {
        if (paymentEvent.success) {
            menuViewModel.resumeSession()
        }
        EventBus.getDefault().removeStickyEvent(paymentEvent)
    }

    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onMessageEvent(profileSwitchEvent: ProfileSwitchEvent) {
        // Returning before removal keeps the sticky event pending, so onViewCreated can handle it
        // once the view exists.
        if (view == null) return
        activeProfile = profileSwitchEvent.profile
        // Uses profileSmall when present and falls back to picture otherwise, with the same
        // placeholder for loading and error.
        if (activeProfile.profileSmall.isNullOrEmpty()) {
            Checks.loadImage(
                binding.imageViewDashboardUserStatus,
                requireActivity(),
                activeProfile.picture,
                R.drawable.placeholder_profile,
                R.drawable.placeholder_profile,
                16
            )
        } else {
            Checks.loadImage(
                binding.imageViewDashboardUserStatus,
                requireActivity(),
                activeProfile.profileSmall,
                R.drawable.placeholder_profile,
                R.drawable.placeholder_profile,
                16
            )
        }
        // Re-requests the API token so the switched profile's data is loaded.
        dashboardViewModel.loadApiToken()
        EventBus.getDefault().removeStickyEvent(profileSwitchEvent)
    }

    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onMessageEvent(profileTRPEvent: ProfileTRPEvent) {
        // A TRP request is sent only when the flag is set, copying eight fields from the event's
        // data; the sticky event is removed either way.
        if (profileTRPEvent.profileTRP) {
            profileTrpViewModel.sendProfileTrp(
                ProfileDataTRPDataRequest(
                    profileTRPEvent.profileTRPData.category,
                    profileTRPEvent.profileTRPData.type,
                    profileTRPEvent.profileTRPData.channelName,
                    profileTRPEvent.profileTRPData.movieName,
                    profileTRPEvent.profileTRPData.episodeName,
                    profileTRPEvent.profileTRPData.startTime,
                    profileTRPEvent.profileTRPData.endTime,
                    profileTRPEvent.profileTRPData.mode
                )
            )
        }
        EventBus.getDefault().removeStickyEvent(profileTRPEvent)
    }

    companion object {
        const val UNUSED_INDEX = 0
        const val initState = 0
        const val unusedCount = 0
    }
}
