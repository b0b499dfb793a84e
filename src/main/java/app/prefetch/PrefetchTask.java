/*
 * Callable that, when run, ties two pending tasks held by the config store to a shared completion
 * source and chains two listeners onto it on the given executor. ResultListener and then
 * FetchListener are registered on the resulting task in that order, and FetchListener receives the
 * project id from the app's options. When prefetchEnabled is true, it also queues a separate
 * refresh on taskRunner's executor.
 */
package app.prefetch;

import app.ui.callback.CallbackHolder;

import config.ConfigLoader;

import core.Clock;
import core.ConfigStore;
import core.Globals;
import core.TaskRunner;

import fetch.FetchListener;

import instance.AppInstance;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import listeners.ResultListener;

import o6.j_2;
import o6.k_2;
import o6.q;
import o6.r_2;

import refresh.RefreshRunnable;

import response.Response;

public final class PrefetchTask implements Callable {
    public final CallbackHolder container;
    public final ConfigLoader loader;
    public final ExecutorService executor;
    public final boolean prefetchEnabled;
    public final TaskRunner taskRunner;

    public PrefetchTask(
            CallbackHolder container,
            ExecutorService executor,
            ConfigLoader loader,
            boolean prefetchEnabled,
            TaskRunner taskRunner) {
        this.container = container;
        this.executor = executor;
        this.loader = loader;
        this.prefetchEnabled = prefetchEnabled;
        this.taskRunner = taskRunner;
    }

    @Override
    public final Object call() {
        AppInstance app = (AppInstance) container.app;
        // Checked before app.options is read for the project id.
        app.checkState();
        String projectNumber = app.options.projectId;
        ConfigStore store = (ConfigStore) container.configStore;

        r_2 fetchTask = ((j_2) store.successSource).a;
        r_2 fetchFailureTask;
        // failureSource is read while holding store.lock, whereas successSource above is read
        // without it.
        synchronized (store.lock) {
            fetchFailureTask = ((j_2) store.failureSource).a;
        }
        Clock clock = Globals.CONTINUATION;

        // Completes as soon as either of the two tasks completes
        j_2 completionSource = new j_2();
        Response listener = new Response(17, completionSource);
        q listenerExecutor = k_2.a;
        // One Response, built around completionSource, is registered on both tasks with the same
        // listener executor.
        fetchTask.g(listenerExecutor, listener);
        fetchFailureTask.g(listenerExecutor, listener);

        completionSource
                .a
                .e(executor, new ResultListener(container, loader, 22, 0))
                .e(executor, new FetchListener(container, projectNumber, loader, executor));

        if (prefetchEnabled) {
            RefreshRunnable refresh = new RefreshRunnable(taskRunner, loader, 5);
            j_2 refreshSource = new j_2();
            taskRunner.executor.execute(new androidx.appcompat.widget.j_2(refresh, refreshSource, 28, 0));
        }

        // Returns null at once; all listener and refresh work runs later on the executors.
        return null;
    }
}
