/*
 * Supplies view models for an activity. Each instance holds an activity and an index, and invoke
 * returns the view model that the index selects. invoke always delegates to resolveViewModel. That
 * method reads the activity's ViewModelStore and passes it to StringUtils.getViewModel, along with
 * the scope from Checks.getKoinScope(activity) and the requested class. Nothing is cached in this
 * object, so every invoke repeats the lookup.
 */
package app.series.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.MainViewModel;
import viewmodel.ProfileTrpViewModel;
import app.viewmodel.SeriesDetailViewModel;
import app.viewmodel.StreamViewModel;
import app.viewmodel.WatchListViewModel;

import app.schema.StringUtils;
import util.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Extending Kotlin's Lambda and implementing Function0 lets an instance be passed wherever a
 * no-argument Kotlin function is expected.
 */
public final class ActivityViewModelFactory extends Lambda implements Function0 {
    // Selects which view model this instance resolves.
    public final int which;
    /**
     * This activity supplies both the store and the scope, and the instance holds it for as long
     * as the instance lives.
     */
    public final ComponentActivity activity;

    /**
     * The index is stored as given and never range-checked. Any value outside 0 to 9 falls to the
     * default branch and yields ProfileTrpViewModel.
     */
    public ActivityViewModelFactory(ComponentActivity componentActivity, int i) {
        // super(0) declares the arity of the Lambda, matching the no-argument invoke.
        super(0);
        this.which = i;
        this.activity = componentActivity;
    }

    @Override // if_.Function0
    public final Object invoke() {
        // Every branch makes the same call, so the index only matters inside resolveViewModel.
        // Supporting a new view model means adding a case there, not here.
        switch (this.which) {
            case 0:
                return resolveViewModel();
            case 1:
                return resolveViewModel();
            case 2:
                return resolveViewModel();
            case 3:
                return resolveViewModel();
            case 4:
                return resolveViewModel();
            case 5:
                return resolveViewModel();
            case 6:
                return resolveViewModel();
            case 7:
                return resolveViewModel();
            case 8:
                return resolveViewModel();
            case 9:
                return resolveViewModel();
            default:
                return resolveViewModel();
        }
    }

    // Resolves the selected view model from the activity's view model store.
    public final ViewModel resolveViewModel() {
        // Indexes map to classes as follows: 0 and 6 give MainViewModel, 1 SeriesDetailViewModel,
        // 2 and 8 ContinueWatchingViewModel, 3 WatchListViewModel, 4 LikeViewModel, 5
        // DashboardViewModel, 7 LogoutViewModel and 9 StreamViewModel. For example, which = 42
        // reaches the default branch and returns ProfileTrpViewModel.
        switch (this.which) {
            case 0: {
                // The store is read afresh on each call, so invoke should run only once the
                // activity is attached; ComponentActivity refuses to hand out its store before
                // then. The same store object is passed twice, once next to the "viewModelStore"
                // label.
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(MainViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            case 1: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(SeriesDetailViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            case 2: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(ContinueWatchingViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            case 3: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(WatchListViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            case 4: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(LikeViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            case 5: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(DashboardViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            case 6: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(MainViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            case 7: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(LogoutViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            case 8: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(ContinueWatchingViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            case 9: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(StreamViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
            default: {
                // The default branch also covers negative indexes.
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return StringUtils.getViewModel(ProfileTrpViewModel.class, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
            }
        }
    }
}
