/*
 * Holds the state WrappedDrawable instances can share: the wrapped MaterialShapeDrawable and the
 * pressed flag that decides whether it is drawn. The copy constructor clones the shape through its
 * own constant state and copies the flag, which is how mutate gives a drawable private state.
 */
package app.ripple;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class WrappedConstantState extends Drawable.ConstantState {

    public final MaterialShapeDrawable drawable;
    public boolean pressed;

    public WrappedConstantState(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
        this.pressed = false;
    }

    public WrappedConstantState(WrappedConstantState other) {
        this.drawable = (MaterialShapeDrawable) other.drawable.getConstantState().newDrawable();
        this.pressed = other.pressed;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        // Each new drawable gets a copy of this state, not this instance.
        return new WrappedDrawable(new WrappedConstantState(this));
    }

}
