/*
 * Static forwards only: each method hands its owner to the lifecycle KTX extension and returns
 * that scope unchanged, so work launched in it is cancelled when the lifecycle is destroyed or the
 * view model cleared.
 */
package rf;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scopes of lifecycle-runtime-ktx and lifecycle-viewmodel-ktx under their short
 * names: a0 an activity's or fragment's lifecycleScope, d0 a view model's viewModelScope.
 */
public final class u_2 {
    private u_2() {
    }

    public static CoroutineScope a0(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope d0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
