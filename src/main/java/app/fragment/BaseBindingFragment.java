/*
 * Base fragment that builds its view from a supplied binding inflater and keeps the binding for
 * subclasses to read through getBinding. onCreateView inflates without attaching to the container,
 * stores the binding, then returns its root, so getBinding works only after that call. The variant
 * field decides whether lifecycle callbacks write a tag-prefixed log line before delegating to
 * Fragment.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import util.Checks;

import functions.InflaterFunction;

import logging.AppLog;

import app.internal.FragmentUtils;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment {

    public final InflaterFunction bindingInflater;

    public B _viewBinding;

    // 0 only inflates the view, 1 also logs each lifecycle callback
    public final int variant;

    public BaseBindingFragment(InflaterFunction bindingInflater, int variant) {
        this.variant = variant;
        this.bindingInflater = bindingInflater;
    }

    /**
     * Returns the binding stored by onCreateView. Before that call, Checks.throwUninitialized
     * reports the missing field, and throw null keeps the method from returning if that call does
     * not throw.
     */
    public final B getBinding() {
        if (_viewBinding != null) {
            return _viewBinding;
        }
        Checks.throwUninitialized("_viewBinding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (variant == 1) {
            Checks.log(FragmentUtils.concat(AppLog.tagOf(this), "onViewCreated"));
        }
    }

    @Override
    public void onDestroy() {
        if (variant == 1) {
            Checks.log(FragmentUtils.concat(AppLog.tagOf(this), "onDestroy"));
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (variant == 1) {
            Checks.log(FragmentUtils.concat(AppLog.tagOf(this), "onPause"));
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (variant == 1) {
            Checks.log(FragmentUtils.concat(AppLog.tagOf(this), "onResume"));
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        if (variant == 1) {
            Checks.log(FragmentUtils.concat(AppLog.tagOf(this), "onStop"));
        }

        super.onStop();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This callback logs for any non-zero variant, while the other callbacks log only when
        // variant is exactly 1.
        if (variant != 0) {
            Checks.log(FragmentUtils.concat(AppLog.tagOf(this), "onCreateView"));
        }
        // Passing false leaves attaching the root to the fragment manager. The binding has to be
        // stored here before getBinding is called on the next line.
        _viewBinding = (B) bindingInflater.invoke(inflater, container, false);
        return getBinding().getRoot();
    }
}
