/*
 * A no-argument Kotlin function that always returns the fragment it was built with, since every
 * type value falls to the single default branch.
 */
package ui.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int type;
    public final Fragment fragment;

    public FragmentProvider(int type, Fragment fragment) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default:
                return this.fragment;
        }
    }
}
