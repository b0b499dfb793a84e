/*
 * Supplies a lazily created ViewModel for a fragment, and the kind value picks the ViewModel
 * class. Each call invokes storeOwner to obtain a ViewModelStoreOwner, takes its store and passes
 * the class, the store and the owner fragment's scope to StringUtils.resolveViewModel. invoke
 * forwards every kind to createViewModel, so the kind affects only which class is requested.
 * Several kinds request the same class: Login, Dashboard, Main and Profile each appear more than
 * once.
 */
package app.movie.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import util.Checks;
import app.schema.StringUtils;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieDetailViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.SeriesDetailViewModel;
import app.viewmodel.WatchListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda implements Function0 {
    /**
     * Selects the ViewModel class. Kinds 0 through 20 have explicit cases, and any other value
     * gets MainViewModel from the default branch.
     */
    public final int kind;
    /**
     * Only used to obtain the scope through Checks.getScope; its own store is not read here.
     */
    public final Fragment owner;
    /**
     * Called anew on every createViewModel call and cast to ViewModelStoreOwner, so it must return
     * such an owner or the cast throws a ClassCastException.
     */
    public final Function0 storeOwner;

    public ViewModelCreator(Fragment owner, Function0 storeOwner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.storeOwner = storeOwner;
    }

    /**
     * Every branch follows the same steps and differs only in the class: invoke storeOwner, read
     * its ViewModelStore, then pass the store twice, the name "viewModelStore" and the owner's
     * scope to resolveViewModel, with null in the other slots.
     */
    public final ViewModel createViewModel() {
        switch (this.kind) {
            // Kinds 0, 6, 10 and 19 all request LoginViewModel.
            case 0:
                Class<LoginViewModel> clazz = LoginViewModel.class;
                ViewModelStore store = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel = StringUtils.resolveViewModel(clazz, store, "viewModelStore", store, null, null, Checks.getScope(this.owner), null);
                return viewModel;
            // Kind 1 is the only one that requests MovieDetailViewModel.
            case 1:
                Class<MovieDetailViewModel> clazz2 = MovieDetailViewModel.class;
                ViewModelStore store2 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel2 = StringUtils.resolveViewModel(clazz2, store2, "viewModelStore", store2, null, null, Checks.getScope(this.owner), null);
                return viewModel2;
            // Kind 2 is the only one that requests SearchViewModel.
            case 2:
                Class<SearchViewModel> clazz3 = SearchViewModel.class;
                ViewModelStore store3 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel3 = StringUtils.resolveViewModel(clazz3, store3, "viewModelStore", store3, null, null, Checks.getScope(this.owner), null);
                return viewModel3;
            // Kind 3 is the only one that requests LogoutViewModel.
            case 3:
                Class<LogoutViewModel> clazz4 = LogoutViewModel.class;
                ViewModelStore store4 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel4 = StringUtils.resolveViewModel(clazz4, store4, "viewModelStore", store4, null, null, Checks.getScope(this.owner), null);
                return viewModel4;
            // Kinds 4, 8 and 17 request DashboardViewModel.
            case 4:
                Class<DashboardViewModel> clazz5 = DashboardViewModel.class;
                ViewModelStore store5 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel5 = StringUtils.resolveViewModel(clazz5, store5, "viewModelStore", store5, null, null, Checks.getScope(this.owner), null);
                return viewModel5;
            // Kinds 5, 9, 11, 12 and 18, plus the default, request MainViewModel.
            case 5:
                Class<MainViewModel> clazz6 = MainViewModel.class;
                ViewModelStore store6 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel6 = StringUtils.resolveViewModel(clazz6, store6, "viewModelStore", store6, null, null, Checks.getScope(this.owner), null);
                return viewModel6;
            case 6:
                Class<LoginViewModel> clazz7 = LoginViewModel.class;
                ViewModelStore store7 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel7 = StringUtils.resolveViewModel(clazz7, store7, "viewModelStore", store7, null, null, Checks.getScope(this.owner), null);
                return viewModel7;
            // Kinds 7 and 13 request ProfileViewModel.
            case 7:
                Class<ProfileViewModel> clazz8 = ProfileViewModel.class;
                ViewModelStore store8 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel8 = StringUtils.resolveViewModel(clazz8, store8, "viewModelStore", store8, null, null, Checks.getScope(this.owner), null);
                return viewModel8;
            case 8:
                Class<DashboardViewModel> clazz9 = DashboardViewModel.class;
                ViewModelStore store9 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel9 = StringUtils.resolveViewModel(clazz9, store9, "viewModelStore", store9, null, null, Checks.getScope(this.owner), null);
                return viewModel9;
            case 9:
                Class<MainViewModel> clazz10 = MainViewModel.class;
                ViewModelStore store10 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel10 = StringUtils.resolveViewModel(clazz10, store10, "viewModelStore", store10, null, null, Checks.getScope(this.owner), null);
                return viewModel10;
            case 10:
                Class<LoginViewModel> clazz11 = LoginViewModel.class;
                ViewModelStore store11 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel11 = StringUtils.resolveViewModel(clazz11, store11, "viewModelStore", store11, null, null, Checks.getScope(this.owner), null);
                return viewModel11;
            case 11:
                Class<MainViewModel> clazz12 = MainViewModel.class;
                ViewModelStore store12 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel12 = StringUtils.resolveViewModel(clazz12, store12, "viewModelStore", store12, null, null, Checks.getScope(this.owner), null);
                return viewModel12;
            case 12:
                Class<MainViewModel> clazz13 = MainViewModel.class;
                ViewModelStore store13 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel13 = StringUtils.resolveViewModel(clazz13, store13, "viewModelStore", store13, null, null, Checks.getScope(this.owner), null);
                return viewModel13;
            case 13:
                Class<ProfileViewModel> clazz14 = ProfileViewModel.class;
                ViewModelStore store14 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel14 = StringUtils.resolveViewModel(clazz14, store14, "viewModelStore", store14, null, null, Checks.getScope(this.owner), null);
                return viewModel14;
            // Kind 14 is the only one that requests ContinueWatchingViewModel.
            case 14:
                Class<ContinueWatchingViewModel> clazz15 = ContinueWatchingViewModel.class;
                ViewModelStore store15 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel15 = StringUtils.resolveViewModel(clazz15, store15, "viewModelStore", store15, null, null, Checks.getScope(this.owner), null);
                return viewModel15;
            // Kind 15 is the only one that requests WatchListViewModel.
            case 15:
                Class<WatchListViewModel> clazz16 = WatchListViewModel.class;
                ViewModelStore store16 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel16 = StringUtils.resolveViewModel(clazz16, store16, "viewModelStore", store16, null, null, Checks.getScope(this.owner), null);
                return viewModel16;
            // Kind 16 is the only one that requests LikeViewModel.
            case 16:
                Class<LikeViewModel> clazz17 = LikeViewModel.class;
                ViewModelStore store17 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel17 = StringUtils.resolveViewModel(clazz17, store17, "viewModelStore", store17, null, null, Checks.getScope(this.owner), null);
                return viewModel17;
            case 17:
                Class<DashboardViewModel> clazz18 = DashboardViewModel.class;
                ViewModelStore store18 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel18 = StringUtils.resolveViewModel(clazz18, store18, "viewModelStore", store18, null, null, Checks.getScope(this.owner), null);
                return viewModel18;
            case 18:
                Class<MainViewModel> clazz19 = MainViewModel.class;
                ViewModelStore store19 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel19 = StringUtils.resolveViewModel(clazz19, store19, "viewModelStore", store19, null, null, Checks.getScope(this.owner), null);
                return viewModel19;
            case 19:
                Class<LoginViewModel> clazz20 = LoginViewModel.class;
                ViewModelStore store20 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel20 = StringUtils.resolveViewModel(clazz20, store20, "viewModelStore", store20, null, null, Checks.getScope(this.owner), null);
                return viewModel20;
            // Kind 20 is the only one that requests SeriesDetailViewModel.
            case 20:
                Class<SeriesDetailViewModel> clazz21 = SeriesDetailViewModel.class;
                ViewModelStore store21 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel21 = StringUtils.resolveViewModel(clazz21, store21, "viewModelStore", store21, null, null, Checks.getScope(this.owner), null);
                return viewModel21;
            // Any kind outside 0 through 20, including negative values, lands here and gets
            // MainViewModel.
            default:
                Class<MainViewModel> clazz22 = MainViewModel.class;
                ViewModelStore store22 = ((ViewModelStoreOwner) this.storeOwner.invoke()).getViewModelStore();
                ViewModel viewModel22 = StringUtils.resolveViewModel(clazz22, store22, "viewModelStore", store22, null, null, Checks.getScope(this.owner), null);
                return viewModel22;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            case 6:
                return createViewModel();
            case 7:
                return createViewModel();
            case 8:
                return createViewModel();
            case 9:
                return createViewModel();
            case 10:
                return createViewModel();
            case 11:
                return createViewModel();
            case 12:
                return createViewModel();
            case 13:
                return createViewModel();
            case 14:
                return createViewModel();
            case 15:
                return createViewModel();
            case 16:
                return createViewModel();
            case 17:
                return createViewModel();
            case 18:
                return createViewModel();
            case 19:
                return createViewModel();
            case 20:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
