/*
 * Image card whose info area is recoloured from a ColorScheme when selection changes. The card
 * always gets backgroundColor, and info_field gets selectedColor or defaultColor.
 */
package app.tv.presenter;

import android.content.Context;

import androidx.leanback.widget.ImageCardView;

import com.zalmedex.viatv.iptv.R;

public final class HighlightCardView extends ImageCardView {
    public final ColorScheme colors;

    public HighlightCardView(ColorScheme colors2, Context context) {
        super(context);
        this.colors = colors2;
    }

    @Override
    public void setSelected(boolean isSelected) {
        int i;
        ColorScheme colorScheme = this.colors;
        if (isSelected) {
            i = colorScheme.selectedColor;
        } else {
            i = colorScheme.defaultColor;
        }
        setBackgroundColor(colorScheme.backgroundColor);
        // info_field must exist in the card's layout, or findViewById returns null here.
        findViewById(R.id.info_field).setBackgroundColor(i);
        super.setSelected(isSelected);
    }
}
