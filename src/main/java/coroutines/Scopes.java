/*
 * Returns the scope whose coroutines are cancelled when the view model is cleared; a model gets
 * the same instance on every call.
 */
package coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** A view model's coroutine scope (lifecycle-viewmodel-ktx). */
public final class Scopes {
    private Scopes() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
