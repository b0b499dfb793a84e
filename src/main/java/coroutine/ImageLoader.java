/*
 * Image loads run as blocking OkHttp calls on a two-thread pool, and a main-looper handler hands
 * the decoded bitmap back. A weak map from each view to its last requested URL lets the main
 * thread drop answers that arrive for an outdated request. The scope helpers just return the
 * view-model or lifecycle scope from the AndroidX extensions.
 */
package coroutine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images from URLs into image views, and hands out a view model's coroutine scope.
 * The placeholder shows until the image arrives; a blank URL or a failed load shows the error
 * drawable when one is given and otherwise leaves the placeholder. The trailing int of the load
 * calls is Kotlin's default-argument mask of the original calls and changes nothing here.
 */
public final class ImageLoader {
    /**
     * One client and one pool are shared by all loads, so at most two downloads run at a time and
     * the rest queue.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The last URL asked for each view (read and written on the main thread). */
    private static final Map<ImageView, String> requested = new WeakHashMap<>();

    private ImageLoader() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void load(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    public static void load$default(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    /**
     * It sets drawables on the view and writes requested directly, so callers stay on the main
     * thread.
     */
    public static void loadImage(final ImageView view, Context context, final String url, int placeholder, final int error, int defaultsMask) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        // A later load into the same view wins over an earlier one still running.
        requested.put(view, url);
        // The URL is recorded before this check, so a blank or null URL also voids any load still
        // running for the view.
        if (url == null || url.trim().isEmpty()) {
            if (error != 0) {
                view.setImageResource(error);
            }
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // A failed status, an empty body, or bytes BitmapFactory cannot decode all leave
                // bitmap null.
                if (response.isSuccessful() && response.body() != null) {
                    try (InputStream stream = response.body().byteStream()) {
                        bitmap = BitmapFactory.decodeStream(stream);
                    }
                }
            } catch (Exception ignored) {
                // A bad URL or a network failure falls through to the error drawable.
            }
            final Bitmap result = bitmap;
            mainHandler.post(() -> {
                // Example: a view asks for a, then b. When a's bitmap arrives, the map holds b, so
                // a's bitmap is dropped and only b's is shown. Asking for the same URL twice lets
                // both answers through.
                if (!url.equals(requested.get(view))) {
                    return;
                }
                if (result != null) {
                    view.setImageBitmap(result);
                } else if (error != 0) {
                    view.setImageResource(error);
                }
            });
        });
    }
}
