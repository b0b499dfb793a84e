/*
 * Resolves one view model for an activity each time it is invoked, as a Kotlin function with no
 * arguments that suits lazy initialisation. The which code chosen at construction maps to a
 * view-model class. The lookup then goes through StringUtils.getViewModel with the activity's
 * ViewModelStore and its Koin scope.
 */
package lookup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.schema.StringUtils;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.StreamViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.Checks;
import viewmodel.ProfileTrpViewModel;

/**
 * The movie player's view models from Koin, by code: 12 dashboard (preferences and config), 13
 * main, 14 logout, 15 continue watching, 16 stream, 17 profile TRP.
 */
public final class ViewModelLookup extends Lambda implements Function0 {
    public final ComponentActivity activity;
    /**
     * Codes outside 12 to 16 all fall to the default branch, so any other number gives
     * ProfileTrpViewModel.
     */
    public final int which;

    public ViewModelLookup(ComponentActivity activity, int which) {
        super(0);
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final Object invoke() {
        Class modelClass;
        switch (this.which) {
            case 12:
                modelClass = DashboardViewModel.class;
                break;
            case 13:
                modelClass = MainViewModel.class;
                break;
            case 14:
                modelClass = LogoutViewModel.class;
                break;
            case 15:
                modelClass = ContinueWatchingViewModel.class;
                break;
            case 16:
                modelClass = StreamViewModel.class;
                break;
            default:
                modelClass = ProfileTrpViewModel.class;
                break;
        }
        // The store is fetched once and passed to getViewModel in both of its store positions,
        // along with the Koin scope taken from this activity.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return StringUtils.getViewModel(modelClass, viewModelStore, "viewModelStore", viewModelStore, null, null, Checks.getKoinScope(this.activity), null);
    }
}
