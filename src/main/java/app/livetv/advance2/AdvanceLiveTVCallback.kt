/*
 * Turns each value handed to this callback into changes on the AdvanceLiveTVActivity: its stored
 * session fields, its fragments and its view visibility. invoke casts the argument to the type its
 * caseId expects, then handles it inline or passes it to a helper (handleFlag, storeToken,
 * showLoading, showError, onLiveTVSelected), and each helper switches on caseId again. All state
 * lives on the activity, so order matters: the tokens, user, profile and ads stored by cases 2, 3,
 * 5, 6 and 7 are read later by the purchase flow in case 18. Case 8 builds the category menu and
 * channel row and creates the callbacks for cases 17, 18 and 19. Case 17 then reuses the row
 * fragment that case 8 installed.
 */
package app.livetv.advance2

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import app.dialogs.ErrorDialogFragment
import factory.DialogFactory
import errors.ErrorDialogHelper
import app.leanback.EpgFragment
import app.leanback.LiveTVRowFragment
import loading.LoadingFragment
import logging.AppLog
import util.Checks
import app.schema.StringUtils
import app.viewmodel.DashboardViewModel
import viewmodel.LiveTVViewModel
import com.google.gson.Gson
import app.device.support.PaymentPPVBillNavigator
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.data.response.EPG
import com.zalmedex.viatv.iptv.data.response.EPGProgram
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory
import com.zalmedex.viatv.iptv.data.response.LiveTVChannelEPGDataResponse
import com.zalmedex.viatv.iptv.data.response.LiveTVDataResponse
import com.zalmedex.viatv.iptv.data.response.Profile
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse
import com.zalmedex.viatv.iptv.data.response.User
import com.zalmedex.viatv.iptv.data.transpose.TransposeLiveTV.INSTANCE as TransposeLiveTV
import com.zalmedex.viatv.iptv.ui.error.ErrorActivity
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity
import com.zalmedex.viatv.iptv.ui.main.MainActivity
import app.navigation.AppNavigator
import kotlin.jvm.internal.Lambda
import org.threeten.bp.LocalDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// One callback class shared by AdvanceLiveTVActivity; caseId picks the handler that runs.
class AdvanceLiveTVCallback(private val activity: AdvanceLiveTVActivity, private val caseId: Int): Lambda<Unit>(1),
    (Any?) -> Unit, functions.ActionCallback<Any?, Unit> {
    /**
     * The casts throw ClassCastException if a caseId gets the wrong type. Cases that cast to a
     * non-null type (Boolean, String-free flags, List, LiveTVCategory, LiveTV, ErrorDataResponse)
     * also throw on a null argument. Cases 5, 6, 8, 9, 14 and 20 accept null and then only log. A
     * caseId outside 0–21 reaches the final else and is treated as a loading flag.
     */
    override fun invoke(p1: Any?) {
        when (this.caseId) {
        0, 1, 4 -> { handleFlag(p1 as Boolean) }
        2, 3 -> { storeToken(p1 as String?) }
        5 -> { val user: User? = p1.let { it as User? }
            Checks.log("${AppLog.tag(activity)}@@Live tv player user: $user")
            if (user != null) {
                activity.user = user
                // The user itself may be null, but once it is not, a null ispGroupId or serviceId
                // throws here. This happens after activity.user has already been assigned.
                activity.ispGroupId = user.ispGroupId!!
                activity.userId = user.userId
                user.userName
                activity.serviceId = user.serviceId!!
            } }
        6 -> { val profile: Profile? = p1.let { it as Profile? }
            Checks.log("${AppLog.tag(activity)}@@Live tv player profile active: $profile")
            if (profile != null) {
                activity.profileName = profile.profileName
            } }
        7 -> { val ads: List<*> = p1.let { it as List<*> }
            Checks.log("${AppLog.tag(activity)}@@Live ads: $ads")
            // The ads are copied into a new mutable list on the activity. Case 18 later serializes
            // this list with Gson into the pay-per-view billing intent.
            activity.adsList = ads.toMutableList()
        }
        8 -> { val liveTVDataResponse: LiveTVDataResponse? = p1.let { it as LiveTVDataResponse? }
            if (liveTVDataResponse != null) {
                val liveChannelsFree: List<LiveTV>? = (liveTVDataResponse.category.getOrNull(0) as LiveTVCategory?)?.liveTV
                liveChannelsFree?.isEmpty()
                activity.liveTVCategories = ArrayList()
                // Only categories with at least one channel are kept, in their original order. For
                // example, [News(3 channels), Sports(0), Movies(2)] becomes [News, Movies].
                activity.liveTVCategories = liveTVDataResponse.category
                    .filter { it.liveTV.isNotEmpty() } as MutableList<LiveTVCategory>
                // With no playable category, nothing below runs. The menu, row fragment and
                // visibility keep whatever state they had before.
                if (activity.liveTVCategories.isEmpty()) return
                val realLiveTVCategories: MutableList<LiveTVCategory> =
                    activity.liveTVCategories.filter { it.categoryName == activity.favoritesCategoryName } as MutableList<LiveTVCategory>
                realLiveTVCategories.isEmpty()
                // The first channel of the first category is selected with no program. The
                // placeholder from transposeLiveTVFromNothing is used only if that channel list is
                // null or empty.
                val selectedLiveTV: List<LiveTV>? = activity.liveTVCategories[0].liveTV
                val liveTV: LiveTV = if (selectedLiveTV.isNullOrEmpty()) {
                    TransposeLiveTV.transposeLiveTVFromNothing()
                } else {
                    activity.liveTVCategories[0].liveTV[0]
                }
                activity.selectLiveTV(liveTV, null)
                activity.currentLiveTVCategory = activity.liveTVCategories[0]
                // The menu is handed a caseId 17 callback, so choosing a category re-enters this
                // class through invoke case 17.
                activity.categoryMenuFragment = LiveTVCategoryMenuFragment(activity, AdvanceLiveTVCallback(activity, 17))
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_advance_live_tv_menu_navigation,
                        activity.categoryMenuFragment!!, null)
                    .commit()
                // commit() only schedules the replace, so this call reaches the fragment instance
                // before the transaction has run.
                activity.categoryMenuFragment!!.setCategories(activity, activity.liveTVCategories, activity.currentLiveTVCategory!!)
                Checks.log("selectedCategory 4: ${activity.currentLiveTVCategory}")
                // An empty favorites category shows the add-to-favorites message. The navigation
                // content, favorites container and date filter are hidden instead.
                if (activity.liveTVCategories[0].categoryName == activity.favoritesCategoryName &&
                    activity.liveTVCategories[0].liveTV.isNullOrEmpty()
                ) {
                    with(activity.binding) {
                        containerAdvanceLiveTvAddToFavoritesMessage!!.isVisible = true
                        containerAdvanceLiveTvNavigationContent!!.isVisible = false
                        containerAdvanceLiveTvFavorites!!.isVisible = false
                        containerAdvanceLiveTvDateFilter!!.isVisible = false
                    }
                } else {
                    with(activity.binding) {
                        containerAdvanceLiveTvAddToFavoritesMessage!!.isVisible = false
                        containerAdvanceLiveTvNavigationContent!!.isVisible = true
                        containerAdvanceLiveTvDateFilter!!.isVisible = true
                    }
                    // The favorites container is shown only when the first category is the
                    // favorites one; for every other category it is hidden.
                    if (activity.liveTVCategories[0].categoryName == activity.favoritesCategoryName) {
                        with(activity.binding) {
                            containerAdvanceLiveTvFavorites!!.isVisible = true
                        }
                    } else {
                        with(activity.binding) {
                            containerAdvanceLiveTvFavorites!!.isVisible = false
                        }
                    }
                    // The row fragment gets two callbacks. Case 18 runs the purchase check and
                    // then opens the player. Case 19 reselects the channel with a 300 ms debounced
                    // update.
                    activity.liveTVRowFragment = LiveTVRowFragment(activity, AdvanceLiveTVCallback(activity, 18), AdvanceLiveTVCallback(activity, 19))
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_advance_live_tv_list,
                            activity.liveTVRowFragment!!, "LiveTVEPGHeadersSupportFragment")
                        .commit()
                    // The row is filled with the current category's channels, and its first
                    // channel is passed as the selected one.
                    activity.liveTVRowFragment!!.updateLiveTV(activity, activity.currentLiveTVCategory!!.liveTV.toMutableList(), activity.currentLiveTVCategory!!.liveTV[0])
                } } }
        9 -> { val liveTVChannelEPGDataResponse: LiveTVChannelEPGDataResponse? = p1.let { it as LiveTVChannelEPGDataResponse? }
            Checks.log("${AppLog.tag(activity)}@@Live tv channel epg $liveTVChannelEPGDataResponse")
            if (liveTVChannelEPGDataResponse != null) {
                SimpleDateFormat("yyyy-MM-dd").format(Date())
                // Only the first EPG entry of the response is used. An empty response list throws
                // here.
                val epg: EPG = liveTVChannelEPGDataResponse.response[0] as EPG
                // The program list is attached to whatever channel is focused when the response
                // arrives, not to a channel named in the response.
                val liveTV: LiveTV = activity.focusedLiveTV
                val epgPrograms: MutableList<EPGProgram> = epg.epgProgram as MutableList<EPGProgram>
                val programDate: String? = epg.date
                // Each EPG response creates a new EpgFragment that replaces the previous one in
                // the program list container.
                activity.epgFragment = EpgFragment(activity, liveTV, EpgProgramClickHandler(activity, 0), EpgProgramClickHandler(activity, 1))
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_advance_live_tv_program_list,
                        activity.epgFragment!!, null)
                    .commit()
                // The program is chosen as follows. An empty list gives a placeholder with id 0. A
                // list dated today gives the first program whose start..end contains now, with
                // both ends inclusive, or else the first program. Any other date gives the first
                // program. For example, at exactly 11:00 with programs 10:00–11:00 and
                // 11:00–12:00, both match and the 10:00 one wins.
                val epgProgram: EPGProgram = if (epgPrograms.isNotEmpty()) {
                    if (StringUtils.isDateMatch(programDate, SimpleDateFormat("yyyy-MM-dd").format(Date()))) {
                        val currentPrograms: List<EPGProgram> = epgPrograms.filter {
                            Checks.log("EPG List: ${it.programName} - ${System.currentTimeMillis()} in ${Checks.toMillis(it.startTime)} .. ${Checks.toMillis(it.endTime)}")
                            val startMillis = Checks.toMillis(it.startTime)
                            val endMillis = Checks.toMillis(it.endTime)
                            val now = System.currentTimeMillis()
                            startMillis <= now && now <= endMillis
                        }
                        if (currentPrograms.isNotEmpty()) currentPrograms[0] else epgPrograms[0]
                    } else epgPrograms[0]
                } else {
                    EPGProgram(0, "", "", "", "")
                }
                val calendar: Calendar = Calendar.getInstance()
                val currentTimestamp: Long = calendar.timeInMillis
                val startTimestamp: Long = Checks.toMillis(epgProgram.startTime)
                // The max progress is the program length and the current progress is the time
                // elapsed since its start. With a start of 10:00, an end of 11:00 and now at
                // 10:15, the spans are 3,600,000 ms and 900,000 ms, so the progress ratio is 0.25.
                // For a program on another day, the current value can be negative or exceed the
                // max.
                val newEPGMillis: Long = Checks.toMillis(epgProgram.endTime) - startTimestamp
                val currentEPGMillis: Long = currentTimestamp - startTimestamp
                val newEPGSeconds: Int = (newEPGMillis / 100L).toInt()
                val currentEPGSeconds: Int = (currentEPGMillis / 100L).toInt()
                Checks.log("EPG Progress: New EPG Millis $newEPGMillis - $currentEPGMillis "
                        + "Seconds $newEPGSeconds $currentEPGSeconds")
                // List entries sharing the chosen program's id are flagged as current. The id > 0
                // test keeps the id 0 placeholder from matching anything in the list.
                for (epgProgramItem: IndexedValue<EPGProgram> in epgPrograms.withIndex()) {
                    if (epgProgram.id > 0 && epgProgramItem.value.id == epgProgram.id) {
                        epgPrograms[epgProgramItem.index].apply {
                            currentProgram = true
                            currentMaxProgress = newEPGSeconds
                            currentProgress = currentEPGSeconds
                        }
                    }
                }
                // The chosen program is flagged as well, so the placeholder, which is not in the
                // list, still carries the current flag and progress values.
                epgProgram.apply {
                    currentProgram = true
                    currentMaxProgress = newEPGSeconds
                    currentProgress = currentEPGSeconds
                }
                activity.selectLiveTV(liveTV, epgProgram)
                activity.epgFragment!!.updateEpgPrograms(activity, liveTV, epgPrograms, epgProgram, false, false)
                // Auto-scrolling to the chosen program happens only when the EPG date is today.
                if (StringUtils.isDateMatch(programDate, SimpleDateFormat("yyyy-MM-dd").format(Date()))) {
                    activity.scrollToProgram(epgPrograms, epgProgram)
                }
            }
        }
        10, 11, 15, 21 -> { showError(p1 as ErrorDataResponse) }
        12, 13, 16 -> { showLoading(p1 as Boolean) }
        // A refreshed login response is only logged; no activity state changes.
        14 -> { val response: RefreshLoginDataResponse? = p1.let { it as RefreshLoginDataResponse? }
            Checks.log("${AppLog.tag(activity)}@@Live refresh user $response") }
        // The steps run in this order: clear the loaded programs, reset the date filter to its
        // default option and label, and parse programDate from that option's value. Only then is
        // the new category looked up.
        17 -> { val liveTVCategory: LiveTVCategory = p1.let { it as LiveTVCategory }
            (activity.liveTVViewModel.value as LiveTVViewModel).clearPrograms()
            activity.refreshSelection()
            activity.selectedFilterIndex = activity.defaultFilterIndex
            activity.binding.textViewAdvanceLiveTvDateFilter!!.text = activity.filterOptions[activity.selectedFilterIndex].displayTitle
            activity.programDate = LocalDate.parse(activity.filterOptions[activity.selectedFilterIndex].value, activity.dateFormatter)
            activity.isInitialLoad = false
            // The category is found by name among the filtered categories, and the first match
            // wins. If the name is absent, indexing [0] on the empty result throws.
            activity.currentLiveTVCategory = (activity.liveTVCategories
                .filter { it.categoryName == liveTVCategory.categoryName } as MutableList<LiveTVCategory>)[0]
            activity.categoryMenuFragment!!.setCategories(activity, activity.liveTVCategories, activity.currentLiveTVCategory!!)
            Checks.log("selectedCategory 3: ${activity.currentLiveTVCategory}")
            // A category with no channels selects the placeholder channel instead of its first
            // one.
            val liveTV: LiveTV = if (activity.currentLiveTVCategory!!.liveTV.isNullOrEmpty()) {
                TransposeLiveTV.transposeLiveTVFromNothing()
            } else {
                activity.currentLiveTVCategory!!.liveTV[0]
            }
            activity.selectLiveTV(liveTV, null)
            if (activity.currentLiveTVCategory!!.categoryName == activity.favoritesCategoryName &&
                activity.currentLiveTVCategory!!.liveTV.isNullOrEmpty()) {
                with(activity.binding) {
                    containerAdvanceLiveTvAddToFavoritesMessage!!.isVisible = true
                    containerAdvanceLiveTvNavigationContent!!.isVisible = false
                    containerAdvanceLiveTvFavorites!!.isVisible = false
                    containerAdvanceLiveTvDateFilter!!.isVisible = false
                }
            } else {
                with(activity.binding) {
                    containerAdvanceLiveTvAddToFavoritesMessage!!.isVisible = false
                    containerAdvanceLiveTvNavigationContent!!.isVisible = true
                    containerAdvanceLiveTvDateFilter!!.isVisible = true
                }
                if (activity.currentLiveTVCategory!!.categoryName == activity.favoritesCategoryName) {
                    with(activity.binding) {
                        containerAdvanceLiveTvFavorites!!.isVisible = true
                    }
                } else {
                    with(activity.binding) {
                        containerAdvanceLiveTvFavorites!!.isVisible = false
                    }
                }
                // This reuses the row fragment created in case 8, so case 8 must have completed
                // first. Categories here came through its non-empty filter, so liveTV[0] exists.
                activity.liveTVRowFragment!!.updateLiveTV(activity, activity.currentLiveTVCategory!!.liveTV.toMutableList(), activity.currentLiveTVCategory!!.liveTV[0])
            } }
        // Both row callbacks route here, and onLiveTVSelected branches on caseId again.
        18, 19 -> { onLiveTVSelected(p1 as LiveTV) }
        20 -> { val streamDataResponse: StreamDataResponse? = p1.let { it as StreamDataResponse? }
            Checks.log("${AppLog.tag(activity)}@@Stream $streamDataResponse")
            if (streamDataResponse != null) {
                // Only a non-null response reaches the player, and its stream URL is handed to the
                // activity unchanged.
                activity.playStreamUrl(streamDataResponse.stream.streamUrl)
            } }
        else -> { showLoading(p1 as Boolean) }
        }
    }

    /**
     * For case 0, MainActivity is opened whatever the flag is. Case 1 treats the flag as logged-in
     * state and case 4 as profile-active state. Each refreshes the live TV data when true, and
     * otherwise sends the user to the main screen (with true) or the profile screen.
     */
    fun handleFlag(p1: Boolean) {
        when (this.caseId) {
        0 -> {
            val isAdvanceDashboard: Boolean = p1
            Checks.log("${AppLog.tag(activity)}@@Live preferencesIsAdvanceDashboard: $isAdvanceDashboard")
            activity.startActivity(MainActivity.newIntent(activity))
        }
        1 -> {
            val isLogged: Boolean = p1
            Checks.log("${AppLog.tag(activity)}@@Live isLogged: $isLogged")
            if (isLogged) {
                (activity.liveTVViewModel.value as LiveTVViewModel).refreshLiveTV()
            } else {
                activity.startActivity(MainActivity.newIntent(activity, true))
            }
        }
        else -> {
            val isProfileActive: Boolean = p1
            Checks.log("${AppLog.tag(activity)}@@Live isProfileActive: $isProfileActive")
            if (isProfileActive) {
                (activity.liveTVViewModel.value as LiveTVViewModel).refreshLiveTV()
            } else {
                activity.startActivity(AppNavigator.profileIntent(activity))
            }
        }
        }
    }

    /**
     * Case 2 stores the API token and case 3 stores the profile token. A null token is logged and
     * ignored, so any earlier value stays on the activity for the purchase intents in case 18.
     */
    fun storeToken(p1: String?) {
        when (this.caseId) {
        2 -> {
            val token: String? = p1
            Checks.log("${AppLog.tag(activity)}@@Live api token: $token")
            if (token != null) {
                activity.apiToken = token
            }
        }
        else -> {
            val token: String? = p1
            Checks.log("${AppLog.tag(activity)}@@Live profile token: $token")
            if (token != null) {
                activity.profileToken = token
            }
        }
        }
    }

    /**
     * Case 12 drives the full-screen loading overlay and case 13 the EPG pane. Case 16 only logs.
     * Every other caseId routed here, including unknown ones, is logged under the Stream tag.
     */
    fun showLoading(p1: Boolean) {
        when (this.caseId) {
        12 -> {
            Checks.log("${AppLog.tag(activity)}@@Live tv showLoading $p1")
            val transaction: FragmentTransaction
            // Showing creates a new LoadingFragment over the whole content view. Hiding removes
            // the last one created, if any: a load that ends before the screen starts is seen
            // only by its end.
            if (p1) {
                activity.loadingFragment = LoadingFragment()
                transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(android.R.id.content, activity.loadingFragment!!)
            } else {
                transaction = activity.supportFragmentManager.beginTransaction()
                activity.loadingFragment?.let { transaction.remove(it) }
            }
            transaction.commit()
        }
        13 -> {
            Checks.log("${AppLog.tag(activity)}@@Live tv showLoadingLiveTVChannelEPG $p1")
            // The EPG error container doubles as the loading indicator: the error icon is hidden,
            // and the spinner and a loading message are shown.
            if (p1) {
                with(activity.binding) {
                    containerAdvanceLiveTvProgramListError.isVisible = true
                    imageViewAdvanceLiveTvProgramListError.isVisible = false
                    textViewAdvanceLiveTvProgramListErrorMessage.isVisible = true
                    progressBarAdvanceLiveTvProgramList.isVisible = true
                    textViewAdvanceLiveTvProgramListErrorMessage.text = "Loading EPG ....."
                }
            } else {
                with(activity.binding) {
                    containerAdvanceLiveTvProgramListError.isVisible = false
                    imageViewAdvanceLiveTvProgramListError.isVisible = false
                    textViewAdvanceLiveTvProgramListErrorMessage.isVisible = false
                    progressBarAdvanceLiveTvProgramList.isVisible = false
                }
            }
        }
        16 -> {
            Checks.log("${AppLog.tag(activity)}@@Live showLoading $p1")
        }
        else -> {
            Checks.log("${AppLog.tag(activity)}@@Stream showLoading $p1")
        }
        }
    }

    /**
     * Each case first hands the error to ErrorDialogHelper. Cases 10, 11 and the final else act
     * further only when handle() returns 0, while case 15 ignores the result.
     */
    fun showError(p1: ErrorDataResponse) {
        when (this.caseId) {
        10 -> {
            Checks.log("${AppLog.tag(activity)}@@Live tv showErrorAdvanceLiveTV $p1")
            if (ErrorDialogHelper(activity, null, p1).handle() == 0) {
                // The status code and message from the error are forwarded to a separate
                // ErrorActivity.
                activity.startActivity(ErrorActivity.newIntent(activity, activity, p1.statusCode, "", p1.message))
            }
        }
        11 -> {
            Checks.log("${AppLog.tag(activity)}@@Live tv showErrorLiveTVChannelEPG $p1")
            if (ErrorDialogHelper(activity, null, p1).handle() == 0) {
                // The stale EPG fragment is removed before the error message is shown in the
                // program list area.
                if (activity.epgFragment != null) {
                    activity.supportFragmentManager.beginTransaction()
                        .remove(activity.epgFragment!!)
                        .commit()
                }
                with(activity.binding) {
                    containerAdvanceLiveTvProgramListError.isVisible = true
                    imageViewAdvanceLiveTvProgramListError.isVisible = true
                    textViewAdvanceLiveTvProgramListErrorMessage.isVisible = true
                    progressBarAdvanceLiveTvProgramList.isVisible = false
                    textViewAdvanceLiveTvProgramListErrorMessage.text = p1.message
                }
                // LocalDate.toString() yields ISO yyyy-MM-dd, the same pattern used for today, so
                // equal dates compare equal as strings. The jump-to-live button appears only when
                // the filtered date is not today.
                val programDate: String = activity.programDate.toString()
                val targetDate: String = SimpleDateFormat("yyyy-MM-dd").format(Date())
                if (programDate != targetDate) activity.binding.containerAdvanceLiveTvJumpToLive!!.isVisible = true
            }
        }
        15 -> {
            Checks.log("${AppLog.tag(activity)}@@Live showError $p1")
            ErrorDialogHelper(activity, null, p1).handle()
        }
        else -> {
            Checks.log("${AppLog.tag(activity)}@@Stream showError $p1")
            // This branch serves case 21. Unlike the others, it passes the activity as the
            // helper's second argument, and when unhandled it shows a full-screen error dialog.
            if (ErrorDialogHelper(activity, activity, p1).handle() == 0) {
                val fragmentManager = activity.supportFragmentManager
                val errorDialog = ErrorDialogFragment.newInstance(activity, p1.message)
                errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
                errorDialog.show(fragmentManager, "fragment_error_dialog")
            }
        }
        }
    }

    /**
     * Case 18 checks purchase state before opening the player. Every other caseId (19 in practice)
     * only reselects the channel.
     */
    fun onLiveTVSelected(liveTV: LiveTV) {
        when (this.caseId) {
        18 -> {
            val purchaseType = liveTV.purchaseType
            // Any purchase type other than "payperview" or "event", including "free" and null,
            // skips straight to the player.
            if (purchaseType != "free") {
                if (purchaseType == "payperview") {
                    // A pay-per-view channel counts as unpurchased unless isPurchased is exactly
                    // true, so null also counts.
                    if (liveTV.isPurchased != true) {
                        // Only Retail customers with ispGroupId 1 are sent to billing; everyone
                        // else gets the support dialog. Either way the player is not opened.
                        if (activity.user.customerType == "Retail" && activity.user.ispGroupId == 1) {
                            val billsIntent = PaymentPPVBillNavigator.createPackageBillsIntent(
                                activity, activity,
                                activity.getString(R.string.BASE_URL),
                                (activity.dashboardViewModel.value as DashboardViewModel).getDashboard().logo,
                                activity.apiToken,
                                activity.profileToken,
                                activity.userId,
                                activity.serviceId,
                                Gson().toJson(activity.adsList)
                            )
                            activity.startActivity(billsIntent)
                            return
                        }
                        val fragmentManager = activity.supportFragmentManager
                        val packageErrorDialog = DialogFactory.newPackageErrorDialog(activity, "Please contact your customer support for further information.", "")
                        packageErrorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
                        packageErrorDialog.show(fragmentManager, "fragment_package_error_dialog")
                        return
                    }
                } else if (purchaseType == "event") {
                    // An event needs both purchased and activated to play. isActivated is read
                    // only when isPurchased is true, and it throws there if null. For example,
                    // purchased but not activated still leads to billing or the dialog.
                    if (!(liveTV.isPurchased == true && liveTV.isActivated!!)) {
                        if (activity.user.customerType == "Retail" && activity.user.ispGroupId == 1) {
                            val bill2Intent = PaymentEventPPVBillWithCouponActivity.newIntent(activity, activity, activity, activity.getString(R.string.BASE_URL),
                                (activity.dashboardViewModel.value as DashboardViewModel).getDashboard().logo, activity.apiToken,
                                activity.profileToken, activity.ispGroupId, activity.userId, activity.serviceId, activity.profileName, liveTV.eventId!!)
                            activity.startActivity(bill2Intent)
                            return
                        }
                        val fragmentManager = activity.supportFragmentManager
                        val packageErrorDialog = DialogFactory.newPackageErrorDialog(activity, "Please contact your customer support for further information.", "")
                        packageErrorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
                        packageErrorDialog.show(fragmentManager, "fragment_package_error_dialog")
                        return
                    }
                }
            }
            // The player receives all categories, which throws if the list is not an ArrayList,
            // plus the current category, the converted channel and a start position of 0.
            activity.startActivity(AdvanceLiveTVExoPlayerActivity.newIntent(activity, activity.liveTVCategories as ArrayList<LiveTVCategory>, activity.currentLiveTVCategory!!, TransposeLiveTV.transposeLiveTVFromLiveTV(liveTV), 0L))
        }
        else -> { activity.handler.removeCallbacks(activity.updateRunnable)
            activity.selectLiveTV(liveTV, null)
            activity.handler.postDelayed(activity.updateRunnable, 300L) }
        }
    }
}
