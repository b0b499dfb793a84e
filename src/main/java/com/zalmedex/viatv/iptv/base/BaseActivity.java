/*
 * Base screen class that wraps each activity's context with LocaleHolder's helper before
 * attachment, and logs create, pause, resume, stop and destroy with the instance's tag before
 * passing each call to FragmentActivity. Every override is final, so subclasses cannot change this
 * order or skip the log line; the type parameter names a view binding type, but no binding is
 * stored here.
 */
package com.zalmedex.viatv.iptv.base;

import app.internal.FragmentUtils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import logging.AppLog;

import language.LocaleHolder;

import util.Checks;

public abstract class BaseActivity<viewBinding extends ViewBinding> extends FragmentActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // The context is wrapped before the superclass sees it, so resources resolved through this
        // activity follow the locale that the helper applies.
        super.attachBaseContext(LocaleHolder.localeHelper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Checks.log(FragmentUtils.concat(AppLog.tag(this), "onCreate"));
        super.onCreate(savedInstanceState);
        getLayoutInflater();
        // creation always ends in a NullPointerException here
        throw null;
    }

    @Override
    public final void onPause() {
        // Each callback logs before calling super, so the entry is written even if the framework
        // call throws.
        Checks.log(FragmentUtils.concat(AppLog.tag(this), "onPause"));
        super.onPause();
    }

    @Override
    public final void onResume() {
        Checks.log(FragmentUtils.concat(AppLog.tag(this), "onResume"));
        super.onResume();
    }

    @Override
    public final void onStop() {
        Checks.log(FragmentUtils.concat(AppLog.tag(this), "onStop"));
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        Checks.log(FragmentUtils.concat(AppLog.tag(this), "onDestroy"));
        super.onDestroy();
    }
}
