/*
 * Builds a LifecycleFlag with false at class load, passes it to q0_2.x.c, and exposes it as
 * lifecycleFlag.
 */
package app.di2;

import androidx.lifecycle.q0_2;

import flags.LifecycleFlag;

public abstract class LifecycleHolder {
    public static final LifecycleFlag lifecycleFlag;

    static {
        q0_2 x = q0_2.x;
        LifecycleFlag lifecycleFlag2 = new LifecycleFlag(false);
        x.c(lifecycleFlag2);
        lifecycleFlag = lifecycleFlag2;
    }
}
