/*
 * Shows a full-screen account dialog with device details (MAC, IP, build), a child profile list,
 * profile add/edit/cancel buttons and menu entries for settings, home switching, preferences,
 * plans and logout. Its state sits in plain fields that the listener and callback objects handed
 * this instance can read and change through the getters and setters. onViewCreated wires each
 * button to a ProfileActionListener and every LiveData of four view models to an ObserverAdapter
 * around a MyAccountDialogCallback, each with its own number. onStart resets edit mode and asks
 * for a token check whose answer returns through those observers. Menu choices and EventBus logout
 * events both end in handleMenuAction, and closing the dialog notifies the static dismissCallback
 * unless that has been switched off.
 */
package app.ui.account

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.gson.Gson
import app.device.support.PaymentPPVBillNavigator
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.data.event.OnLogoutEvent
import com.zalmedex.viatv.iptv.data.event.PaymentEvent
import com.zalmedex.viatv.iptv.data.request.LogoutDataRequest
import com.zalmedex.viatv.iptv.data.response.Profile
import com.zalmedex.viatv.iptv.data.response.User
import com.zalmedex.viatv.iptv.databinding.FragmentMyAccountDialogBinding
import app.lifecycle.DismissAction
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.Refreshable
import app.lifecycle.Stoppable
import app.events.ActionListener
import mpin.MpinDialogFragment
import app.preferences.PreferencesDialogFragment
import app.ui.base.ViewBindingFragment
import app.viewmodel.DashboardViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.LogoutViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.ProfileViewModel
import app.payment.bills.ObserverAdapter
import app.navigation.AppNavigator
import dialogs.ErrorDialogs as ErrorDialogFactory
import listeners.DialogListener
import java.net.NetworkInterface
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the listener for several roles at once: the dialog hosts (DialogListener), lifecycle
 * interfaces whose hooks are left empty below, and the MPIN dialog through showMpinDialog.
 */
class MyAccountDialog : ViewBindingFragment(MyAccountDialogInflater.INSTANCE, 1),
    Refreshable, Stoppable, LifecycleCallbacks,
    ActionListener, DialogListener {

    private val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * The JvmName keeps the delegate's generated getter from clashing on the JVM with the public
     * getAccountViewModel() declared below.
     */
    @get:JvmName("accountViewModelDelegate") private val accountViewModel: MainViewModel by viewModel()
    private val loginViewModel: LoginViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    private val logoutViewModel: LogoutViewModel by viewModel()

    companion object {
        // Static, so one value is shared by every instance; onDismiss dereferences it with !!, so
        // it must be set before any dismissal while shouldNotifyOnDismiss is true.
        @JvmField var dismissCallback: DismissAction? = null

        /** The dialog for a caller; the caller hears of its closing when it is a DismissAction. */
        @JvmStatic
        fun newInstance(caller: Any?) = dialogs.DashboardDialogs.newMyAccountDialog(caller) as MyAccountDialog
    }

    /**
     * The base class holds the binding untyped; this cast is how every view reference below is
     * reached.
     */
    val binding get() = viewBinding as FragmentMyAccountDialogBinding

    // The screen's state as the callbacks written in Java read and set it.
    private var customerPhone: String = ""
    private var customerStatus: String = ""

    /**
     * getPaymentViewModel hands out the LoginViewModel and getSubscriptionViewModel the
     * ProfileViewModel, so callers must go by these mappings rather than by the names.
     */
    fun getViews() = binding
    fun getAccountViewModel() = accountViewModel
    fun getSubscriptionViewModel() = profileViewModel
    fun getPaymentViewModel() = loginViewModel
    fun setActiveProfile(profile: Profile) { activeProfile = profile }
    fun setProfileFromList(profile: Profile) { profileFromList = profile }
    fun getProfileActionIndex() = profileActionIndex
    fun setProfileActionIndex(index: Int) { profileActionIndex = index }
    fun getProfileRequestCode() = mRequestCode
    fun setProfileRequestCode(code: Int) { mRequestCode = code }
    fun setProfileIndexPending(index: Int) { profileIndexPending = index }
    fun getProfileCount() = profileCount
    fun setProfileCount(count: Int) { profileCount = count }
    fun getProfileList() = profileList
    fun setProfileList(list: List<Profile>) { profileList = list }
    fun getIsProfileEditing() = isProfileEditing
    fun setProfileEditing(editing: Boolean) { isProfileEditing = editing }
    fun setShouldNotifyOnDismiss(notify: Boolean) { shouldNotifyOnDismiss = notify }
    fun getSelectedProfileIndex() = selectedProfileIndex
    /**
     * A null index becomes 0, the first profile.
     */
    fun setSelectedProfileIndex(index: Int?) { selectedProfileIndex = index ?: 0 }
    fun setCustomerId(id: String) { customerId = id }
    fun setCustomerName(name: String) { customerName = name }
    fun getCustomerEmail() = customerEmail
    fun setCustomerEmail(email: String) { customerEmail = email }
    /**
     * A null address becomes an empty string, so the Plans intent never receives null for it; the
     * same holds for the status setter below.
     */
    fun setCustomerAddress(address: String?) { customerAddress = address ?: "" }
    fun getCustomerPhone() = customerPhone
    fun setCustomerPhone(phone: String) { customerPhone = phone }
    fun getCustomerStatus() = customerStatus
    fun setCustomerStatus(status: String?) { customerStatus = status ?: "" }

    /**
     * Set to "Logout" by the EventBus handler and cleared at the top of handleMenuAction, so it is
     * empty again after every dispatch.
     */
    @JvmField var pendingAction: String = ""
    private var customerId: String = ""
    private var customerName: String = ""
    private var customerEmail: String = ""
    private var customerAddress: String = ""
    /**
     * Serialised with Gson for the Plans intent; the default empty list is sent as "[]".
     */
    @JvmField var adsList: List<Any> = arrayListOf()

    @JvmField var profileCount = 0
    /**
     * Both values are read only when onViewCreated builds and updates the profile list fragment,
     * so setting them later does not refresh that list by itself.
     */
    @JvmField var profileList: List<Profile> = arrayListOf()

    @JvmField var isProfileEditing = false
    /**
     * Assigned in onViewCreated; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileRowSupportFragment: ProfileSelectionFragment
    private var shouldNotifyOnDismiss = true

    // API
    lateinit var user: User

    // PROFILE PIN ACTIVITY
    private var selectedProfileIndex = 0
    /**
     * Both profiles must be set through their setters before use: Logout and getActiveProfile read
     * activeProfile, getProfileFromList reads profileFromList, and an unset lateinit throws.
     */
    private lateinit var activeProfile: Profile
    private lateinit var profileFromList: Profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy, so logout events are delivered for
        // the fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery puts the handler on the UI thread, which the view-model call and any dialog
     * work in handleMenuAction need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(onLogoutEvent: OnLogoutEvent) {
        if (onLogoutEvent.logout) {
            // A logout event takes the same path as the menu entry, so the logout request always
            // uses activeProfile's id.
            pendingAction = "Logout"
            handleMenuAction(pendingAction)
        }
    }

    private var mRequestCode = 0
    @JvmField var profileIndexPending = 0
    private var profileActionIndex = 0

    override fun onStart() {
        // The window is resized before super.onStart, which shows the dialog, so it opens at full
        // screen size; dialog and window must both exist or the !! throws.
        val window = dialog!!.window
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)

        super.onStart()

        // Each start leaves edit mode: Add and Edit are shown and Cancel hidden, whatever state
        // the screen was in when it was last stopped.
        isProfileEditing = false
        binding.buttonMyAccountDialogInfoProfileAdd.visibility = View.VISIBLE
        binding.buttonMyAccountDialogInfoProfileEdit.visibility = View.VISIBLE
        binding.buttonMyAccountDialogInfoProfileCancel.visibility = View.GONE
        isProfileEditing = false

        // The answer arrives through apiTokenValidLiveData, which onViewCreated observes with
        // callback number 4.
        accountViewModel.checkApiTokenValid()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Focus starts on the status image, and the buttons and menu entries drop any focus they
        // hold.
        binding.imageViewMyAccountDialogInfoUserStatus.requestFocus()
        binding.buttonMyAccountDialogInfoProfileAdd.clearFocus()
        binding.buttonMyAccountDialogInfoProfileEdit.clearFocus()
        binding.buttonMyAccountDialogInfoProfileCancel.clearFocus()
        binding.myAccountDialogInfoPackage.clearFocus()
        binding.myAccountDialogInfoLogout.clearFocus()

        // Package, logout, the info view and both profile containers start hidden here.
        binding.myAccountDialogInfoPackage.visibility = View.GONE
        binding.myAccountDialogInfoLogout.visibility = View.GONE
        binding.myAccountDialogInfoView.visibility = View.GONE
        binding.view0.visibility = View.GONE

        binding.containerMyAccountDialogInfoProfile.visibility = View.GONE
        binding.containerMyAccountDialogInfoProfileAction.visibility = View.GONE
        binding.textViewMyAccountDialogInfoMacAddress.text =
            String.format("MAC: %s", AppNavigator.getMacAddress(requireActivity()).uppercase())

        val connectivityManager = (requireActivity()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when no network exists; only a connected network gets an "IP:
        // " line, otherwise the bare "N/A" with no prefix. With a connection but no usable address
        // the line reads "IP: " followed by the empty string from findHostAddress.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            binding.textViewMyAccountDialogInfoIp.text = String.format("IP: %s", findHostAddress())
        } else {
            binding.textViewMyAccountDialogInfoIp.text = "N/A"
        }

        binding.textViewMyAccountDialogInfoVersion.text = "Version: 2.0.8"
        binding.textViewMyAccountDialogInfoBuild.text =
            String.format("Build: %s", AppNavigator.getBuildVersion())

        // Built from the profile fields as they are now; callbacks 19 and 20 are how the list
        // reports back to this dialog.
        profileRowSupportFragment =
            ProfileSelectionFragment(
                requireActivity(),
                profileCount,
                isProfileEditing,
                profileList,
                MyAccountDialogCallback(this, 19),
                MyAccountDialogCallback(this, 20)
            )

        // commit() is asynchronous, so the child fragment is attached later, not by the time the
        // next statement runs.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_my_account_dialog_info_profile_list,
                profileRowSupportFragment
            )
            .commit()

        // Called directly on the object, so the data is pushed even though the transaction above
        // may not have run yet.
        profileRowSupportFragment.updateProfiles(
            profileCount,
            requireActivity(),
            profileList,
            isProfileEditing
        )

        // Indices 0 to 7 tell one listener class which control was pressed: Add, Edit, Cancel,
        // Settings, Switch Home, Preferences, Package and Logout in that order.
        binding.buttonMyAccountDialogInfoProfileAdd.setOnClickListener(
            ProfileActionListener(
                this,
                0
            )
        )

        binding.buttonMyAccountDialogInfoProfileEdit.setOnClickListener(ProfileActionListener(this, 1))
        binding.buttonMyAccountDialogInfoProfileCancel.setOnClickListener(
            ProfileActionListener(
                this,
                2
            )
        )
        binding.myAccountDialogInfoSettingsSettings.setOnClickListener(
            ProfileActionListener(
                this,
                3
            )
        )
        binding.myAccountDialogInfoSettingsSwitchHome.setOnClickListener(ProfileActionListener(this, 4))
        binding.myAccountDialogInfoSettingsPreferences.setOnClickListener(ProfileActionListener(this, 5))
        binding.myAccountDialogInfoPackage.setOnClickListener(ProfileActionListener(this, 6))
        binding.myAccountDialogInfoLogout.setOnClickListener(ProfileActionListener(this, 7))

        // Observers tied to viewLifecycleOwner stop when the view is destroyed; those given this
        // further down stay active until the fragment itself is destroyed.
        accountViewModel.apiTokenValidLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                MyAccountDialogCallback(this, 4)
            )
        )
        accountViewModel.apiTokenLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                MyAccountDialogCallback(this, 5)
            )
        )
        accountViewModel.profileTokenLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                MyAccountDialogCallback(this, 6)
            )
        )
        accountViewModel.switchHomeLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                MyAccountDialogCallback(this, 7)
            )
        )
        accountViewModel.advanceDashboardLiveData.observe(
            this,
            ObserverAdapter(MyAccountDialogCallback(this, 8))
        )
        accountViewModel.userLiveData.observe(
            this,
            ObserverAdapter(MyAccountDialogCallback(this, 9))
        )
        accountViewModel.profileCountLiveData.observe(
            this,
            ObserverAdapter(
                MyAccountDialogCallback(this, 10)
            )
        )
        accountViewModel.profileMaxCountLiveData.observe(
            this,
            ObserverAdapter(
                MyAccountDialogCallback(this, 11)
            )
        )
        accountViewModel.profileActiveLiveData.observe(
            this,
            ObserverAdapter(
                MyAccountDialogCallback(this, 12)
            )
        )
        accountViewModel.profileLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                MyAccountDialogCallback(this, 0)
            )
        )
        accountViewModel.unusedLiveDataN.observe(
            this,
            ObserverAdapter(MyAccountDialogCallback(this, 1))
        )
        accountViewModel.profileSwitchedLiveData.observe(
            this,
            ObserverAdapter(MyAccountDialogCallback(this, 2))
        )
        accountViewModel.unusedLiveDataA0.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 3))
        )
        // Login, profile and logout results each get their own callback numbers, 13 to 15, 21 to
        // 23 and 16 to 18, alongside the account-state numbers 0 to 12.
        loginViewModel.errorResult.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 13))
        )
        loginViewModel.otpTrigger.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 14))
        )
        loginViewModel.loginTrigger.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 15))
        )
        profileViewModel.profileResult.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 21))
        )
        profileViewModel.profileError.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 22))
        )
        profileViewModel.profileLoading.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 23))
        )
        logoutViewModel.logoutResult.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 16))
        )
        logoutViewModel.errorTrigger.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 17))
        )
        logoutViewModel.loadingTrigger.observe(
            viewLifecycleOwner,
            ObserverAdapter(MyAccountDialogCallback(this, 18))
        )
    }

    override fun onSelect(message: String) {
        // Passes a null listener, so this error dialog reports back to no one.
        ErrorDialogFactory.newInstance(null, message).also {
            it.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
            it.show(requireActivity().supportFragmentManager, "fragment_error_dialog")
        }
    }

    override fun onCancel() {
        // Resumes the session through the LoginViewModel, then broadcasts PaymentEvent(true) to
        // every EventBus subscriber.
        loginViewModel.resumeSession()
        EventBus.getDefault().post(PaymentEvent(true))
    }

    fun handleMenuAction(action: String) {
        // Cleared before dispatch, so pendingAction is empty even when the action opens another
        // screen; an unknown action string falls through the when and does nothing.
        pendingAction = ""

        when (action) {
            "Settings" -> {
                AppNavigator.openSettings(requireActivity())
            }

            "Switch Home" -> {
                accountViewModel.switchHome()
            }

            "Preferences" -> {
                PreferencesDialogFragment().let {
                    it.arguments = Bundle()
                    it.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
                    it.show(parentFragmentManager, "fragment_preferences_dialog")
                }
            }

            "Plans" -> {
                // Requires user to be set; only a "Retail" customer with ispGroupId 1 reaches the
                // bills screen, every other case gets the support message dialog.
                if (user.customerType == "Retail" && user.ispGroupId == 1) {
                    // The intent carries the base URL resource, the dashboard logo, the stored
                    // customer fields and adsList as JSON; customer fields never set arrive as
                    // empty strings.
                    startActivity(
                        PaymentPPVBillNavigator.createPackageBillsIntent(
                            requireActivity(),
                            this,
                            getString(R.string.BASE_URL),
                            dashboardViewModel.getDashboard().logo,
                            customerId,
                            customerName,
                            customerEmail,
                            customerAddress,
                            Gson().toJson(adsList)
                        )
                    )
                } else {
                    // This dialog is given this as its listener, unlike the one in onSelect.
                    ErrorDialogFactory.newInstance(
                        this,
                        "Please contact your customer support for further information.",
                        ""
                    ).also {
                        it.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
                        it.show(requireActivity().supportFragmentManager, "fragment_package_error_dialog")
                    }
                }
            }

            "Logout" -> {
                // Needs activeProfile set; the result comes back through logoutResult, observed
                // with callback 16.
                logoutViewModel.logout(LogoutDataRequest(activeProfile.id))
            }
        }
    }

    // Returns the first non-loopback IPv4 address, or an empty string.
    private fun findHostAddress(): String {
        // Walks interfaces and their addresses in enumeration order and returns the first match;
        // for one interface with only loopback addresses and another with an IPv6 address then a
        // dotted IPv4 address, the dotted one is returned. A colon marks an address as IPv6, and
        // any exception, including a null enumeration reaching Collections.list, ends in the empty
        // string.
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (isIPv4) {
                            return sAddr
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // for now eat exceptions
        return ""
    }

    fun getActiveProfile(): Profile {
        return activeProfile
    }

    fun getProfileFromList(): Profile {
        return profileFromList
    }

    /**
     * The base class closes first; the shared callback then runs only while shouldNotifyOnDismiss
     * is true, which setShouldNotifyOnDismiss can turn off.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldNotifyOnDismiss) {
            dismissCallback!!.dismiss()
        }
    }

    fun showMpinDialog() {
        // The listener is set on the class before showing, so the new MPIN dialog reports to this
        // instance; a later call from another instance replaces it.
        MpinDialogFragment.listener = this
        MpinDialogFragment().let {
            it.arguments = Bundle()
            it.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen)
            it.show(parentFragmentManager, "fragment_mpin_dialog")
        }
    }

    override fun onRetry() {
        // Retry and confirm differ only in the mode number and the show method used.
        ConfirmDialog(requireActivity(), 1).showRetry()
    }

    override fun onConfirm() {
        ConfirmDialog(requireActivity(), 0).showConfirm()
    }

    /**
     * The lifecycle and refresh hooks from the implemented interfaces are left empty here.
     */
    override fun onCreate2() {}
    override fun onResume2() {}
    override fun onStop2() {}
    override fun onDestroy2() {}
    override fun onDismiss2() {}
    override fun onRefresh() {}

}
