/*
 * Static one-line wrappers over window insets, insets animation, system bar appearance and
 * SdkExtensions calls; each getExtensionVersion method queries one fixed SDK identifier.
 */
package compat.window;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsCompat {
  public static int getExtensionVersion30() {
    return SdkExtensions.getExtensionVersion(30);
  }

  public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
    return new WindowInsetsAnimation.Bounds(lower, upper);
  }

  public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator,
                                                      long durationMillis) {
    // The duration is in milliseconds; typeMask selects which insets types the animation covers.
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  public static void noOp() {
  }

  public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
    builder.setInsets(type, insets);
  }

  public static void setLightNavigationBars(WindowInsetsController controller) {
    // Value 16 is APPEARANCE_LIGHT_NAVIGATION_BARS; passing it as both appearance and mask sets
    // that flag and leaves other appearance flags unchanged.
    controller.setSystemBarsAppearance(16, 16);
  }

  public static int getExtensionVersion31() {
    return SdkExtensions.getExtensionVersion(31);
  }

  public static int getExtensionVersion33() {
    return SdkExtensions.getExtensionVersion(33);
  }

  public static int getExtensionVersion1000000() {
    return SdkExtensions.getExtensionVersion(1000000);
  }
}
