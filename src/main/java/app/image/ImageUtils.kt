package app.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.view.View
import android.webkit.MimeTypeMap
import com.zalmedex.viatv.iptv.R
import java.io.Closeable
import l2.s_2
import okhttp3.Headers

/**
 * Close this [Closeable], ignoring any checked exceptions.
 */
fun Closeable.closeQuietly() {
  try {
    close()
  } catch (e: RuntimeException) {
    // Unchecked exceptions still propagate; only checked exceptions from close() are dropped.
    throw e
  } catch (e: Exception) {
  }
}

fun MimeTypeMap.getMimeType(url: String?): String? {
  if (url.isNullOrBlank()) return null

  // Drop the fragment and query, then take the extension of the last path segment.
  val extension = url.substringBefore('#').substringBefore('?')
    .substringAfterLast('/').substringAfterLast('.', "")
  // For "a/b/movie.mp4?t=5#c" the extension looked up is "mp4".
  return getMimeTypeFromExtension(extension)
}

val emptyHeaders = Headers.Builder().build()

/**
 * RGBA_F16 is offered only from API 26, where that config exists.
 */
val allowedConfigs = if (SDK_INT >= O) {
  arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
} else {
  arrayOf(Bitmap.Config.ARGB_8888)
}

/**
 * HARDWARE exists only from API 26; older devices fall back to ARGB_8888.
 */
val defaultConfig = if (SDK_INT >= O) {
  Bitmap.Config.HARDWARE
} else {
  Bitmap.Config.ARGB_8888
}

/**
 * Get this [View]'s current [s_2] or create a new one and store it in the [View].
 */
val View.requestManager: s_2 get() {
  // Optimization: Check if the request manager is already set outside of the synchronized block.
  (getTag(R.id.coil_request_manager) as? s_2)?.let { return it }

  // Acquire the lock and check to see if the request manager has been set again.
  synchronized(this) {
    // The second check under the lock stops two callers on the same view from each creating and
    // tagging an instance. The new instance is registered as an attach-state listener before it is
    // stored.
    return (getTag(R.id.coil_request_manager) as? s_2) ?: s_2(this)
      .apply { addOnAttachStateChangeListener(this) }
      .apply { setTag(R.id.coil_request_manager, this) }
  }
}

/**
 * Throws IllegalStateException when cacheDir is null. mkdirs() recreates the directory if it was
 * deleted.
 */
val Context.cacheDirectory get() = checkNotNull(cacheDir) { "cacheDir == null" }.apply { mkdirs() }

fun m3.a_2.pxOrElse(scale: Scale): Int = when (this) {
  is m2.a_2 -> q
  else -> when (scale) {
    Scale.FILL -> Int.MIN_VALUE
    Scale.FIT -> Int.MAX_VALUE
  }
}
