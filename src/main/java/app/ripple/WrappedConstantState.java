package app.ripple;

import android.graphics.drawable.Drawable;

import app.device.support.h_2;

public final class WrappedConstantState extends Drawable.ConstantState {

    public final h_2 drawable;
    public boolean pressed;

    public WrappedConstantState(h_2 drawable) {
        this.drawable = drawable;
        this.pressed = false;
    }

    public WrappedConstantState(WrappedConstantState other) {
        this.drawable = (h_2) other.drawable.p.newDrawable();
        this.pressed = other.pressed;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new WrappedDrawable(new WrappedConstantState(this));
    }

}
