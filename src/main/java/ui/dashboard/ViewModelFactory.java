/*
 * Resolves a view model for a fragment on demand: invoke maps the which id to a class, asks the
 * owner producer for the store owner, builds a Koin factory from the fragment's Koin scope, and
 * lets a ViewModelProvider over that owner's store return the instance. Ids that share a class
 * share one instance within the same store.
 */
package ui.dashboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.DashboardViewModel;
import app.viewmodel.MainViewModel;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.Checks;

/**
 * Lazy view model lookup of the fragments: which picks the view model class, the owner producer
 * gives the store it lives in, and Koin builds it with its constructor arguments.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    /**
     * Several ids map to one class (0, 21 to 23, 29 and 30 all give MainViewModel; 28 and 31 both
     * give DashboardViewModel).
     */
    public final int which;

    public ViewModelFactory(Fragment fragment, Function0 ownerProducer, int which) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.which = which;
    }

    // The view model class each id stands for: 0 the advance dashboard's, 21 choose dashboard, 22
    // package error, 23 version mismatch, 29 movie detail's session steps, 30 notifications;
    // 31 the dashboard interface; 32 the advance dashboard's streams.
    public final Class viewModelClass() {
        // An unknown id is only caught here, at first invoke, not at construction; for example,
        // which 40 throws IllegalStateException.
        switch (this.which) {
            case 0:
            case 21:
            case 22:
            case 23:
            case 29:
            case 30:
                return MainViewModel.class;
            case 31:
                return DashboardViewModel.class;
            case 32:
                return app.viewmodel.StreamViewModel.class;
            // 24: the live TV favourites' grid (AdvanceLiveTVFragment).
            case 24:
                return viewmodel.LiveTVViewModel.class;
            // 25 to 28: the movie browser's (MovieDetailFragment) continue watching, watch list,
            // like and dashboard view models.
            case 25:
                return app.viewmodel.ContinueWatchingViewModel.class;
            case 26:
                return app.viewmodel.WatchListViewModel.class;
            case 27:
                return app.viewmodel.LikeViewModel.class;
            case 28:
                return DashboardViewModel.class;
            // 33 to 36: the advance dashboard's home, movies, series and ads.
            case 33:
                return app.viewmodel.SeriesViewModel.class;
            case 34:
                return app.viewmodel.MovieDetailViewModel.class;
            case 35:
                return app.viewmodel.SeriesDetailViewModel.class;
            case 36:
                return app.viewmodel.AdsViewModel.class;
            // 37: the advance dashboard's menu fetch.
            case 37:
                return app.viewmodel.ProgramViewModel.class;
            // 38: the advance dashboard's cache stamps reload.
            case 38:
                return app.viewmodel.JobViewModel.class;
            default:
                throw new IllegalStateException("No view model of id " + this.which + " in the build yet");
        }
    }

    @Override
    public final Object invoke() {
        Class clazz = viewModelClass();
        // The producer runs on every invoke, and its result must be a ViewModelStoreOwner or the
        // cast throws ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        // The owner lambda wraps the same owner whose store is used below, so Koin and the
        // provider agree on one store.
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(
                () -> ViewModelOwner.Companion.from(owner), JvmClassMappingKt.getKotlinClass(clazz),
                null, null, null, Checks.getKoinScope(this.fragment));
        // If the store already holds an instance of this class, it is returned; otherwise the Koin
        // factory creates one and the store keeps it.
        return (ViewModel) new ViewModelProvider(owner.getViewModelStore(), factory).get(clazz);
    }
}
