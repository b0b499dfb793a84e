/*
 * Thin static wrappers, each forwarding to a single Android platform call for notification
 * channels, audio focus, configuration colour mode, bitmap decoding options or canvas clipping,
 * with no checks added.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class PlatformCompat {
  public static NotificationChannel getFallbackChannel(NotificationManager manager) {
    // Returns null when no channel with this id exists; the id matches the one
    // createFallbackChannel uses.
    return manager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static NotificationChannel createFallbackChannel(String title) {
    // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the channel takes effect only after
    // it is registered with a NotificationManager.
    return new NotificationChannel("fcm_fallback_notification_channel", title, 3);
  }

  public static AudioFocusRequest.Builder createAudioFocusBuilder(int focus) {
    return new AudioFocusRequest.Builder(focus);
  }

  public static AudioFocusRequest.Builder createAudioFocusBuilderFrom(AudioFocusRequest original) {
    return new AudioFocusRequest.Builder(original);
  }

  public static void noOp() {
  }

  public static void setColorMode(Configuration configuration, int colorMode) {
    configuration.colorMode = colorMode;
  }

  public static void setPreferredColorSpace(BitmapFactory.Options options,
                                            ColorSpace preferredColorSpace) {
    options.inPreferredColorSpace = preferredColorSpace;
  }

  public static void clipOutRect(Canvas canvas, RectF rect) {
    canvas.clipOutRect(rect);
  }

  public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
    manager.abandonAudioFocusRequest(request);
  }
}
