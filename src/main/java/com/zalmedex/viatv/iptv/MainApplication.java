/*
 * Starts the dependency container once the process is created. onCreate first shuts down any Koin
 * context that is already running. It then builds a new Koin application, binds this Application
 * as its Android context, and loads the module list that modules() returns. Finally it registers
 * that application globally, so later lookups resolve from it.
 */
package com.zalmedex.viatv.iptv;

import android.app.Application;

import app.di.AppModules;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

import java.util.List;

/**
 * The application: starts Koin with the app's modules (the application context, the database
 * and its DAOs, the API and its HTTP client, the repositories and the view models).
 */
public final class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // A process (or a test run) that started Koin before gets a fresh container.
        GlobalContext.INSTANCE.stopKoin();
        KoinApplication koinApplication = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koinApplication, this);
        koinApplication.modules(modules());
        GlobalContext.INSTANCE.startKoin(koinApplication);
    }

    /** The app's Koin modules. */
    public final List<Module> modules() {
        return AppModules.modules(this);
    }
}
