/*
 * Opens the series screen by asking MainViewModel to check the API token, then watches the
 * token-valid and profile-active results. Each LiveData change goes through a ForwardingObserver
 * to a SeriesActivityCallback built with this activity and index 0 for the token result or 1 for
 * the profile result. The base context is wrapped with the stored locale before onCreate runs.
 */
package com.zalmedex.viatv.iptv.ui.series.advance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.series.detail.ActivityViewModelFactory;

import locale.LocaleHolder;

import app.ui.ForwardingObserver;

import app.dialogs.DashboardIntents;

import app.series.detail.SeriesActivityCallback;

import runtime.LazyValue;

import app.cyneren.filter.LocaleHelper;

import app.viewmodel.MainViewModel;

import factory.CouponListFactory;

public final class AdvanceSeriesActivity extends FragmentActivity {

    public static final DashboardIntents Companion = new DashboardIntents(10, 0);

    /** The series screen, as the dashboard's Series menu opens it. */
    public static Intent createIntent(Context context) {
        return new Intent(context, AdvanceSeriesActivity.class);
    }

    public final LazyValue mainViewModel = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainViewModel) mainViewModel.getValue()).checkApiTokenValid();

        // The check starts before the observers are added, and LiveData hands a new observer its
        // latest value, so a result posted in between still reaches the callback. With this
        // activity as lifecycle owner, both observers are dropped when it is destroyed.
        MutableLiveData apiTokenValidData = ((MainViewModel) mainViewModel.getValue()).apiTokenValidLiveData;
        SeriesActivityCallback apiTokenValidCallback = new SeriesActivityCallback(this, 0);
        apiTokenValidData.observe(this, new ForwardingObserver(apiTokenValidCallback, 8));

        MutableLiveData profileActiveData = ((MainViewModel) mainViewModel.getValue()).profileActiveLiveData;
        SeriesActivityCallback profileActiveCallback = new SeriesActivityCallback(this, 1);
        profileActiveData.observe(this, new ForwardingObserver(profileActiveCallback, 8));
    }

    @Override
    public final void attachBaseContext(Context base) {
        LocaleHelper localeHelper = LocaleHolder.showError;
        // fails fast when the shared locale helper is missing
        localeHelper.getClass();
        super.attachBaseContext(LocaleHelper.applyLocale(base));
    }
}
