package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.z0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.j0_2;

import app.ui.callback.SurfaceListener;
import app.leanback.LiveTVRowFragment;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.Highlight;
import com.zalmedex.viatv.iptv.data.response.LiveTV;

import ui.dashboard.AdvanceDashboardFragment;
import ui.dashboard.DashboardMenuFragment;

import errors.ErrorCodes;

import app.events2.PackageGridFragment;
import app.events2.PaymentDueGridFragment;

import util.Checks;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.livetv.advance2.GridFragment;
import app.livetv.advance2.LiveTVCategoryMenuFragment;

import playback.PlaybackHost;
import playback.PlaybackSnapshot;
import playback.SnapshotAction;

import app.ui.presenters.PaddedGridPresenter;

import renderer.ViewportRenderer;

import dashboard.DashboardRowsFragment;

import timer.TimerController;

import app.internal.FragmentUtils;

/**
 * Runnable that runs one of many small tasks chosen by p, each casting q to the type its case
 * expects. A p and q that do not match fail with ClassCastException when run.
 */
public final class b_2 implements Runnable {

    public final int p;
    public final Object q;

    /**
     * i picks the case in run(); target must be of the type that case casts to.
     */
    public b_2(int i, Object target) {
        this.p = i;
        this.q = target;
    }

    /**
     * Counts one arrival under the state's lock and does nothing once cancelled. From count 1 the
     * new value is 0 and the state completes. From count 0 it becomes -1 and the state fails with
     * IllegalStateException.
     */
    private void a() {
        tasks.CountdownState countdownState = (tasks.CountdownState) q;
        synchronized (countdownState.lock) {
            if (!countdownState.cancelled) {
                long remaining = countdownState.count - 1;
                countdownState.count = remaining;
                if (remaining <= 0) {
                    if (remaining < 0) {
                        countdownState.fail(new IllegalStateException());
                    } else {
                        countdownState.complete();
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) q;
                componentActivity.invalidateOptionsMenu();
                return;
            case 1:
                j_2.a((j_2) q);
                return;
            case 2:
                ((n_2) q).b();
                return;
            case 3:
                Activity activity = (Activity) q;
                Object cacheLock = compat.ReflectionCache.lock;
                // A finishing activity is left alone on every path.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    Class<?> threadClass = compat.RecreateCache.activityThreadClass;
                    activity.recreate();
                    return;
                }
                Class<?> threadClass = compat.RecreateCache.activityThreadClass;
                // API 26/27 relaunch through reflection; anything failing falls back to recreate()
                boolean relaunch = false;
                // Only API 26 and 27 relaunch through ActivityThread. Lower levels still take the
                // hook path below but call recreate() themselves.
                if (sdkInt == 26 || sdkInt == 27) {
                    relaunch = true;
                }
                boolean canStop = true;
                boolean recreated = false;
                // When relaunch is wanted but the method was not found, this block is skipped and
                // the plain recreate() at the end runs.
                if (!relaunch || compat.RecreateCache.relaunchMethod != null) {
                    // Needs at least one of the two stop methods; with neither, the activity is
                    // simply recreated.
                    if (compat.RecreateCache.performStopMethod == null && compat.RecreateCache.performStopLegacyMethod == null) {
                        canStop = false;
                    }
                    if (canStop) {
                        try {
                            // A missing token or main thread leaves recreated false, so the plain
                            // recreate() at the end runs.
                            Object token = compat.RecreateCache.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = compat.RecreateCache.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    // The hook is registered before the relaunch call so it is in
                                    // place when the relaunch takes effect.
                                    compat.ActivityLifecycleHook activityLifecycleHook = new compat.ActivityLifecycleHook(activity);
                                    application.registerActivityLifecycleCallbacks(activityLifecycleHook);
                                    Handler handler = compat.RecreateCache.mainHandler;
                                    handler.post(new androidx.appcompat.widget.j_2(activityLifecycleHook, token, 1, 0));
                                    try {
                                        if (relaunch) {
                                            compat.RecreateCache.relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally so this second task is queued even
                                        // when the relaunch call throws.
                                        handler.post(new androidx.appcompat.widget.j_2(application, activityLifecycleHook, 2, 0));
                                    }
                                    // Reached only when nothing above threw. Any Throwable is
                                    // swallowed and ends in the plain recreate() below.
                                    recreated = true;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                if (recreated) {
                    return;
                }
                activity.recreate();
                return;
            case 4:
                Checks.checkNotNullParameter((ArrayList) q, "$transitioningViews");
                z0_2.a(4, (ArrayList) q);
                return;
            case 5:
                Fragment fragment = (Fragment) q;
                Bundle bundle = fragment.s;
                fragment.c0.u.b(bundle);
                // Cleared after being handed on, so a later run does not pass the same bundle
                // again.
                fragment.s = null;
                return;
            case 6:
                j0_2 owner = (j0_2) q;
                j0_2 ownerInstance = j0_2.x;
                Checks.checkNotNullParameter(owner, "this$0");
                int counter = owner.q;
                // ON_PAUSE is sent when q has dropped to zero. ON_STOP follows only if p is also
                // zero and the pause was sent, which keeps pause before stop.
                if (counter == 0) {
                    owner.r = true;
                    owner.u.f(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (owner.p == 0 && owner.r) {
                    owner.u.f(androidx.lifecycle.n_2.ON_STOP);
                    owner.s = true;
                    return;
                }
                return;
            case 7:
                cache.DiskCacheWriter diskCacheWriter = (cache.DiskCacheWriter) q;
                synchronized (diskCacheWriter.lock) {
                    // Marked closed under the lock before flushing, so other holders of the lock
                    // see it closed while the flush and close run.
                    diskCacheWriter.open = false;
                    diskCacheWriter.journal.flush();
                    Closeable closeable = diskCacheWriter.stream;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException closeFailure) {
                            // rethrow never returns. Writing it as throw tells the compiler this
                            // branch ends here, and the IOException leaves run() unchecked.
                            throw rethrow(closeFailure);
                        }
                    }
                }
                return;
            case 8:
                FragmentUtils.requireNullObject(q);
                int errorCode = ErrorCodes.code;
                throw null;
            case 9:
                PlaybackHost playbackHost = (PlaybackHost) q;
                PlaybackSnapshot snapshot = playbackHost.snapshot();
                SnapshotAction snapshotAction = new SnapshotAction(snapshot, 3);
                // The controller is drained only after the action has been dispatched.
                playbackHost.dispatchAction(snapshot, 1028, snapshotAction);
                playbackHost.controller.drain();
                return;
            case 10:
                requests.RequestTracker requestTracker = (requests.RequestTracker) q;
                // The cancelled flag makes a second run a no-op. The callback, if any, is told
                // before the tracker leaves the owner's pending set.
                if (!requestTracker.cancelled) {
                    requests.RequestCallback requestCallback = requestTracker.callback;
                    if (requestCallback != null) {
                        requestCallback.notifyCancelled(requestTracker.requestId);
                    }
                    requestTracker.owner.pending.remove(requestTracker);
                    requestTracker.cancelled = true;
                }
                return;
            case 11:
                ((requests.ResultListener) q).onResult(null);
                return;
            case 12:
                a();
                return;
            case 13:
                ((HandlerThread) q).quit();
                return;
            case 14:
                TimerController timerController = (TimerController) q;
                int defaultLimit = TimerController.DEFAULT_LIMIT;
                timerController.restart();
                return;
            case 15:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) q;
                int timeBarConstant = DefaultTimeBar.h0;
                defaultTimeBar.e(false);
                return;
            case 16:
                ViewportRenderer viewportRenderer = (ViewportRenderer) q;
                float[] defaultMatrix = ViewportRenderer.DEFAULT_MATRIX;
                viewportRenderer.refresh();
                return;
            case 17:
                video.VideoSurfaceHolder videoSurfaceHolder = (video.VideoSurfaceHolder) q;
                Surface surface = videoSurfaceHolder.surface;
                if (surface != null) {
                    Iterator<SurfaceListener> it = videoSurfaceHolder.listeners.iterator();
                    while (it.hasNext()) {
                        // Each listener's output surface is cleared before the surface is released
                        // below. Listeners are touched only when a surface exists.
                        it.next().viewport.setOutputSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = videoSurfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled, so a repeated run releases nothing twice.
                videoSurfaceHolder.surfaceTexture = null;
                videoSurfaceHolder.surface = null;
                return;
            // Despite its place, this branch runs for p == 18 and for any value with no case of
            // its own, so an unlisted value still casts q to LiveTVRowFragment.
            default:
                LiveTVRowFragment liveTVRowFragment = (LiveTVRowFragment) q;
                int rowDefaultIndex = LiveTVRowFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(liveTVRowFragment, "this$0");
                // The current selection is reapplied before focus is requested. The fragment view
                // must not be null.
                liveTVRowFragment.selectItem(liveTVRowFragment.selectedIndex, false);
                View view = liveTVRowFragment.fragmentView;
                Checks.checkNotNull(view);
                view.requestFocus();
                return;
            case 19:
                sheet.SideSheetController sideSheetController = (sheet.SideSheetController) q;
                // The animation flag is cleared first. While a drag is in progress the sheet keeps
                // sliding to the target state. Otherwise the state is applied directly, but only
                // when h is 2.
                sideSheetController.isAnimating = false;
                drag.DragHelper dragHelper = ((SideSheetBehavior) sideSheetController.sheet).i;
                if (dragHelper == null || !dragHelper.isDragging()) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetController.sheet;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(sideSheetController.targetState);
                        return;
                    }
                    return;
                }
                sideSheetController.slideTo(sideSheetController.targetState);
                return;
            case 20:
                ((search.SearchDelegate) q).setSearchVisible(true);
                return;
            case 21:
                search.SearchPopupController searchPopupController = (search.SearchPopupController) q;
                // Both the popup state and lastPopupShowing take the same single reading.
                boolean popupShowing = searchPopupController.autoComplete.isPopupShowing();
                searchPopupController.setPopupShown(popupShowing);
                searchPopupController.lastPopupShowing = popupShowing;
                return;
            case 22:
                PaymentDueGridFragment paymentDueGridFragment = (PaymentDueGridFragment) q;
                int paymentDefaultIndex = PaymentDueGridFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(paymentDueGridFragment, "this$0");
                // The root view must still exist when this runs; a null view throws in
                // checkNotNull.
                View view2 = paymentDueGridFragment.rootView;
                Checks.checkNotNull(view2);
                view2.clearFocus();
                return;
            case 23:
                PackageGridFragment packageGridFragment = (PackageGridFragment) q;
                int packageDefaultIndex = PackageGridFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(packageGridFragment, "this$0");
                View view3 = packageGridFragment.rootView;
                Checks.checkNotNull(view3);
                view3.clearFocus();
                return;
            case 24:
                // Plays the focused item directly when WMS is bypassed, otherwise requests its stream data
                AdvanceDashboardFragment advanceDashboardFragment = (AdvanceDashboardFragment) q;
                boolean firstResume = AdvanceDashboardFragment.firstResume;
                Checks.checkNotNullParameter(advanceDashboardFragment, "this$0");
                // Reset before any branch, so it is false even when a branch below throws.
                advanceDashboardFragment.resumeHandled = false;
                String type = "highlights";
                String flavor = "App";
                // -1 means no stream data request is sent.
                int id = -1;
                if (Checks.areEqual("iptv", "iptv")) {
                    String menuType = advanceDashboardFragment.menuType;
                    // Each focused item must be set for its menu type; a null one throws through
                    // throwUninitialized.
                    if (Checks.areEqual(menuType, "ads")) {
                        Ads ads = advanceDashboardFragment.focusedAds;
                        if (ads == null) {
                            Checks.throwUninitialized("focusedAds");
                            throw null;
                        }
                        // A non-bypass ad sends a request with type "ads" and keeps flavor "App".
                        // A bypassed ad plays its video URL directly.
                        if (!Boolean.parseBoolean(ads.getWmsBypass())) {
                            Ads ads2 = advanceDashboardFragment.focusedAds;
                            if (ads2 == null) {
                                Checks.throwUninitialized("focusedAds");
                                throw null;
                            }
                            id = ads2.getId();
                            type = "ads";
                        } else {
                            Ads ads3 = advanceDashboardFragment.focusedAds;
                            if (ads3 == null) {
                                Checks.throwUninitialized("focusedAds");
                                throw null;
                            }
                            String videoUrl = ads3.getVideoUrl();
                            Checks.checkNotNull(videoUrl);
                            advanceDashboardFragment.playUrl(videoUrl);
                            type = "";
                            flavor = "";
                        }
                    } else if (Checks.areEqual(menuType, "highlights")) {
                        Highlight highlight = advanceDashboardFragment.focusedHighlight;
                        if (highlight == null) {
                            Checks.throwUninitialized("focusedHighlight");
                            throw null;
                        }
                        if (!Boolean.parseBoolean(highlight.getWmsBypass())) {
                            Highlight highlight2 = advanceDashboardFragment.focusedHighlight;
                            if (highlight2 == null) {
                                Checks.throwUninitialized("focusedHighlight");
                                throw null;
                            }
                            id = highlight2.getId();
                            type = "highlights";
                        } else {
                            Highlight highlight3 = advanceDashboardFragment.focusedHighlight;
                            if (highlight3 == null) {
                                Checks.throwUninitialized("focusedHighlight");
                                throw null;
                            }
                            String hdUrl = highlight3.getHdUrl();
                            Checks.checkNotNull(hdUrl);
                            advanceDashboardFragment.playUrl(hdUrl);
                            type = "";
                            flavor = "";
                        }
                    } else if (Checks.areEqual(menuType, "live-tv")) {
                        LiveTV liveTV = advanceDashboardFragment.focusedLiveTV;
                        if (liveTV == null) {
                            Checks.throwUninitialized("focusedLiveTV");
                            throw null;
                        }
                        // Unlike ads and highlights, a non-bypass live-tv item is requested as
                        // "channel" with flavor "Iptv".
                        if (Boolean.parseBoolean(liveTV.getWmsBypass())) {
                            LiveTV liveTV2 = advanceDashboardFragment.focusedLiveTV;
                            if (liveTV2 == null) {
                                Checks.throwUninitialized("focusedLiveTV");
                                throw null;
                            }
                            String hdUrl2 = liveTV2.getHdUrl();
                            Checks.checkNotNull(hdUrl2);
                            advanceDashboardFragment.playUrl(hdUrl2);
                            type = "";
                            flavor = "";
                        } else {
                            LiveTV liveTV3 = advanceDashboardFragment.focusedLiveTV;
                            if (liveTV3 == null) {
                                Checks.throwUninitialized("focusedLiveTV");
                                throw null;
                            }
                            id = liveTV3.getId();
                            type = "channel";
                            flavor = "Iptv";
                        }
                    } else if (Checks.areEqual(menuType, "movies")) {
                        // Movies and series play the fallback URL. id stays -1, so the type set
                        // here never reaches a request.
                        advanceDashboardFragment.playUrl(advanceDashboardFragment.fallbackUrl);
                        type = "movie";
                        flavor = "Iptv";
                    } else if (Checks.areEqual(menuType, "series")) {
                        advanceDashboardFragment.playUrl(advanceDashboardFragment.fallbackUrl);
                        type = "episode";
                        flavor = "Iptv";
                    } else {
                        type = "";
                        flavor = "";
                    }
                } else {
                    String menuType = advanceDashboardFragment.menuType;
                    if (Checks.areEqual(menuType, "ads")) {
                        Ads ads4 = advanceDashboardFragment.focusedAds;
                        if (ads4 == null) {
                            Checks.throwUninitialized("focusedAds");
                            throw null;
                        }
                        if (Boolean.parseBoolean(ads4.getWmsBypass())) {
                            Ads ads5 = advanceDashboardFragment.focusedAds;
                            if (ads5 == null) {
                                Checks.throwUninitialized("focusedAds");
                                throw null;
                            }
                            String videoUrl2 = ads5.getVideoUrl();
                            Checks.checkNotNull(videoUrl2);
                            advanceDashboardFragment.playUrl(videoUrl2);
                            flavor = "";
                            type = flavor;
                        } else {
                            Ads ads6 = advanceDashboardFragment.focusedAds;
                            if (ads6 == null) {
                                Checks.throwUninitialized("focusedAds");
                                throw null;
                            }
                            id = ads6.getId();
                            type = "ads";
                        }
                    } else if (Checks.areEqual(menuType, "highlights")) {
                        Highlight highlight4 = advanceDashboardFragment.focusedHighlight;
                        if (highlight4 == null) {
                            Checks.throwUninitialized("focusedHighlight");
                            throw null;
                        }
                        if (!Boolean.parseBoolean(highlight4.getWmsBypass())) {
                            Highlight highlight5 = advanceDashboardFragment.focusedHighlight;
                            if (highlight5 == null) {
                                Checks.throwUninitialized("focusedHighlight");
                                throw null;
                            }
                            id = highlight5.getId();
                            type = "highlights";
                        } else {
                            Highlight highlight6 = advanceDashboardFragment.focusedHighlight;
                            if (highlight6 == null) {
                                Checks.throwUninitialized("focusedHighlight");
                                throw null;
                            }
                            String hdUrl3 = highlight6.getHdUrl();
                            Checks.checkNotNull(hdUrl3);
                            advanceDashboardFragment.playUrl(hdUrl3);
                            flavor = "";
                            type = flavor;
                        }
                    } else if (Checks.areEqual(menuType, "live-tv")) {
                        LiveTV liveTV4 = advanceDashboardFragment.focusedLiveTV;
                        if (liveTV4 == null) {
                            Checks.throwUninitialized("focusedLiveTV");
                            throw null;
                        }
                        id = liveTV4.getId();
                        type = "channel";
                    } else if (Checks.areEqual(menuType, "movies")) {
                        advanceDashboardFragment.playUrl(advanceDashboardFragment.fallbackUrl);
                        type = "movie";
                    } else if (Checks.areEqual(menuType, "series")) {
                        advanceDashboardFragment.playUrl(advanceDashboardFragment.fallbackUrl);
                        type = "episode";
                    } else {
                        type = "";
                        flavor = "";
                    }
                }
                // The request is sent only when a non-bypass ad, highlight or live-tv item
                // supplied an id. Bypassed items, movies, series and unknown menu types keep id at
                // -1 and stop here, as does any item whose own id is zero or negative.
                if (id <= 0) {
                    return;
                }
                advanceDashboardFragment.dataStream().request(new StreamDataRequest(id, type, flavor));
                return;
            case 25:
                DashboardMenuFragment dashboardMenuFragment = (DashboardMenuFragment) q;
                int menuDefaultIndex = DashboardMenuFragment.DEFAULT_SELECTED_INDEX;
                Checks.checkNotNullParameter(dashboardMenuFragment, "this$0");
                View view4 = dashboardMenuFragment.rootView;
                Checks.checkNotNull(view4);
                view4.requestFocus();
                return;
            case 26:
                DashboardRowsFragment dashboardRowsFragment = (DashboardRowsFragment) q;
                int rowsDefaultValue = DashboardRowsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(dashboardRowsFragment, "this$0");
                View view5 = dashboardRowsFragment.rootView;
                Checks.checkNotNull(view5);
                view5.requestFocus();
                return;
            case 27:
                LiveTVCategoryMenuFragment liveTVCategoryMenuFragment = (LiveTVCategoryMenuFragment) q;
                int categoryDefaultPosition = LiveTVCategoryMenuFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(liveTVCategoryMenuFragment, "this$0");
                View view6 = liveTVCategoryMenuFragment.rootView;
                Checks.checkNotNull(view6);
                view6.requestFocus();
                return;
            case 28:
                GridFragment gridFragment = (GridFragment) q;
                int gridDefaultIndex = GridFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(gridFragment, "this$0");
                int position = gridFragment.position;
                PaddedGridPresenter paddedGridPresenter = gridFragment.gridPresenterNew;
                // The presenter must be initialised before this runs, or throwUninitialized
                // throws.
                if (paddedGridPresenter == null) {
                    Checks.throwUninitialized("gridPresenterNew");
                    throw null;
                }
                // Both variants select the same position, and a grid view that is still null is
                // skipped. Focus is requested only after the selection.
                switch (paddedGridPresenter.variant) {
                    case 1:
                        androidx.leanback.widget.VerticalGridView gridView = paddedGridPresenter.gridView;
                        if (gridView != null) {
                            gridView.setSelectedPosition(position);
                        }
                        break;
                    default:
                        androidx.leanback.widget.VerticalGridView defaultGridView = paddedGridPresenter.gridView;
                        if (defaultGridView != null) {
                            defaultGridView.setSelectedPosition(position);
                        }
                        break;
                }
                View view7 = gridFragment.focusView;
                Checks.checkNotNull(view7);
                view7.requestFocus();
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown unchanged.
        throw (T) thrown;
    }
}
