/*
 * Delegates drawing, alpha, colour filter, tint, bounds and shape to a MaterialShapeDrawable held
 * in its WrappedConstantState, and draws it only while the state's pressed flag is set.
 * onStateChange passes each state set to the shape and recomputes the flag with
 * RippleColors.isEnabledAndPressed. It reports a change when either the shape or the flag changed,
 * so the view redraws. getConstantState returns the shared state, and mutate swaps in a copy so
 * later changes stay private.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class WrappedDrawable extends Drawable implements Shapeable, TintAwareDrawable {


    /**
     * Shared with other drawables built from the same constant state until mutate replaces it.
     */
    public WrappedConstantState state;

    public WrappedDrawable(WrappedConstantState state) {
        this.state = state;
    }

    @Override
    public final void draw(Canvas canvas) {
        // The wrapped shape is only drawn while the view is enabled and pressed, focused or hovered.
        if(state.pressed) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return state.drawable.getOpacity();
    }

    @Override
    public final boolean isStateful() {
        // Returns true even while unpressed, so the view keeps passing state changes to
        // onStateChange.
        return true;
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        if (state.drawable.setState(stateSet)) {
            changed = true;
        }
        // With {enabled, pressed} the flag becomes true and the method returns true; repeating the
        // same set returns false unless the shape itself changed.
        boolean pressed = RippleColors.isEnabledAndPressed(stateSet);
        if(state.pressed!=pressed){
            state.pressed = pressed;
            changed = true;
        }
        return changed;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps the shape's bounds equal to this drawable's so both cover the same area.
        state.drawable.setBounds(bounds);
    }

    @Override
    public final ConstantState getConstantState() {
        return state;
    }

    @Override
    public final Drawable mutate() {
        // Returns this with a copied state, which also copies the current pressed flag.
        state = new WrappedConstantState(state);
        return this;
    }

    @Override
    public final void setTint(int tintColor) {
        state.drawable.setTint(tintColor);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        state.drawable.setTintList(tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        state.drawable.setTintMode(tintMode);
    }

    @Override
    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public final ShapeAppearanceModel getShapeAppearanceModel() {
        return state.drawable.getShapeAppearanceModel();
    }

}
