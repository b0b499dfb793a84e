/*
 * A Function0 that a lazy value calls to get a screen's view model. invoke chooses the class: the
 * one given, or one looked up from the owner's class name and call-site number. get then asks a
 * ViewModelProvider on the owner, whose factory hands creation to Koin's global get.
 */
package injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function0;

/**
 * The screens' lazy view-model lookup (Koin's viewModel()): the view model of the given class, or
 * of the class that the owner's call site number stands for, kept in the owner's ViewModelStore and
 * built by Koin (the view-model definitions that MainApplication registers) on first use.
 */
public final class ViewModelInitializer implements Function0<Object> {
    /**
     * The owner's ViewModelStore keeps the model, so the same owner later gets the same instance
     * back.
     */
    public final ViewModelStoreOwner owner;
    public final int kind;
    public final Class<?> viewModelClass;

    public ViewModelInitializer(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        // No class is given, so invoke must look one up with classFor.
        this.viewModelClass = null;
    }

    public ViewModelInitializer(ViewModelStoreOwner owner, Class<?> viewModelClass) {
        this.owner = owner;
        // On this path kind -1 is never read, because invoke prefers a non-null class.
        this.kind = -1;
        this.viewModelClass = viewModelClass;
    }

    @Override
    public Object invoke() {
        // The owner's simple class name is used, so a subclass or a renamed activity has a
        // different name and falls to the default branch.
        Class<?> type = viewModelClass != null ? viewModelClass : classFor(owner.getClass().getSimpleName(), kind);
        return get(owner, type);
    }

    /** The owner's view model of that class, built by Koin the first time. */
    @SuppressWarnings("unchecked")
    public static <T> T get(ViewModelStoreOwner owner, Class<T> type) {
        // The factory is called only when the owner's store has no model for that class; it then
        // returns whatever Koin's global container builds.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> modelClass) {
                return (V) KoinJavaComponent.get(modelClass);
            }
        };
        // The provider keys models by class, so repeated get calls on one owner return the stored
        // instance.
        return (T) new ViewModelProvider(owner, factory).get((Class<ViewModel>) type);
    }

    /** The view model class of a call site: the owner's simple class name and its number. */
    public static Class<?> classFor(String owner, int kind) {
        String name;
        // Owner name and number form one key. For example, MyAppsActivity with 19 gives
        // "MyAppsActivity:19" and JobViewModel. The same number can mean a different model for
        // another owner, as 20 does for MyAppsActivity and LoginOTPActivity.
        switch (owner + ":" + kind) {
            case "OnBoardingActivity:21":
            case "ProfileActivity:22":
            case "MyAppsActivity:18":
            case "MovieDetailActivity:6":
                name = "app.viewmodel.MainViewModel";
                break;
            case "MenuActivity:7":
                name = "app.viewmodel.ChannelViewModel";
                break;
            case "MyAppsActivity:19":
                name = "app.viewmodel.JobViewModel";
                break;
            case "MyAppsActivity:20":
                name = "app.viewmodel.EpgViewModel";
                break;
            case "MovieDetailActivity:7":
                name = "app.viewmodel.LoginViewModel";
                break;
            case "ProfileAddActivity:27":
            case "ProfileEditActivity:28":
                name = "app.viewmodel.ProfileViewModel";
                break;
            case "MovieDetailActivity:5":
                name = "app.viewmodel.DashboardViewModel";
                break;
            case "MovieDetailActivity:8":
                name = "app.viewmodel.MovieDetailViewModel";
                break;
            case "MovieDetailActivity:9":
                name = "app.viewmodel.ContinueWatchingViewModel";
                break;
            case "MovieDetailActivity:10":
                name = "app.viewmodel.WatchListViewModel";
                break;
            case "MovieDetailActivity:11":
                name = "app.viewmodel.LikeViewModel";
                break;
            case "LoginOTPActivity:20":
            case "LoginResellerActivity:22":
            case "LoginSavedActivity:24":
            case "LoginServiceActivity:26":
                name = "app.viewmodel.LoginViewModel";
                break;
            case "LoginOTPActivity:19":
            case "LoginResellerActivity:21":
            case "LoginSavedActivity:23":
            case "LoginServiceActivity:25":
                name = "app.viewmodel.MainViewModel";
                break;
            case "ProfileActivity:23":
                name = "app.viewmodel.VersionCheckViewModel";
                break;
            case "ProfileActivity:24":
                name = "app.viewmodel.LoginViewModel";
                break;
            case "ProfileActivity:25":
                name = "app.viewmodel.ProfileViewModel";
                break;
            case "ProfileActivity:26":
                name = "app.viewmodel.LogoutViewModel";
                break;
            default:
                // An unlisted pair throws IllegalArgumentException when the lazy value is first
                // read.
                throw new IllegalArgumentException("No view model for " + owner + " " + kind);
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A listed name that the app lacks fails as an IllegalStateException wrapping the
            // lookup error.
            throw new IllegalStateException(e);
        }
    }
}
