/*
 * Static focus helpers: each sets a colour from a resource through ContextCompat.getColor, then
 * passes the same view and focus flag to Checks.animateFocus, so colour and animation change
 * together on every focus change.
 */
package styles;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalmedex.viatv.iptv.R;

import util.Checks;

/**
 * The focus looks of the dashboard headers and the choose-dashboard screen: a focused control is
 * scaled up and gets the white (text: dark blue) look, an unfocused one goes back.
 */
public final class ProfileColors {
    private ProfileColors() {
    }

    /** A header container: white background while focused, transparent otherwise. */
    public static void applyFocusBackground(View view, Context context, boolean hasFocus) {
        setBackgroundColorRes(context, view, hasFocus ? R.color.white : R.color.transparent);
        Checks.animateFocus(view, context, hasFocus);
    }

    /** A button: scaled while focused, its text dark blue on focus and white otherwise. */
    public static void applyFocusStyle(TextView button, Context context, boolean hasFocus) {
        button.setTextColor(ContextCompat.getColor(context, hasFocus ? R.color.darkBlue : R.color.white));
        Checks.animateFocus(button, context, hasFocus);
    }

    /**
     * colorRes must be a colour resource id; getColor throws Resources.NotFoundException for an id
     * it cannot find.
     */
    public static void setBackgroundColorRes(Context context, View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
