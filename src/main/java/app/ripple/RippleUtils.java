/*
 * Builds a RippleDrawable with no content and a white oval mask, inset by the given amount on
 * every side. The ripple takes its colour from the theme's colorControlHighlight, resolved through
 * MaterialAttributes. A resource reference is loaded as a colour state list and an inline value is
 * wrapped as one colour. If the attribute does not resolve, the ripple stays transparent.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

import com.zalmedex.viatv.iptv.R;

import com.google.android.material.resources.MaterialAttributes;

public abstract class RippleUtils {

    public static Drawable createRipple(Context context, int inset) {
        return buildRipple(context, inset);
    }

    private static Drawable buildRipple(Context context, int inset) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.OVAL);

        // InsetDrawable takes pixel insets, applied equally to all four sides.
        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, inset, inset, inset, inset);

        ColorStateList fillColor = ColorStateList.valueOf(Color.TRANSPARENT);

        TypedValue typedValue = MaterialAttributes.resolve(context, R.attr.colorControlHighlight);
        ColorStateList rippleColor = null;
        if (typedValue != null) {
            int resId = typedValue.resourceId;
            // A non-zero resourceId means the attribute refers to a colour resource or selector;
            // zero means the colour is stored inline in data.
            if (resId != 0) {
                rippleColor = AppCompatResources.getColorStateList(context, resId);
            } else {
                rippleColor = ColorStateList.valueOf(typedValue.data);
            }
        }
        fillColor = rippleColor != null?(rippleColor):fillColor;


        // The inset oval is the mask, which clips the ripple to that circle; with null content
        // nothing else is drawn.
        RippleDrawable rippleDrawable = new RippleDrawable(fillColor, null, insetDrawable);
        return rippleDrawable;
    }


}
