package ui.dashboard;

import androidx.fragment.app.Fragment;

import if_.a_2;

import jf.i_2;

public final class FragmentProvider extends i_2 implements a_2 {
    public final int type;
    public final Fragment fragment;

    public FragmentProvider(int type, Fragment fragment) {
        // The zero passed to the base class is kept as it stands.
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object h() {
        // Every type returns the same fragment; the type is stored but has no effect on the
        // result.
        switch (this.type) {
            default:
                return this.fragment;
        }
    }
}
