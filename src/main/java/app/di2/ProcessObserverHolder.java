package app.di2;

import androidx.lifecycle.q0_2;

import injection.DependencyModule;

public abstract class ProcessObserverHolder {

    /**
     * Set once when the class loads; every read returns the same instance.
     */
    public static final DependencyModule module;

    // the module is created once and handed to q0_2.u on class load
    static {
        DependencyModule instance = new DependencyModule(false);
        q0_2.u.c(instance);
        module = instance;
    }
}
