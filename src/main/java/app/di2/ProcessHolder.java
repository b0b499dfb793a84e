/*
 * Builds a LifecycleFlag with false at class load, passes it to q0_2.y.c, and exposes it as
 * processFlag.
 */
package app.di2;

import androidx.lifecycle.q0_2;

import flags.LifecycleFlag;

public abstract class ProcessHolder {
    public static final LifecycleFlag processFlag;

    static {
        q0_2 y = q0_2.y;
        LifecycleFlag lifecycleFlag = new LifecycleFlag(false);
        y.c(lifecycleFlag);
        processFlag = lifecycleFlag;
    }
}
