/*
 * Base screen class that builds its view binding with an inflater function given to the
 * constructor and installs the binding's root as the content view during onCreate. Subclasses pass
 * a function such as a generated binding's inflate method, and the binding can be read only after
 * this class's onCreate has run. The context is wrapped by LocaleHolder's helper before
 * attachment, and create, pause, resume, stop and destroy are logged with the instance's tag
 * before each is passed on.
 */
package com.zalmedex.viatv.iptv.base;

import app.payment.bills.ContentUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import logging.AppLog;

import language.LocaleHolder;

import kotlin.jvm.functions.Function1;

import util.Checks;

public abstract class BaseFragmentActivity<viewBinding extends ViewBinding> extends FragmentActivity {
    /**
     * Null until onCreate assigns it, which is why the getters check it before returning.
     */
    public viewBinding _viewBinding;
    /**
     * Invoked once per onCreate, so a recreated activity gets a fresh binding rather than reusing
     * views from the destroyed instance.
     */
    public final Function1<LayoutInflater, viewBinding> bindingInflater;

    // fails when read before onCreate has inflated the binding
    public final viewBinding getViewBinding() {
        if (_viewBinding == null) {
            Checks.throwUninitializedProperty("_viewBinding");
        }
        return _viewBinding;
    }

    /** The binding under the name the screens' callbacks use. */
    public final viewBinding getViews() {
        return getViewBinding();
    }

    public BaseFragmentActivity(Function1<LayoutInflater, viewBinding> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHolder.localeHelper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Checks.log(ContentUtils.concat(AppLog.tag(this), "onCreate"));
        // The superclass must finish creating the activity before any layout is inflated or set as
        // content.
        super.onCreate(savedInstanceState);
        // The inflater comes from the activity itself, so it inflates with the locale-wrapped
        // context set up in attachBaseContext.
        _viewBinding = bindingInflater.invoke(getLayoutInflater());
        // Reading back through getViewBinding runs the new binding through the same null check the
        // getters use.
        setContentView(getViewBinding().getRoot());
    }

    /**
     * Unlike attachBaseContext, these callbacks are not final, so a subclass that overrides one
     * must call super to keep both the log line and the framework's handling.
     */
    @Override
    public void onPause() {
        Checks.log(ContentUtils.concat(AppLog.tag(this), "onPause"));
        super.onPause();
    }

    @Override
    public void onResume() {
        Checks.log(ContentUtils.concat(AppLog.tag(this), "onResume"));
        super.onResume();
    }

    @Override
    public void onStop() {
        Checks.log(ContentUtils.concat(AppLog.tag(this), "onStop"));
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Checks.log(ContentUtils.concat(AppLog.tag(this), "onDestroy"));
        super.onDestroy();
    }
}
