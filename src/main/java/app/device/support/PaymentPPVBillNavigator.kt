/*
 * Bundles two kinds of helpers: an instance whose integer mode picks the behavior of each
 * switch-based method, and a companion object of static helpers used without an instance. Instance
 * methods route payment listeners to and from static fields on the payment activities, choose a
 * plans screen, answer ThreeTen temporal queries, log profile-installer results and serialize
 * lists with Gson. The companion reads a device MAC address from sysfs files, network interfaces
 * or Wi-Fi, builds dialogs and payment intents, restores a SavedStateHandle, dispatches lifecycle
 * events, draws QR bitmaps and deletes text around emoji spans. Listener hand-off runs through
 * static fields, so whichever call stores a listener last decides what the target activity later
 * reads.
 */
package app.device.support

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.emoji2.text.EmojiSpan
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.events.ActionListener
import app.events.EventDialogListener
import app.events.EventListener
import app.events2.PaymentPackageDialogFragment
import com.google.gson.GsonBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.zalmedex.payment.data.response.Event
import com.zalmedex.payment.ui.bills.detail.PaymentPackageBillsDetailActivity
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity
import com.zalmedex.payment.ui.bills.list.detail.CurrentPlansDetailActivity
import com.zalmedex.payment.ui.content.PaymentPPVBillActivity
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity
import com.zalmedex.payment.ui.content.plans.PaymentPlansActivity
import installer.InstallResultListener
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.net.NetworkInterface
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.math.min
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.chrono.Chronology
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQueries
import org.threeten.bp.temporal.TemporalQuery
import org.threeten.bp.temporal.TemporalUnit
import paymentevent.PaymentEventDialogFragment
import com.google.zxing.qrcode.QRCodeWriter

/**
 * mode defaults to 12 and stays mutable; each method that switches on it reads the current value,
 * so changing it between calls changes later routing.
 */
open class PaymentPPVBillNavigator(
    @JvmField var mode: Int = 12
) : MenuPresenter.Callback,
    InstallResultListener,
    TemporalQuery<Any?> {

    /**
     * The second argument is not used; a mode outside the known set becomes 0.
     */
    constructor(mode: Int, @Suppress("UNUSED_PARAMETER") extra: Int) : this(
        when (mode) {
            in 1..10, in 12..18, in 27..29 -> mode
            else -> 0
        }
    )

    /**
     * Does nothing in this class; being open, a subclass can give it behavior.
     */
    open fun setDebugMode(enabled: Boolean) {
    }

    /**
     * Returning false tells the menu system that this callback did not handle the submenu.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = false

    open fun setAutoDownload(autoDownload: Boolean) {
    }

    open fun setOverlayVisible(visible: Boolean) {
    }

    /**
     * Mode 25 silences this log line, as it does in onResultReceived.
     */
    override fun logCompressedProfile() {
        if (mode == 25) return
        Log.d(
            HASHING_PROFILE_INSTALLER_TAG,
            DIAGNOSTIC_PROFILE_IS_COMPRESSED
        )
    }

    /**
     * Maps an installer result code to a label; any code without a branch, such as 9, yields an
     * empty message that is still logged at debug level.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        if (mode == 25) return
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> DESIRED_FORMAT_UNSUPPORTED
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> IO_EXCEPTION
            8 -> PARSE_EXCEPTION
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with data cast to Throwable and passed as the
        // attached throwable; every other code goes to the debug log.
        if (code != 6 && code != 7 && code != 8) {
            Log.d(HASHING_PROFILE_INSTALLER_TAG, message)
        } else {
            Log.e(HASHING_PROFILE_INSTALLER_TAG, message, data as Throwable?)
        }
    }

    open fun setAutoInstall(autoInstall: Boolean) {
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
    }

    companion object {

        private const val HASHING_PROFILE_INSTALLER_TAG = "ProfileInstaller"
        private const val DIAGNOSTIC_PROFILE_IS_COMPRESSED = "DIAGNOSTIC_PROFILE_IS_COMPRESSED"

        /**
         * Labels for result codes 5, 7 and 8 respectively.
         */
        private const val DESIRED_FORMAT_UNSUPPORTED = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
        private const val IO_EXCEPTION = "RESULT_IO_EXCEPTION"
        private const val PARSE_EXCEPTION = "RESULT_PARSE_EXCEPTION"

        @JvmField
        var instance: PaymentPPVBillNavigator? = null

        /**
         * Tries sources in a fixed order and stops at the first one that does not give "NotFound":
         * the efuse file, the eth0 address file, the eth0 interface when Ethernet is the active
         * connected network, the wlan0 interface when Wi-Fi is, and finally WifiManager.
         */
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getMacAddress(context: Context): String {
            // readMacFile strips colons, so a found value comes back as bare hex such as
            // "001A2B3C4D5E".
            var mac = readMacFile("/sys/class/efuse/mac")
            if (mac.equals("NotFound", true)) {
                mac = readMacFile("/sys/class/net/eth0/address")
            }

            // Only when the active network is a connected Ethernet link and both files failed is
            // the eth0 interface asked directly.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null &&
                networkInfo.isConnected &&
                networkInfo.type == ConnectivityManager.TYPE_ETHERNET &&
                mac.equals("NotFound", true)
            ) {
                mac = getInterfaceMacAddress("eth0")
            }

            // Same check for a connected Wi-Fi link, then wlan0 is asked.
            val wifiConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifiNetworkInfo = wifiConnectivityManager.activeNetworkInfo
            if (wifiNetworkInfo != null &&
                wifiNetworkInfo.isConnected &&
                wifiNetworkInfo.type == ConnectivityManager.TYPE_WIFI &&
                mac.equals("NotFound", true)
            ) {
                mac = getInterfaceMacAddress("wlan0")
            }

            // The last fallback asks WifiManager and strips colons so the format matches the other
            // sources.
            if (mac.equals("NotFound", true)) {
                val wifiMan =
                    context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                mac = wifiMan.connectionInfo.macAddress.replace(":", "")
            }
            return mac
        }

        /**
         * Any failure, including a missing or unreadable file or an empty first line, ends in the
         * catch and returns "NotFound".
         */
        @JvmStatic
        fun readMacFile(fileName: String): String {
            return try {
                BufferedReader(FileReader(File(fileName))).use { br ->
                    br.readLine().replace(":", "")
                }
            } catch (e: Exception) {
                "NotFound"
            }
        }

        /**
         * Scans every network interface for an exact name match; no match, or any exception such
         * as a null hardware address, returns "NotFound".
         */
        @SuppressLint("DefaultLocale")
        @JvmStatic
        fun getInterfaceMacAddress(interfaceName: String?): String {
            try {
                val networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (networkInterface in networkInterfaces) {
                    if (TextUtils.equals(networkInterface.name, interfaceName)) {
                        val macBytes = networkInterface.hardwareAddress
                        val res1 = StringBuilder()
                        // Each byte becomes two uppercase hex digits and a colon, e.g. bytes 0x00,
                        // 0x1A give "00:1A:"; the trailing colon is dropped and then every colon
                        // is removed, giving "001A".
                        for (b in macBytes) {
                            res1.append(String.format("%02X:", b))
                        }

                        if (res1.isNotEmpty()) {
                            res1.deleteCharAt(res1.length - 1)
                        }
                        return res1.toString().replace(":", "")
                    }
                }
            } catch (e: Exception) {
                return "NotFound"
            }

            return "NotFound"
        }

        @JvmStatic
        fun newEventResultDialog(
            onEventSuccessErrorDialogListener: EventDialogListener,
            statusCode: Int,
            title: String?,
            message: String,
            description: String,
            note: String?,
            event: Event?
        ): PaymentEventDialogFragment {
            // The listener is stored in a static field on the dialog class rather than in the
            // arguments, so building a second dialog replaces the listener of the first.
            PaymentEventDialogFragment.listener = onEventSuccessErrorDialogListener

            val dialog = PaymentEventDialogFragment()

            val args = Bundle()
            args.putInt("statusCode", statusCode)
            args.putString("title", title)
            args.putString("message", message)
            args.putString("description", description)
            args.putString("note", note)
            args.putParcelable("event", event)

            dialog.arguments = args

            return dialog
        }

        /**
         * Packs the title and QR text into the dialog's arguments under "title" and "qrcode".
         */
        @JvmStatic
        fun newQrCodeDialog(title: String?, qrCode: String?): PaymentPackageDialogFragment {
            val dialog = PaymentPackageDialogFragment()

            val args = Bundle()
            args.putString("title", title)
            args.putString("qrcode", qrCode)
            dialog.arguments = args

            return dialog
        }

        /**
         * With no restored state, the default bundle, if present, is copied key by key into the
         * handle; with neither bundle, the handle starts empty.
         */
        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }

            // A restored bundle must hold parallel "keys" and "values" lists; a missing list or
            // differing sizes make check throw IllegalStateException.
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            // Pairs keys and values by index, so keys ["a","b"] with values [1,2] give {a=1, b=2};
            // the LinkedHashMap keeps that order.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        /**
         * The event reaches the activity only if its lifecycle is a LifecycleRegistry; any other
         * activity or lifecycle type ignores the call.
         */
        @JvmStatic
        fun dispatch(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        fun generateQrBitmap(
            targetWidth: Int,
            targetHeight: Int,
            data: String
        ): Bitmap? {
            var result: Bitmap? = null
            try {
                // The smaller requested side is used for both dimensions, so a 300 by 200 request
                // asks the encoder for a 200 by 200 code.
                val sideLength = min(
                    targetWidth,
                    targetHeight
                )

                val hints = HashMap<EncodeHintType, Any>()
                // Level H error correction lets the code survive more damage at the cost of denser
                // modules.
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

                val result1 = QRCodeWriter().encode(
                    String(data.toByteArray(Charsets.UTF_8), Charsets.UTF_8),
                    BarcodeFormat.QR_CODE,
                    sideLength,
                    sideLength,
                    hints
                )

                // Size is read back from the encoder's matrix rather than reused from sideLength,
                // so the bitmap matches what the encoder produced.
                val height = result1.height
                val width = result1.width
                val pixels = IntArray(width * height)

                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        // Pixels fill row by row at index y*width + x; set modules are black and
                        // all others transparent, so the code shows over whatever lies behind it.
                        pixels[offset + x] = if (result1.get(x, y)) Color.BLACK else Color.TRANSPARENT
                    }
                }

                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                result.setPixels(pixels, 0, width, 0, 0, width, height)
            } catch (e: Exception) {
                Log.e("QrGenerate", e.message.toString())
                result = null
            }

            return result
        }

        /** The factory that getNewInstanceFactory shares (the library keeps its own private). */
        private var newInstanceFactory: ViewModelProvider.NewInstanceFactory? = null

        /**
         * Creates the factory on the first call and hands the same object to every later caller.
         */
        @JvmStatic
        fun getNewInstanceFactory(): ViewModelProvider.NewInstanceFactory {
            if (newInstanceFactory == null) {
                newInstanceFactory = ViewModelProvider.NewInstanceFactory()
            }
            return newInstanceFactory!!
        }

        /**
         * For table "user" and type "INSERT" this returns
         * `room_table_modification_trigger_user_INSERT` wrapped in backticks, which quote the name
         * in SQL.
         */
        @JvmStatic
        fun getTriggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        /**
         * Deletes around the cursor only when the range touches an EmojiSpan, widening it to cover
         * whole spans; it returns true only after such a deletion and false, with nothing deleted,
         * in every other case.
         */
        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Only a valid, collapsed cursor is handled
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            var start: Int
            var end: Int
            // In code-point mode each count is of whole characters, so a surrogate pair counts as
            // one.
            if (inCodePoints) {
                // Step back over beforeLength code points; -1 marks a broken surrogate pair
                start = -1
                var backIndex = selectionStart
                var remainingBefore = Math.max(beforeLength, 0)
                if (backIndex >= 0 && editable.length >= backIndex && remainingBefore >= 0) {
                    var waitingHighSurrogate = false
                    while (true) {
                        if (remainingBefore == 0) {
                            start = backIndex
                            break
                        }
                        backIndex--
                        if (backIndex < 0) {
                            if (!waitingHighSurrogate) {
                                start = 0
                            }
                            break
                        }
                        val c = editable[backIndex]
                        // A low surrogate was just passed, so its high half must come next;
                        // anything else leaves start at -1.
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            waitingHighSurrogate = false
                            remainingBefore--
                            continue
                        }
                        // An ordinary UTF-16 unit counts as one code point on its own.
                        if (!Character.isSurrogate(c)) {
                            remainingBefore--
                            continue
                        }
                        // Walking backwards, a high surrogate met before its low half is unpaired,
                        // so start stays -1; e.g. in "a😀b" with the cursor at 3 and beforeLength
                        // 1, the walk passes the low half at 2 and the high half at 1 and sets
                        // start to 1.
                        if (Character.isHighSurrogate(c)) {
                            break
                        }
                        waitingHighSurrogate = true
                    }
                }

                // Step forward over afterLength code points; -1 marks a broken surrogate pair
                end = -1
                var forwardIndex = selectionEnd
                var remainingAfter = Math.max(afterLength, 0)
                val length = editable.length
                if (forwardIndex >= 0 && length >= forwardIndex && remainingAfter >= 0) {
                    var waitingLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            end = forwardIndex
                            break
                        }
                        // Reaching the text end is fine unless a high surrogate still waits for
                        // its low half, which leaves end at -1.
                        if (forwardIndex >= length) {
                            if (!waitingLowSurrogate) {
                                end = length
                            }
                            break
                        }
                        val c = editable[forwardIndex]
                        // The high surrogate was already stepped over; its low half must follow to
                        // finish the code point.
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            waitingLowSurrogate = false
                            remainingAfter--
                            forwardIndex++
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            forwardIndex++
                            continue
                        }
                        // A low surrogate with no high half before it is unpaired, so end stays
                        // -1.
                        if (Character.isLowSurrogate(c)) {
                            break
                        }
                        forwardIndex++
                        waitingLowSurrogate = true
                    }
                }

                // Any unpaired surrogate on either side cancels the whole request.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // In UTF-16 mode the bounds are only clamped, so a cursor at 2 with beforeLength 5
                // gives start 0.
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, editable.length)
            }

            // Without an overlapping emoji span nothing is deleted here.
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                // The span-widened range is clamped again to the text bounds before deleting.
                val deleteStart = Math.max(start, 0)
                val deleteEnd = Math.min(end, editable.length)
                // Wrapping the delete in a batch edit lets the input connection treat it as one
                // change.
                inputConnection.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                inputConnection.endBatchEdit()
                return true
            }
            return false
        }

        /**
         * On API 29 and above the library's own injection runs first; on every level a
         * ReportFragment is then added under the tag unless one already exists.
         */
        @JvmStatic
        fun injectIfNeededIn(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                ReportFragment.injectIfNeededIn(activity)
            }
            val fragmentManager = activity.fragmentManager
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit()
                // Running pending transactions at once attaches the fragment now, so a second call
                // in a row finds it by tag and adds no duplicate.
                fragmentManager.executePendingTransactions()
            }
        }

        /**
         * Builds the intent for the package bills screen, passing the call's values as string
         * extras under their parameter names.
         */
        @JvmStatic
        fun createPackageBillsIntent(
            context: Context,
            onPaymentListener: ActionListener,
            baseUrl: String?,
            appIcon: String,
            apiToken: String,
            profileToken: String,
            userName: String,
            serviceId: String,
            ads: String?
        ): Intent {
            // The listener travels through a static setter on the target activity, not through the
            // intent, and it is set even if the intent is never started.
            PaymentPackageBillsActivity.setPaymentListener(onPaymentListener)

            val intent = Intent(context, PaymentPackageBillsActivity::class.java)
            intent.putExtra("baseUrl", baseUrl)
            intent.putExtra("appIcon", appIcon)
            intent.putExtra("apiToken", apiToken)
            intent.putExtra("profileToken", profileToken)
            intent.putExtra("userName", userName)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("ads", ads)

            return intent
        }

        @JvmStatic
        fun createEventPpvIntent(
            context: Context,
            onPaymentListener: ActionListener,
            onEventListener: EventListener,
            baseUrl: String?,
            appIcon: String,
            apiToken: String,
            profileToken: String,
            groupId: Int,
            userName: String,
            serviceId: String,
            profileName: String,
            contentId: Int
        ): Intent {
            // Both listeners go into static fields on the target activity before the intent is
            // built, replacing any stored by earlier calls.
            PaymentEventPPVBillWithCouponActivity.setPaymentListener(onPaymentListener)
            PaymentEventPPVBillWithCouponActivity.secondaryListener = onEventListener

            val intent = Intent(context, PaymentEventPPVBillWithCouponActivity::class.java)
            intent.putExtra("baseUrl", baseUrl)
            intent.putExtra("appIcon", appIcon)
            intent.putExtra("apiToken", apiToken)
            intent.putExtra("profileToken", profileToken)
            intent.putExtra("groupId", groupId)
            intent.putExtra("userName", userName)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("profileName", profileName)
            // contentType "event" is fixed here, while createPpvBillIntent fixes "movies".
            intent.putExtra("contentType", "event")
            intent.putExtra("contentId", contentId)

            return intent
        }

        /**
         * Same pattern as the other builders; activity may be null and is passed straight to the
         * Intent constructor.
         */
        @JvmStatic
        fun createPpvBillIntent(
            activity: FragmentActivity?,
            listener: ActionListener?,
            baseUrl: String?,
            appIcon: String,
            apiToken: String,
            profileToken: String,
            userName: String,
            serviceId: String,
            contentId: Int,
            contentName: String,
            contentDescription: String,
            contentCoverImage: String?,
            contentPrice: Int
        ): Intent {

            // The listener is stored statically before the intent exists, so a later call to any
            // setter for this activity overrides it.
            PaymentPPVBillActivity.setPaymentListener(listener)

            val intent = Intent(activity, PaymentPPVBillActivity::class.java)
            intent.putExtra("baseUrl", baseUrl)
            intent.putExtra("appIcon", appIcon)
            intent.putExtra("apiToken", apiToken)
            intent.putExtra("profileToken", profileToken)
            intent.putExtra("userName", userName)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("contentType", "movies")
            intent.putExtra("contentId", contentId)
            intent.putExtra("contentName", contentName)
            intent.putExtra("contentDescription", contentDescription)
            intent.putExtra("contentCoverImage", contentCoverImage)
            intent.putExtra("contentPrice", contentPrice)

            return intent
        }
    }

    /**
     * Mode 1 stores into the bills detail socket field, 2 into the bills list, 6 into the PPV bill
     * screen, and any other mode, including the default 12, into the event coupon screen.
     */
    fun setPaymentListener(listener: ActionListener?) {
        when (mode) {
            1 -> PaymentPackageBillsDetailActivity.socket = listener
            2 -> PaymentPackageBillsActivity.listener = listener
            6 -> PaymentPPVBillActivity.listener = listener
            else -> PaymentEventPPVBillWithCouponActivity.listener = listener
        }
    }

    /**
     * Reads the same field that setPaymentListener writes for the current mode, so the two stay
     * paired only while mode is unchanged.
     */
    fun getPaymentListener(): ActionListener? {
        val listener: ActionListener? = when (mode) {
            1 -> PaymentPackageBillsDetailActivity.socket
            2 -> PaymentPackageBillsActivity.listener
            6 -> PaymentPPVBillActivity.listener
            else -> PaymentEventPPVBillWithCouponActivity.listener
        }
        return listener
    }

    /**
     * Mode 4 opens the current-plan detail screen; any other mode opens the plans list.
     */
    fun createPlansIntent(billsActivity: PaymentPackageBillsActivity?): Intent {
        val activity: Class<*> = when (mode) {
            4 -> {
                CurrentPlansDetailActivity::class.java
            }
            else -> {
                PaymentPlansActivity::class.java
            }
        }

        return Intent(billsActivity, activity)
    }

    /**
     * Modes 2, 3 and 6 defer to queryChronology; 4 returns the chronology, 5 the precision unit, 7
     * an offset, 8 a date, and any other mode a time of day.
     */
    override fun queryFrom(temporal: TemporalAccessor): Any? {
        return when (mode) {
            2 -> queryChronology(temporal)
            3 -> {
                queryChronology(temporal)
            }
            4 -> {
                temporal.query(TemporalQueries.chronology()) as Chronology?
            }
            5 -> {
                temporal.query(TemporalQueries.precision()) as TemporalUnit?
            }
            6 -> {
                queryChronology(temporal)
            }
            7 -> {
                // An offset-seconds value of 3600 becomes +01:00; an unsupported field yields
                // null.
                val c: ChronoField = ChronoField.OFFSET_SECONDS
                if (temporal.isSupported(c)) {
                    ZoneOffset.ofTotalSeconds(temporal.get(c))
                } else null
            }
            8 -> {
                // Epoch day 0 becomes 1970-01-01; an unsupported field yields null.
                val c: ChronoField = ChronoField.EPOCH_DAY
                if (temporal.isSupported(c)) {
                    LocalDate.ofEpochDay(temporal.getLong(c))
                } else null
            }
            else -> {
                // Nano-of-day 3,600,000,000,000 becomes 01:00; an unsupported field yields null.
                val c: ChronoField = ChronoField.NANO_OF_DAY
                if (temporal.isSupported(c)) {
                    LocalTime.ofNanoOfDay(temporal.getLong(c))
                } else null
            }
        }
    }

    /**
     * Mode 2 accepts region ids only, mode 3 queries the zone id directly, and every other mode
     * takes the zone and falls back to the offset.
     */
    fun queryChronology(temporal: TemporalAccessor): ZoneId? {
        when (mode) {
            2 -> {
                // Region ids only: a plain offset counts as no zone
                val zone = temporal.query(TemporalQueries.zoneId())
                return if (zone == null || zone is ZoneOffset) null else zone
            }
            3 -> {
                return temporal.query(TemporalQueries.zoneId()) as ZoneId?
            }
            else -> {
                val zone = temporal.query(TemporalQueries.zoneId())
                // ZoneOffset extends ZoneId, so an offset can stand in for a missing zone.
                return zone ?: temporal.query(TemporalQueries.offset())
            }
        }
    }

    /**
     * Each mode builds the same Gson with serializeNulls, so null list elements come out as null
     * in the JSON.
     */
    fun toJsonString(jsonArray: List<*>?): String {
        return when (mode) {
            22 -> { GsonBuilder().serializeNulls().create().toJson(jsonArray) }
            23 -> { GsonBuilder().serializeNulls().create().toJson(jsonArray) }
            25 -> { GsonBuilder().serializeNulls().create().toJson(jsonArray) }
            24 -> { GsonBuilder().serializeNulls().create().toJson(jsonArray) }
            else -> { GsonBuilder().serializeNulls().create().toJson(jsonArray) }
        }
    }

    /**
     * Returns the listener unchanged; like the methods after it, it is open so a subclass can
     * replace the default.
     */
    open fun applyKeyListener(keyListener: KeyListener?): KeyListener? { return keyListener }

    open fun applyInputFilters(inputFilters: Array<InputFilter>?): Array<InputFilter>? {
        return inputFilters
    }
    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return inputConnection
    }
    /**
     * Always false in this class.
     */
    open fun isSpannableSupported(spannable: Spannable?): Boolean {
        return false
    }
    /**
     * Any call throws IllegalStateException here unless a subclass overrides it.
     */
    open fun resolveProviderInfo(resolveInfo: ResolveInfo?): ProviderInfo? {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }
    /**
     * Returns an empty list whatever the manager or intent.
     */
    open fun resolveActivities(pm: PackageManager?, targetIntent: Intent?): List<ResolveInfo> {
        return Collections.emptyList<ResolveInfo>()
    }
    /**
     * A null packageName becomes the text "null" through toString before the lookup, and an
     * unknown package raises NameNotFoundException as declared.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String?): Array<Signature>? {
        return manager.getPackageInfo(packageName.toString(), PackageManager.GET_SIGNATURES).signatures
    }
}
