/*
 * Static forwards: loadImage passes all six arguments unchanged to ImageLoader.loadImage, and
 * scopeOf returns the owner's lifecycleScope from the lifecycle KTX extension.
 */
package ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutine.ImageLoader;

import kotlinx.coroutines.CoroutineScope;

/**
 * The payment dialogs' image loading and coroutine scope: each hands on to ImageLoader or to the
 * lifecycle's own scope.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void loadImage(ImageView view, Context context, String url, int placeholder, int error, int defaultsMask) {
        // placeholder, error and defaultsMask are not checked here; ImageLoader decides what they
        // do.
        ImageLoader.loadImage(view, context, url, placeholder, error, defaultsMask);
    }

    /** The scope of the owner's lifecycle: its work stops when the owner is destroyed. */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
