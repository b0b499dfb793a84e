/*
 * Maps a kind number to a view-model class and asks ViewModelInitializer for that class's instance
 * under the given owner. Each call to invoke repeats the lookup, so the producer can be handed out
 * as a lazy supplier.
 */
package common;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.DashboardViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.StreamViewModel;

import injection.ViewModelInitializer;

import kotlin.jvm.functions.Function0;

import viewmodel.LiveTVViewModel;

/**
 * The live TV screen's view-model lookups (Koin's viewModel()): the number names the view model,
 * kept in the activity's ViewModelStore and built by Koin on first use.
 */
public final class ActivityViewModelProducer implements Function0<Object> {
    public final ViewModelStoreOwner owner;
    public final int kind;

    public ActivityViewModelProducer(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class<?> type;
        // Only 8 to 11 name their own class; any other kind, such as 0 or 12, falls to
        // StreamViewModel rather than failing.
        switch (kind) {
            case 8:
                type = DashboardViewModel.class;
                break;
            case 9:
                type = MainViewModel.class;
                break;
            case 10:
                type = LoginViewModel.class;
                break;
            case 11:
                type = LiveTVViewModel.class;
                break;
            default:
                type = StreamViewModel.class;
                break;
        }
        return ViewModelInitializer.get(owner, type);
    }
}
