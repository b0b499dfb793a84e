/*
 * Wraps one Fragment in a no-argument Kotlin function, and invoke hands back that same stored
 * fragment for every kind value, because the switch has only a default branch.
 */
package app.movie.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentSupplier(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return this.fragment;
        }
    }
}
