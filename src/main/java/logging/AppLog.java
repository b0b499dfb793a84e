/*
 * Gathers the static helpers that screens call for log tags, Logcat output, error bodies, input
 * and URL checks, HTML text and tinted drawables. Every tag variant ends in tag(), so all of them
 * give the runtime class's simple name. The three log calls write under one fixed tag through
 * String.valueOf, so a null message prints as the text null. The class keeps no state apart from
 * baseUrl, which callers set and read themselves.
 */
package logging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;

/**
 * Log tags (the simple name of the caller's class, put in front of each log message), the log
 * calls themselves and small checks that feed log lines: input and URL validation, HTML text and
 * themed drawables.
 */
public final class AppLog {
    /**
     * Fixed tag for log(), debug() and error(). The per-class names from tag() are only returned
     * to callers, who put them into the message text.
     */
    private static final String TAG = "ViaTV";

    /** The base URL of the download service's Retrofit (set before each download). */
    public static String baseUrl = "";

    private AppLog() {
    }

    // Tags.

    public static String tag(Object owner) {
        // Uses the runtime class, so an instance of a subclass gives the subclass's simple name,
        // and a null owner throws NullPointerException.
        return owner.getClass().getSimpleName();
    }

    public static String getTag(Object owner) {
        return tag(owner);
    }

    public static String tagOf(Object owner) {
        return tag(owner);
    }

    public static String tagFor(Object owner) {
        return tag(owner);
    }

    public static String objectTag(Object owner) {
        return tag(owner);
    }

    public static String simpleTag(Object owner) {
        return tag(owner);
    }

    public static String nameOf(Object owner) {
        return tag(owner);
    }

    public static String logPrefix(Object owner) {
        return tag(owner);
    }

    // Log calls (android.util.Log).

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** The error body a repository returns when the call itself failed (no response). */
    public static ErrorDataResponse toErrorResponse(Exception exception) {
        // String.valueOf turns a null exception message into the text null, so the error body
        // always carries a non-null message, passed both to the constructor and to setMessage.
        String message = String.valueOf(exception.getMessage());
        ErrorDataResponse response = new ErrorDataResponse(message);
        response.setMessage(message);
        return response;
    }

    // Input, URLs, text and drawables.

    /** An input passes when it holds more than blanks. */
    public static boolean isValid(EditText input) {
        // Trimming first means a field that holds only spaces counts as empty: three spaces fail,
        // while " a " passes.
        return !TextUtils.isEmpty(input.getText().toString().trim());
    }

    /** A PIN (the OTP or MPIN view) passes like any input: when it holds more than blanks. */
    public static boolean isPinValid(com.chaos.view.PinView pin) {
        // PinView is passed where an EditText is taken, so it follows the same trim-and-check
        // rule.
        return isValid(pin);
    }

    public static boolean validate(EditText input) {
        return isValid(input);
    }

    public static boolean isValidUrl(String url) {
        // A null URL returns false without calling URLUtil.
        return url != null && URLUtil.isValidUrl(url);
    }

    public static boolean isUrlAvailable(String url) {
        // Only the form of the URL is checked here, and no request is made.
        return isValidUrl(url);
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The drawable tinted with the dashboard's theme colour (#RRGGBB); untinted when none is set or
     * it is not a colour.
     */
    public static Drawable getDrawable(int drawableRes, Context context, String colorTheme) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Returns early in two cases: a missing resource gives the caller null, and an empty theme
        // gives the untinted drawable.
        if (drawable == null || TextUtils.isEmpty(colorTheme)) {
            return drawable;
        }
        int color;
        try {
            // A string that Color cannot parse leaves the drawable untinted instead of throwing.
            color = Color.parseColor(colorTheme);
        } catch (IllegalArgumentException e) {
            return drawable;
        }
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    public static Drawable themedDrawable(int drawableRes, Context context, String colorTheme) {
        return getDrawable(drawableRes, context, colorTheme);
    }

    /** The analytics log of owner: the app has no analytics service, so events go to the log under owner's tag. */
    public static String getAnalytics(Object owner) {
        return tag(owner);
    }
}
