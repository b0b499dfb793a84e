/*
 * Each static method hands its arguments unchanged to one method, mostly on util.Checks, and
 * returns whatever that method returns. Callers reach null checks, equality, logging, coroutine
 * launch and cancel, Room queries, toasts, progress views and image loading through this one short
 * class. Nothing is stored between calls and no call order is required, except that a Job returned
 * by f0 is what m later takes to cancel.
 */
package we;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.koin.core.scope.Scope;

import util.Checks;

/**
 * util.Checks under the short names that part of the code calls: Kotlin's null checks and
 * equality, logging, launch and cancel, Room queries, toasts, the loading overlay and image
 * loading.
 */
public final class j_2 {
    /**
     * The private constructor keeps the class to its static forwarders; nothing inside it creates
     * an instance.
     */
    private j_2() {
    }

    /** checkNotNull */
    public static void p(Object value) {
        Checks.checkNotNull(value);
    }

    /** checkNotNullParameter */
    public static void s(Object value, String paramName) {
        Checks.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void r(Object value, String expression) {
        Checks.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void W0(String propertyName) {
        Checks.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual */
    public static boolean d(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    /** throwOnFailure of a suspended call's result */
    public static void V0(Object result) {
        Checks.throwOnFailure(result);
    }

    /** log */
    public static void i0(Object message) {
        Checks.log(message);
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> h0(T... elements) {
        return Checks.listOf(elements);
    }

    /** toList */
    public static <T> List<T> g0(Iterable<? extends T> elements) {
        return Checks.toList(elements);
    }

    /** lastIndex */
    public static int Q(List<?> list) {
        // This one calls Kotlin's CollectionsKt directly rather than Checks. The result is size
        // minus one, so a three-element list gives 2 and an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    /** launch */
    public static Job f0(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaultsMask) {
        // defaultsMask is passed through as is, and the returned Job is the handle that m takes to
        // cancel the launched block.
        return Checks.launch(scope, context, block, defaultsMask);
    }

    /** androidContext of a Koin scope */
    public static Context b(Scope scope) {
        return Checks.androidContext(scope);
    }

    /** cancel */
    public static void m(Job job) {
        Checks.cancel(job);
    }

    /** query */
    public static Cursor r0(RoomDatabase database, SupportSQLiteQuery query) {
        return Checks.query(database, query);
    }

    /** showToast */
    public static void b1(Context context, String message) {
        Checks.showToast(context, message);
    }

    /** setProgressVisible with an overlay container */
    public static void K0(Activity activity, View progressBar, View container, boolean visible) {
        // K0 differs from J0 only in the extra container view it hands on with the progress view.
        Checks.setProgressVisible(activity, progressBar, container, visible);
    }

    /** setProgressVisible */
    public static void J0(Activity activity, View progressBar, boolean visible) {
        Checks.setProgressVisible(activity, progressBar, visible);
    }

    /** loadImage */
    public static void Z(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        // placeholder, error and defaultsMask are forwarded unchanged; Checks decides what each
        // value means.
        Checks.loadImage(view, context, url, placeholder, error, defaultsMask);
    }
}
