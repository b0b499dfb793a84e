/*
 * Static forwarders that let Java call sites reach Kotlin's runtime checks, kotlinx.coroutines,
 * Koin, Room, Android's log, toast, keyboard and window services, and coroutine.ImageLoader. No
 * method keeps state; each makes one or two calls. Many names are aliases that forward to the same
 * target, so changing a target changes every alias with it. The only shared value is the log tag.
 * The view, window and toast helpers run on the caller's thread, so they belong on the main
 * thread.
 */
package util;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

import coroutine.ImageLoader;

/**
 * The app's static helpers: Kotlin's null checks and equality, logging, coroutine launch and
 * cancel, Room queries, toasts, the loading overlay and image loading. Each hands on to the
 * library that does the work.
 */
public final class Checks {
    /**
     * Every log helper below writes under this one tag, so a single logcat filter catches all of
     * their messages.
     */
    private static final String TAG = "ViaTV";

    /**
     * Private and empty so the class is never instantiated; every member is static.
     */
    private Checks() {
    }

    // Kotlin's null checks (kotlin.jvm.internal.Intrinsics).

    public static void checkNotNull(Object value) {
        // Throws NullPointerException when value is null and otherwise just returns; nothing is
        // returned, so callers keep using their own reference.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        // Same check, with message as the text of the NullPointerException.
        Intrinsics.checkNotNull(value, message);
    }

    public static void assertNotNull(Object value) {
        // Whatever the name says, this is the same call as checkNotNull(value): a
        // NullPointerException on null, nothing otherwise.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws NullPointerException whose message names paramName when value is null;
        // checkParameter, checkParam and checkParameterNotNull below make exactly this call.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        // Kotlin's older parameter check; it also throws only for null, and its message names
        // paramName.
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // On null, throws NullPointerException with the text expression + " must not be null"; for
        // example, checkExpression(null, "getIntent()") reports "getIntent() must not be null".
        // The three methods after it are the same call.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        // The older expression check; like the one above, it returns quietly for any non-null
        // value.
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws UninitializedPropertyAccessException ("lateinit property ... has not been
        // initialized" with propertyName), so no code after a call ever runs; the four methods
        // after it do the same.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both are null, false when only first is null, else first.equals(second), so
        // first's equals decides. isEqual and isSame below are this same test, not an identity
        // check.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's string template order: concat(".", prefix) gives prefix + ".". */
    public static String concat(Object suffix, String prefix) {
        // A null suffix is appended as the text "null": concat(null, "id=") gives "id=null".
        return Intrinsics.stringPlus(prefix, suffix);
    }

    /** Rethrows the failure a suspended call resumed with (kotlin.Result). */
    public static void throwOnFailure(Object result) {
        // Returns for a successful result and throws the stored exception when the value is a
        // Result failure, so a resumed coroutine step stops there.
        ResultKt.throwOnFailure(result);
    }

    // Collections (kotlin.collections).

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Non-empty varargs are wrapped, not copied, so the list is backed by the passed array; a
        // call with no arguments gets Kotlin's shared empty list instead.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.<T>emptyList();
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // Unlike listOf, this copies the elements into a new mutable ArrayList the caller owns;
        // adding to it does not touch the argument array.
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> elements) {
        // Copies the elements into a read-only list, so later changes to the source do not show;
        // an empty source gives the shared empty list.
        return CollectionsKt.toList(elements);
    }

    // Logging (android.util.Log); callers put the class tag in front of the message.

    public static void log(Object message) {
        // String.valueOf turns a null message into the text "null" rather than handing null to
        // Log. log and the five names after it all write at debug level.
        Log.d(TAG, String.valueOf(message));
    }

    public static void logDebug(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debugLog(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void printLog(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void printMessage(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logMessage(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logInfo(Object message) {
        // The only info-level helper, so its messages pass a logcat filter that hides debug
        // output.
        Log.i(TAG, String.valueOf(message));
    }

    // Coroutines (kotlinx.coroutines); the trailing int is Kotlin's default-argument mask (3: the
    // context and start are left to their defaults when not given).

    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaultsMask) {
        // A null context becomes EmptyCoroutineContext, so the job takes everything from the
        // scope. The job always starts at once with CoroutineStart.DEFAULT. The returned Job is
        // what cancel, dispose and cancelJob take.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    public static Job launchInScope(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaultsMask) {
        // The same launch under another name; the arguments pass through unchanged.
        return launch(scope, context, block, defaultsMask);
    }

    public static void cancel(Job job) {
        // Cancels with Kotlin's default CancellationException. A job that has already completed or
        // been cancelled is left as it is. A null job throws NullPointerException.
        job.cancel(null);
    }

    /** Cancels a pending job (the players' subscription). */
    public static void dispose(Job job) {
        cancel(job);
    }

    public static void cancelJob(Job job) {
        // Same as cancel, written out rather than forwarded.
        job.cancel(null);
    }

    // Koin.

    public static Context androidContext(Scope scope) {
        // Resolves the Context that was registered with Koin through androidContext at startup; it
        // throws when none was registered.
        return ModuleExtKt.androidContext(scope);
    }

    /** The same, for the app's definition classes (their scope.Scope wraps Koin's). */
    public static Context androidContext(scope.Scope scope) {
        // Reads the Koin scope held in the wrapper's scope field, then resolves the Context as
        // above.
        return ModuleExtKt.androidContext(scope.scope);
    }

    public static Scope getKoinScope(ComponentCallbacks owner) {
        // The Koin scope that Koin's Android extension gives this component; getScope below
        // returns the same.
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope getScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    // Room.

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        // With false, the cursor comes back as the database produced it and is never copied into
        // memory; the caller reads it and must close it.
        return DBUtil.query(database, query, false);
    }

    // Messages, keyboard and the loading overlay.

    public static void showToast(Context context, String message) {
        // Shown for LENGTH_SHORT. Toast needs a thread with a Looper, so call this from the main
        // thread; showMessage below is identical.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(View view, Context context) {
        // getSystemService can return null, so without the service the method does nothing.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses the view's window token, so the view must be attached to a window; a detached
            // view has no token and nothing is hidden. Flag 0 hides the keyboard however it was
            // opened.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void dismissKeyboard(View view, Context context) {
        hideKeyboard(view, context);
    }

    /** Shows or hides the progress bar and blocks touches on the activity while it shows. */
    public static void setProgressVisible(Activity activity, View progressBar, boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // FLAG_NOT_TOUCHABLE stops the whole window from taking touches while loading. Only a
            // later call with visible false clears it, so every show needs a matching hide or the
            // activity stays untouchable.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /** The same for a progress bar inside an overlay container. */
    public static void setProgressVisible(Activity activity, View progressBar, View container, boolean visible) {
        // The container changes first, then the bar and the window flag as in the three-argument
        // version, so both views always end with the same visibility.
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
        setProgressVisible(activity, progressBar, visible);
    }

    public static void setLoading(Activity activity, View progressBar, boolean visible) {
        // Another name for the three-argument version; no container is touched.
        setProgressVisible(activity, progressBar, visible);
    }

    // Guide times: the server sends "yyyy-MM-dd HH:mm:ss" in local time.

    /** Epoch millis of a guide time; 0 for text that is not such a time (an empty placeholder). */
    public static long toMillis(String time) {
        try {
            // A new formatter is built on each call because SimpleDateFormat keeps parse state and
            // is not safe to share between threads. It reads the text in the device's default time
            // zone, ignores any text after the seconds, and is lenient, so out-of-range fields
            // roll over instead of failing.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
            return date != null ? date.getTime() : 0L;
        } catch (ParseException e) {
            // Text the pattern cannot read from its start, such as "abc", gives 0 here instead of
            // an exception.
            return 0L;
        }
    }

    public static long toEpochMillis(String time) {
        // The same parse under another name.
        return toMillis(time);
    }

    // Focus effect of the dashboard's icons: a focused icon grows a little.

    public static void applyFocusEffect(View view, Context context, boolean hasFocus) {
        // 1.1 makes the focused icon ten percent larger; 1.0 returns it to its own size.
        float scale = hasFocus ? 1.1f : 1.0f;
        // The animator starts from the current scale and replaces any running scale animation, so
        // quick focus moves reverse smoothly within the 150 ms.
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
    }

    public static void animateFocus(View view, Context context, boolean hasFocus) {
        // The same effect under another name.
        applyFocusEffect(view, context, hasFocus);
    }

    // Image loading: see coroutine.ImageLoader. The last argument is Kotlin's default-argument
    // mask of the original call, or its crossfade flag.

    public static void loadImage(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        // Passes everything, the last int included, to ImageLoader.loadImage, which does the
        // loading.
        ImageLoader.loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    public static void loadImage(ImageView view, Context context, String url, int placeholder, int error) {
        // Calls ImageLoader with 0 as its last argument.
        ImageLoader.loadImage(view, context, url, placeholder, error, 0);
    }

    public static void loadImage$default(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        ImageLoader.loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    public static void loadImageWithDefaults(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        ImageLoader.loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    public static void loadImageDefaults(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        ImageLoader.loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    public static void loadImage(ImageView view, Context context, String url, int placeholder, int error, boolean crossfade) {
        // The same ImageLoader call as the five-argument loadImage, with 0 as the last argument.
        ImageLoader.loadImage(view, context, url, placeholder, error, 0);
    }

    public static void loadImageWithPlaceholder(ImageView view, Context context, String url, int placeholder, int error, boolean crossfade) {
        ImageLoader.loadImage(view, context, url, placeholder, error, 0);
    }

    public static void loadImageWithPlaceholders(ImageView view, Context context, String url, int placeholder, int error, boolean crossfade) {
        ImageLoader.loadImage(view, context, url, placeholder, error, 0);
    }

    public static void loadImageCropped(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        // Whatever the name says, this is the plain ImageLoader call; nothing is cropped here.
        ImageLoader.loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    public static void loadRoundedImage(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        // Likewise the plain ImageLoader call; no rounding happens in this method.
        ImageLoader.loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    public static void loadAppIcon(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        ImageLoader.loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    public static void loadPoweredByLogo(ImageView view, Context context, String url, int placeholder, int error, boolean crossfade) {
        ImageLoader.loadImage(view, context, url, placeholder, error, 0);
    }

    /**
     * Kotlin's CoroutineContext.Element.get in the app's context copy: the element itself when the key is
     * its own, else null.
     */
    public static app.coroutines.context.ContextElement getElementOf(app.coroutines.context.ContextElement element,
            app.coroutines.context.ContextKey key) {
        // checkParameter throws NullPointerException for a null key before any comparison.
        checkParameter(key, "key");
        // Keys are compared through areEqual, so an equal but distinct key also matches: an
        // element whose getKey() equals key returns itself, and any other key gives null.
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    /**
     * Kotlin's CoroutineContext.Element.minusKey in the app's context copy: the empty context when the key
     * is the element's own, else the element.
     */
    public static app.coroutines.context.CoroutineContextCore minusKeyOf(app.coroutines.context.ContextElement element,
            app.coroutines.context.ContextKey key) {
        checkParameter(key, "key");
        // Removing an element's own key leaves nothing, so the shared EmptyContext.EMPTY_INSTANCE
        // is returned; any other key leaves the element whole.
        return Intrinsics.areEqual(element.getKey(), key) ? app.coroutines.context.EmptyContext.EMPTY_INSTANCE : element;
    }

    public static void dispatch(Runnable task) {
        // Runs the task at once on the calling thread and returns when it finishes; nothing is
        // queued or posted, and an exception from run reaches the caller.
        task.run();
    }
}
