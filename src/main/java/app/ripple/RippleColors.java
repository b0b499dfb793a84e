/*
 * Static helpers for ripple colours. ensureOpaqueDefaultColor turns a null list into a single
 * transparent colour. On API 22 to 27 it also logs a warning when the default colour is
 * transparent but the enabled-pressed colour is not. isEnabledAndPressed tells WrappedDrawable
 * whether a state set counts as active.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;

public abstract class RippleColors {

    public static final String tag = RippleColors.class.getSimpleName();
    /**
     * State pair used to look up the colour the list gives an enabled, pressed view.
     */
    public static final int[] enabledPressedStates = new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList ensureOpaqueDefaultColor(ColorStateList color) {

        if(color!=null){
            int sdkVersion = android.os.Build.VERSION.SDK_INT;
            if(sdkVersion >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1 && sdkVersion <= android.os.Build.VERSION_CODES.O_MR1 && Color.alpha(color.getDefaultColor()) == 0 && Color.alpha(color.getColorForState(enabledPressedStates, 0)) != 0) {
                Log.w(tag, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return color;
        } else {
            return ColorStateList.valueOf(0);
        }

    }

    public static boolean isEnabledAndPressed(int[] stateSet) {
        boolean enabled = false;
        boolean pressed = false;
        // Focused and hovered count as pressed: {enabled, focused} gives true, while {pressed}
        // alone gives false because enabled is missing.
        for (int state : stateSet) {
            if(state == android.R.attr.state_enabled){
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered){
                pressed = true;
            }
        }
        return enabled && pressed;
    }


}
