/*
 * Routes the results of many dashboard loads to the DashboardFragment, using one handler instance
 * per result stream, with caseId choosing how the untyped value is cast and handled. Most handled
 * results start the next load on the dashboard view model, so the cases form a chain. The API
 * token leads to the profile token, then the user, the active profile, ads or user status, and
 * finally the first category. The interface, cache and menu cases work the same way through the
 * fragment's storedCache and latestCache fields. Error and loading results share helper methods
 * that branch on caseId again.
 */
package dashboard

import androidx.fragment.app.DialogFragment
import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.pager.PageChangeCallback
import viewpager.BackgroundImagesAdapter
import util.Checks
import app.dialogs.ErrorDialogFragment
import app.dialogs.PackageErrorDialogFragment
import errors.ErrorDialogHelper
import logging.AppLog
import app.navigation.AppNavigator
import app.transformers.ParallaxTransformer
import app.ui.account.MyAccountDialog
import coil.ImageLoader
import coil.request.ImageRequest
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.data.Preferences
import com.zalmedex.viatv.iptv.data.event.DashboardSwitchEvent
import com.zalmedex.viatv.iptv.data.response.Ads
import com.zalmedex.viatv.iptv.data.response.Cache
import com.zalmedex.viatv.iptv.data.response.CacheDataResponse
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse
import com.zalmedex.viatv.iptv.data.response.DashboardInterface
import com.zalmedex.viatv.iptv.data.response.DashboardMenu
import com.zalmedex.viatv.iptv.data.response.DashboardMenuDataResponse
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse
import com.zalmedex.viatv.iptv.data.response.HotelHighlightDataResponse
import com.zalmedex.viatv.iptv.data.response.Profile
import com.zalmedex.viatv.iptv.data.response.ProfileDataInUseDataResponse
import com.zalmedex.viatv.iptv.data.response.ProfileDataTRPDataResponse
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse
import com.zalmedex.viatv.iptv.data.response.User
import com.zalmedex.viatv.iptv.ui.error.ErrorActivity
import com.zalmedex.viatv.iptv.ui.hotel.menu.MenuActivity
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity
import com.zalmedex.viatv.iptv.ui.main.MainActivity
import com.zalmedex.viatv.iptv.ui.movies.advance.AdvanceMovieActivity
import com.zalmedex.viatv.iptv.ui.myapps.MyAppsActivity
import com.zalmedex.viatv.iptv.ui.series.advance.AdvanceSeriesActivity
import org.greenrobot.eventbus.EventBus

/**
 * One handler per result stream. The same instance is used both as a plain one-argument function
 * and as a MenuSelectionCallback, and the fixed caseId decides every branch in every method.
 */
class DashboardHandler(private val caseId: Int, private val fragment: DashboardFragment) : (Any?) -> Unit, MenuSelectionCallback {
    /**
     * Takes the same two arguments in the opposite order and delegates to the primary constructor.
     */
    constructor(fragment: DashboardFragment, caseId: Int) : this(caseId, fragment)

    /**
     * Casts value to the type that this caseId delivers. Casts to non-null types such as Boolean
     * or ErrorDataResponse throw if value is null, while nullable casts let a null response skip
     * the work.
     */
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val response = value as CacheDataResponse?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard cache " + response)
                response?.let {
                    fragment.latestCache = it.cache
                    // latestCache must be assigned before checkDashboardMenu runs, because the
                    // check works from that field.
                    fragment.checkDashboardMenu()
                }
            }

            // Error cases 1, 15, 18, 21 and 24, and the else branch, all go to handleError, which
            // picks its follow-up from caseId.
            1 -> handleError(value as ErrorDataResponse)
            2 -> handleShowLoading(value as Boolean)
            3 -> onDbFlag(value as Boolean)
            4 -> handleList(value as List<Any>)
            // Cases 5 and 6 share handleToken. Case 5 stores the API token, and every other case
            // stores the profile token.
            5 -> handleToken(value as String?)
            6 -> handleToken(value as String?)
            7 -> {
                val response = value as Preferences?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard preferences: " + response)
                response?.apply {
                    // Sets the flag on the Preferences object itself before posting, so
                    // subscribers to the event always receive it with isAdvanceDashboard set to
                    // true.
                    isAdvanceDashboard = true
                    val switchEvent = DashboardSwitchEvent(true, response)
                    EventBus.getDefault().post(switchEvent)
                }
            }

            8 -> {
                val response = value as User?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard user: " + response)
                response?.apply {
                    fragment.user = response
                    // The notification socket connects with the full user before the id fields
                    // below are copied onto the fragment.
                    fragment.notificationSocket.connect(response)
                    fragment.userId = userId
                    val username = userName
                    // The !! throws if the user has no serviceId, which stops the rest of this
                    // case, including the profile load.
                    val sessionId = serviceId!!
                    fragment.serviceId = sessionId
                    // Hotel customers get a two-line greeting with the name in bold. Every other
                    // customer type gets a single plain line.
                    if (fragment.user.customerType == "Hotel") {
                        val hotelWelcomeSpannable = "Welcome To,\n${fragment.user.name}"
                        val hotelWelcomeSpannableBuilder = SpannableString(hotelWelcomeSpannable)
                        // Bold the name that follows the "Welcome To,\n" prefix
                        hotelWelcomeSpannableBuilder.setSpan(
                            StyleSpan(Typeface.BOLD), 12, hotelWelcomeSpannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        fragment.views.textViewDashboardGreeting.text = hotelWelcomeSpannableBuilder

                    } else fragment.views.textViewDashboardGreeting.text = "Welcome, ${fragment.user.name}"
                    // Payment Pending uses the installed background. A missing package, a null
                    // status or any status other than the three listed gets the disabled
                    // background.
                    fragment.views.viewDashboardUserStatusBadge.background = fragment.resources.getDrawable(
                        when (fragment.user.packageDetails?.packageStatus) {
                            "Active" -> R.drawable.background_user_status_active
                            "Disabled" -> R.drawable.background_user_status_disabled
                            "Payment Pending" -> R.drawable.background_user_status_installed
                            else -> R.drawable.background_user_status_disabled
                        }
                    )
                    // Continues the load chain. The resulting profile comes back through case 9.
                    fragment.getDashboardViewModel().loadFirstProfile()
                }
            }

            9 -> {
                val response = value as Profile?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard profile active: " + response)
                response?.apply {
                    fragment.activeProfile = response
                    // Uses picture when profileSmall is null or empty, and otherwise uses
                    // profileSmall. Both cases fall back to the same placeholder.
                    val noProfileImage = profileSmall.isNullOrEmpty()
                    Checks.loadImage(
                        fragment.views.imageViewDashboardUserStatus, fragment.requireActivity(), if (noProfileImage) {
                            fragment.activeProfile.picture
                        } else {
                            fragment.activeProfile.profileSmall
                        }, R.drawable.placeholder_profile, R.drawable.placeholder_profile
                    )
                    // Non-hotel users load ads, which arrive through case 10. Hotel users load
                    // user status instead, so the two checks never both run for one user.
                    if (fragment.user.customerType != "Hotel") {
                        fragment.getDashboardViewModel().loadAds()
                    }
                    if (fragment.user.customerType == "Hotel") {
                        fragment.userStatusViewModel.loadData()
                    }
                }
            }

            10 -> handleList(value as List<Any>)
            11 -> onDbFlag(value as Boolean)
            12 -> {
                val response = value as Cache?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard DB cache: " + response)
                // A null Cache throws here. storedCache is the local copy that case 17 later
                // updates and saves.
                fragment.storedCache = response!!
                // Without a forced refresh, the remote cache already held by MainActivity becomes
                // latestCache. With a forced refresh, the content view model loads fresh data
                // instead.
                if (!fragment.isForcedRefresh) {
                    fragment.latestCache = (fragment.requireActivity() as MainActivity).remoteCache
                    fragment.checkDashboardMenu()
                } else fragment.dashboardContentViewModel.loadData()
            }

            13 -> {
                val response = value as DashboardInterface?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard DB interface: " + response)
                // The interface logo is stored in paymentMethodCode and also shown as the app
                // icon.
                fragment.paymentMethodCode = response!!.logo
                Checks.loadImage(
                    fragment.views.imageViewDashboardAppIcon, fragment.requireActivity(), response.logo,
                    R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent
                )
                // With no image list, the pager is hidden and the single backgroundImage is loaded
                // straight onto the root view.
                if (response.backgroundImages.isNullOrEmpty()) {
                    fragment.views.viewPagerDashboard.visibility = View.GONE
                    val imageRequest = ImageRequest.Builder(fragment.requireActivity())
                        .data(response.backgroundImage)
                        .target { drawable -> fragment.views.root.background = drawable }
                        .build()
                    ImageLoader(fragment.requireActivity()).enqueue(imageRequest)
                } else {
                    fragment.views.viewPagerDashboard.visibility = View.VISIBLE
                    // Pad with the last image in front and the first image at the end so the pager can loop
                    fragment.backgroundList = listOf(response.backgroundImages!!.last()) +
                        (response.backgroundImages!! + listOf(response.backgroundImages!!.first()))
                    val viewPagerDashboard = fragment.views.viewPagerDashboard
                    viewPagerDashboard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrollStateChanged(state: Int) {
                            // Jump between the padded edge pages once scrolling settles
                            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                                // When scrolling stops on a padded copy, the pager jumps without
                                // animation to the matching real page. With size 5, index 0 (the
                                // copy of C) goes to 3, and index 4 (the copy of A) goes to 1.
                                when (viewPagerDashboard.currentItem) {
                                    0 -> viewPagerDashboard.setCurrentItem(fragment.backgroundList.size - 2, false)
                                    fragment.backgroundList.size - 1 -> viewPagerDashboard.setCurrentItem(1, false)
                                }
                            }
                        }
                    })
                    // A second callback is registered next to the loop callback. Both receive
                    // every page change.
                    viewPagerDashboard.registerOnPageChangeCallback(PageChangeCallback(fragment, viewPagerDashboard, 1))
                    viewPagerDashboard.setPageTransformer(CompositePageTransformer().apply {
                        addTransformer(ParallaxTransformer())
                    })
                    viewPagerDashboard.adapter =
                        BackgroundImagesAdapter(fragment.requireActivity()).apply { items.addAll(fragment.backgroundList) }
                    // The first real image, A in the example, is at index 1, so the pager starts
                    // there instead of on the padded copy at 0.
                    viewPagerDashboard.offscreenPageLimit = 1
                    viewPagerDashboard.setCurrentItem(1, false)
                }
                fragment.backgroundColor = response.backgroundColor
                // Asks whether a cache exists. The answer arrives as the Boolean in case 11.
                fragment.getDashboardViewModel().checkCacheExists()
            }

            // Continue-watching results are only logged.
            14 -> {
                val response = value as ContinueWatchingDataResponse?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard continue watching " + response)
            }

            15 -> handleError(value as ErrorDataResponse)
            16 -> handleShowLoading(value as Boolean)
            17 -> {
                val response = value as DashboardMenuDataResponse?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard menu: " + response)
                response?.apply {
                    // Copies the menu from latestCache into storedCache before saving, so the
                    // persisted cache carries the newest menu. The menus shown are then taken from
                    // this response's dashboardMenu.
                    fragment.storedCache.menu = fragment.latestCache.menu
                    fragment.getDashboardViewModel().saveCache(fragment.storedCache)
                    fragment.updateDashboardMenus(dashboardMenu)
                }
            }

            18 -> handleError(value as ErrorDataResponse)
            19 -> handleShowLoading(value as Boolean)
            20 -> {
                val response = value as HotelHighlightDataResponse?
                Checks.log(AppLog.getTag(fragment) + "@@Hotel Highlight " + response)
                response?.apply {
                    // Starts with an empty carousel and marks it loaded only when highlights
                    // exist. The first highlight is then focused at index 0 and shown.
                    fragment.highlightCandidates = highlights.toMutableList()
                    fragment.highlightListLoaded = false
                    fragment.highlightCarouselList = mutableListOf()
                    fragment.highlightCandidates?.let {
                        if (it.isNotEmpty()) {
                            fragment.highlightListLoaded = true
                            fragment.highlightCarouselList = it
                            fragment.focusedHighlightIndex = 0
                            fragment.showHighlightContent(fragment.highlightCarouselList[0], false)
                        }
                    }

                    // The category load runs whether or not any highlights came back.
                    fragment.getDashboardViewModel().loadFirstCategory()
                }
            }

            21 -> handleError(value as ErrorDataResponse)
            22 -> handleShowLoading(value as Boolean)
            23 -> {
                val response = value as RefreshLoginDataResponse?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard refresh user " + response)
            }

            24 -> handleError(value as ErrorDataResponse)
            25 -> handleShowLoading(value as Boolean)
            26 -> {
                // A non-null cast, so a null menu selection throws before anything else runs.
                val response = value as DashboardMenu
                fragment.menuFromList = response
                Checks.log(AppLog.getTag(fragment) + "Dashboard Menu Details: ${fragment.menuFromList.title}\n${fragment.menuFromList.image}")
                // Any exception here falls back to opening the menu's own screen below
                try {
                    when (fragment.menuFromList.key) {
                        "clear_cache", "account", "apps", "settings" -> throw Exception("MENU: Don't check these menu for Package Expiry.")

                        else -> {
                            if (fragment.user.packageDetails?.packageStatus != null) {
                                // Active and Payment Pending both count as usable. Every other
                                // status shows the package error dialog, and the menu is not
                                // opened.
                                when (fragment.user.packageDetails!!.packageStatus!!) {
                                    "Active", "Payment Pending" -> {
                                        // An empty packageName means there is no external app to
                                        // launch, so control falls to the key-based screen in the
                                        // catch.
                                        if (fragment.menuFromList.packageName == "") throw Exception("MENU: Package name doesn't exists. Redirect to respective page")
                                        else AppNavigator.openApp(fragment.requireActivity(), fragment.menuFromList.packageName!!)
                                    }

                                    else -> {
                                        // Uses the server's message when it is present and not
                                        // empty. Otherwise it builds a text that adds the expiry
                                        // date only when packageExpiry is set.
                                        val packageExpiryMessage = fragment.user.packageDetails!!.message.orEmpty().ifEmpty {
                                            "Your Plans has expired${if (fragment.user.packageDetails!!.packageExpiry.isNullOrEmpty()) "" else " on ${fragment.user.packageDetails!!.packageExpiry}"}. Please contact your customer support for further information."
                                        }
                                        val fragmentManager = fragment.requireActivity().supportFragmentManager
                                        val dialog = PackageErrorDialogFragment.newInstance(fragment, packageExpiryMessage, "Please pay to continue")
                                        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
                                        dialog.show(fragmentManager, "fragment_package_error_dialog")
                                    }
                                }
                            } else {
                                // A missing packageDetails or a null status shows a generic error
                                // dialog and opens nothing.
                                val fragmentManager = fragment.requireActivity().supportFragmentManager
                                val dialog = ErrorDialogFragment.newInstance(
                                    fragment,
                                    "Plans Status: Your Plans status not found. Please contact your customer support for further information."
                                )
                                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
                                dialog.show(fragmentManager, "fragment_error_dialog")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The key chooses the screen. Live TV, movies, series, apps and the hotel menu
                    // start activities, account opens a full-screen dialog, and settings uses
                    // AppNavigator.
                    e.printStackTrace()
                    when (fragment.menuFromList.key) {
                        "live_tv" -> fragment.startActivity(
                            AdvanceLiveTVExoPlayerActivity.createIntent(fragment.requireActivity(), null, null, null, null)
                        )

                        "movies" -> fragment.startActivity(AdvanceMovieActivity.createIntent(fragment.requireActivity()))
                        "series" -> fragment.startActivity(AdvanceSeriesActivity.createIntent(fragment.requireActivity()))
                        "account" -> {
                            val fragmentManager = fragment.getParentFragmentManager()
                            val dlg = MyAccountDialog.newInstance(fragment).apply { setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen) }
                            dlg.show(fragmentManager, "fragment_my_account_dialog")
                        }

                        "apps" -> fragment.startActivity(MyAppsActivity.createIntent(fragment.requireActivity()))
                        "settings" -> AppNavigator.openSettings(fragment.requireActivity())
                        "clear_cache" -> {
                            AppNavigator.clearCache(fragment.requireActivity())
                            // After the cache is cleared, online data is refreshed only when the
                            // active network reports that it is connected. In every other case the
                            // no-network error is shown.
                            if ((fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true) fragment.refreshOnlineData()
                            else fragment.showNoNetworkError()
                        }

                        "hotel_menu" -> fragment.startActivity(MenuActivity.createIntent(fragment.requireActivity()))
                        else -> if (fragment.menuFromList.packageName != "") {
                            val key = fragment.menuFromList.key
                            val apk = fragment.menuFromList.apk!!
                            if (AppLog.isValidUrl(apk)) AppNavigator.downloadApp(fragment.requireActivity(), key, apk)
                            else Checks.showToast(fragment.requireActivity(), "No url is found for the $key.")
                        }
                    }
                }
            }

            27 -> {
                val response = value as ProfileDataInUseDataResponse?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard player profile " + response)
            }

            28 -> {
                val response = value as ProfileDataTRPDataResponse?
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard player profile trp " + response)
            }

            else -> handleError(value as ErrorDataResponse)
        }
    }

    /**
     * Handles the two token cases of the load chain. The API token triggers the profile token
     * load, and the profile token triggers the user load. A null token is logged and stops the
     * chain.
     */
    private fun handleToken(token: String?) {
        when (caseId) {
            5 -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard api token: ${if (token == null) "null" else "<hidden>"}")
                token?.let {
                    fragment.apiToken = token
                    fragment.getDashboardViewModel().loadProfileToken()
                }
            }

            else -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard profile token: ${if (token == null) "null" else "<hidden>"}")
                token?.let {
                    fragment.profileToken = token
                    fragment.getDashboardViewModel().loadFirstUser()
                }
            }
        }
    }

    /**
     * Each error case shows a dialog through ErrorDialogHelper. Cases 1, 18 and 21 also act on the
     * int returned by show when it is 0.
     */
    private fun handleError(response: ErrorDataResponse) {
        when (caseId) {
            1 -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard showError cache " + response)
                // Only this case passes the fragment to the helper. When show returns 0, the
                // dashboard falls back to MainActivity's remote cache and continues with the menu
                // check.
                if (ErrorDialogHelper(fragment.requireActivity(), fragment, response).show() == 0) {
                    fragment.latestCache = (fragment.requireActivity() as MainActivity).remoteCache
                    fragment.checkDashboardMenu()
                }
            }

            15 -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard showError " + response)
                ErrorDialogHelper(fragment.requireActivity(), null, response).show()
            }

            18 -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard player showError " + response)
                // When show returns 0, ErrorActivity opens with the response's status code and
                // message, and an empty string for its third text argument.
                if (ErrorDialogHelper(fragment.requireActivity(), null, response).show() == 0) fragment.startActivity(
                    ErrorActivity.createIntent(fragment.requireActivity(), fragment, response.statusCode, "", response.message)
                )
            }

            21 -> {
                Checks.log(AppLog.getTag(fragment) + "@@Hotel showError " + response)
                // When show returns 0, the category load is attempted again.
                if (ErrorDialogHelper(fragment.requireActivity(), null, response).show() == 0) fragment.getDashboardViewModel().loadFirstCategory()
            }

            24 -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard showError " + response)
                ErrorDialogHelper(fragment.requireActivity(), null, response).show()
            }

            else -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard player showError " + response)
                ErrorDialogHelper(fragment.requireActivity(), null, response).show()
            }
        }
    }

    /**
     * Loading states are only logged, with a tag prefix that depends on caseId.
     */
    private fun handleShowLoading(isLoading: Boolean) {
        when (caseId) {
            2 -> Checks.log(AppLog.getTag(fragment) + "@@Dashboard showLoading cache " + isLoading)
            16 -> Checks.log(AppLog.getTag(fragment) + "@@Dashboard showLoading " + isLoading)
            19 -> Checks.log(AppLog.getTag(fragment) + "@@Dashboard player showLoading " + isLoading)
            22 -> Checks.log(AppLog.getTag(fragment) + "@@Hotel showLoading " + isLoading)
            else -> Checks.log(AppLog.getTag(fragment) + "@@Dashboard showLoading " + isLoading)
        }
    }

    /**
     * Case 4 treats the list as stored dashboard menus. Every other case, which in practice is 10,
     * treats it as ads. The unchecked casts are not verified for each element.
     */
    private fun handleList(list: List<Any>) {
        when (caseId) {
            4 -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard DB menu: " + list)
                @Suppress("UNCHECKED_CAST")
                fragment.updateDashboardMenus(list as List<DashboardMenu>)
            }

            else -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard ads: " + list)
                @Suppress("UNCHECKED_CAST")
                fragment.adsList = (list as List<Ads>).toMutableList()
                // Resets the carousel before checking the new list, so an empty ads list leaves
                // adsListLoaded false and the carousel empty.
                fragment.adsListLoaded = false
                fragment.adsCarouselList = mutableListOf()
                fragment.adsList?.let {
                    if (it.isNotEmpty()) {
                        fragment.adsListLoaded = true
                        fragment.adsCarouselList = it
                        fragment.focusedAdsIndex = 0
                        fragment.showAdsContent(fragment.adsCarouselList[0], false)
                    }
                }

                // The category load runs for empty and non-empty ads alike.
                fragment.getDashboardViewModel().loadFirstCategory()
            }
        }
    }

    /**
     * Handles the two Boolean flags. Case 3 reports whether stored menus exist, and the other case
     * reports whether a cache exists.
     */
    private fun onDbFlag(b: Boolean) {
        when (caseId) {
            3 -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard DB menu available: " + b)
                // With no stored menus, the menus are loaded through programViewModel. When menus
                // exist, the dashboard view model loads them only while isInitialLoad is true.
                if (!b) fragment.programViewModel.loadMenus()
                else if (fragment.isInitialLoad) {
                    fragment.isInitialLoad = true
                    fragment.getDashboardViewModel().loadMenus()
                }
            }

            else -> {
                Checks.log(AppLog.getTag(fragment) + "@@Dashboard DB isCache: " + b)
                // Loads the cache whatever the flag says. The loaded Cache arrives through case
                // 12.
                fragment.getDashboardViewModel().loadCache()
            }
        }
    }
}
