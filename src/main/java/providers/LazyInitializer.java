/*
 * Stores an owner and a kind. Each invoke builds a new ViewModelInitializer from them and returns
 * its result, so the lookup logic lives only there.
 */
package providers;

import androidx.lifecycle.ViewModelStoreOwner;

import injection.ViewModelInitializer;

import kotlin.jvm.functions.Function0;

/**
 * The lazy view-model lookup of the screens that name it LazyInitializer: the same lookup as
 * ViewModelInitializer (the owner's call site number picks the view model class).
 */
public final class LazyInitializer implements Function0<Object> {
    public final ViewModelStoreOwner owner;
    public final int kind;

    public LazyInitializer(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelInitializer(owner, kind).invoke();
    }
}
