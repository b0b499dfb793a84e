/*
 * Base activity that builds its view binding in onCreate from an inflater function passed to the
 * subclass constructor, then shows the binding's root as its content. It wraps the base context
 * through LocaleHelper and logs each lifecycle callback under a tag for this instance. getBinding
 * throws until onCreate has assigned the binding, and the other two accessors return that same
 * binding.
 */
package com.zalmedex.payment.base;

import app.payment.bills.ContentUtils;

import app.cyneren.filter.LocaleHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import logging.AppLog;

import functions.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base [FragmentActivity] that inflates its view binding and logs lifecycle calls
 */
public abstract class BaseFragmentActivity<viewBinding extends ViewBinding> extends FragmentActivity {

    /**
     * Null until onCreate runs; each onCreate call replaces it with a fresh binding.
     */
    public viewBinding _viewBinding;

    /**
     * Returns the binding or, before onCreate, throws an uninitialized-property exception naming
     * _viewBinding.
     */
    public final viewBinding getBinding() {
        viewBinding viewBinding = this._viewBinding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_viewBinding");
        // The call above always throws; this line only ends the method without a return value.
        throw null;
    }

    /** The binding under the names some screens read it by. */
    public final viewBinding getRBinding() {
        return getBinding();
    }

    public final viewBinding getViews() {
        return getBinding();
    }

    public final ActionCallback<? super LayoutInflater, viewBinding> bindingInflater;

    public BaseFragmentActivity(ActionCallback<? super LayoutInflater, viewBinding> bindingInflater) {
        super();
        this.bindingInflater = bindingInflater;
    }

    /** The same for an inflater that is a plain Kotlin function of the layout inflater. */
    public BaseFragmentActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, viewBinding> inflate) {
        super();
        // A method reference adapts the Kotlin function to ActionCallback, so both constructors
        // fill the same field.
        this.bindingInflater = inflate::invoke;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String tag = AppLog.tagOf(this);
        AppLog.log(ContentUtils.join(tag, "onCreate"));
        super.onCreate(savedInstanceState);

        // Inflation follows super.onCreate so the activity is set up before its inflater and
        // setContentView are used.
        LayoutInflater layoutInflater = getLayoutInflater();
        _viewBinding = bindingInflater.invoke(layoutInflater);
        // If the inflater returned null, getBinding throws here.
        setContentView(getBinding().getRoot());
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // A null context throws NullPointerException before any locale wrapping.
        Intrinsics.checkNotNull(newBase);
        // Wrap the base context so the app locale applies
        Context newContext = LocaleHelper.applyLocale(newBase);
        super.attachBaseContext(newContext);
    }

    @Override
    public void onResume() {
        String tag = AppLog.tagOf(this);
        AppLog.log(ContentUtils.join(tag, "onResume"));

        super.onResume();
    }

    /**
     * Unlike onCreate, onResume and onDestroy, this method and onStop are final, so subclasses
     * cannot extend them.
     */
    @Override
    public final void onPause() {
        String tag = AppLog.tagOf(this);
        AppLog.log(ContentUtils.join(tag, "onPause"));

        super.onPause();
    }

    @Override
    public final void onStop() {
        String tag = AppLog.tagOf(this);
        AppLog.log(ContentUtils.join(tag, "onStop"));

        super.onStop();
    }

    @Override
    public void onDestroy() {
        String tag = AppLog.tagOf(this);
        AppLog.log(ContentUtils.join(tag, "onDestroy"));

        super.onDestroy();
    }

}
