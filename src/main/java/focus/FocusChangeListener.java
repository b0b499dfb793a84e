/*
 * A focus listener that swaps its view's background between two rounded drawables whenever the
 * view's focus changes.
 */
package focus;

import android.app.Activity;
import android.view.View;

import com.zalmedex.viatv.iptv.R;

/**
 * The profile screens' picture frame (kind 4 add, 5 edit): the focused frame shows the selected
 * rounded background.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Activity activity;

    public FocusChangeListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus restores the unselected drawable, so exactly one of the two is shown at a
        // time.
        view.setBackgroundResource(hasFocus ? R.drawable.layout_background_selected_rounded : R.drawable.layout_background_unselected_rounded);
    }
}
