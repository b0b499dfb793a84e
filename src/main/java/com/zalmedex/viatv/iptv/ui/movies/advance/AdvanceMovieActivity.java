/*
 * Hosts the movies screen as a plain FragmentActivity whose only setup here is an auth check.
 * attachBaseContext wraps the incoming context with LocaleHelper.wrap before the activity uses it.
 * onCreate asks the MainViewModel to check the API token, then observes apiTokenValidLiveData and
 * profileActiveLiveData with AdvanceMovieAuthCallback instances 0 and 1. The view model comes from
 * movieViewModelLazy, which movieViewModel exposes under a second name.
 */
package com.zalmedex.viatv.iptv.ui.movies.advance;

import app.cyneren.filter.LocaleHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.dialogs.DashboardIntents;
import app.movie.detail.AdvanceMovieAuthCallback;
import app.payment.bills.ObserverAdapter;
import app.series.detail.ActivityViewModelFactory;
import app.viewmodel.MainViewModel;

import locale.LocaleHolder;

import factory.CouponListFactory;

import util.Checks;
import runtime.LazyValue;

public final class AdvanceMovieActivity extends FragmentActivity {
    /**
     * Built by CouponListFactory.lazy with 3 and an ActivityViewModelFactory on this activity.
     * onCreate casts its value to MainViewModel.
     */
    public final LazyValue movieViewModelLazy = CouponListFactory.lazy(3, new ActivityViewModelFactory(this, 0));
    public static final DashboardIntents movieGridSpacing = new DashboardIntents(20, 0);
    /** The name that AdvanceMovieAuthCallback reads the main view model under. */
    public final LazyValue movieViewModel = movieViewModelLazy;

    /** The movies screen, as the dashboard's Movies menu opens it. */
    public static Intent createIntent(Context context) {
        return new Intent(context, AdvanceMovieActivity.class);
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        LocaleHelper localeHelper = LocaleHolder.helper;
        Checks.checkNotNull(context);
        // wrap is called statically, so the helper instance is only touched by this getClass()
        // call. A null helper would raise NullPointerException here, before any wrapping.
        localeHelper.getClass();
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((MainViewModel) this.movieViewModelLazy.getValue()).checkApiTokenValid();
        MutableLiveData liveData = ((MainViewModel) this.movieViewModelLazy.getValue()).apiTokenValidLiveData;
        AdvanceMovieAuthCallback observer = new AdvanceMovieAuthCallback(this, 0);
        // Both callbacks are bound to this activity's lifecycle and wrapped in an ObserverAdapter
        // with 23. They differ only by 0 and 1.
        liveData.observe(this, new ObserverAdapter(observer, 23));
        MutableLiveData liveData2 = ((MainViewModel) this.movieViewModelLazy.getValue()).profileActiveLiveData;
        AdvanceMovieAuthCallback observer2 = new AdvanceMovieAuthCallback(this, 1);
        liveData2.observe(this, new ObserverAdapter(observer2, 23));
    }
}
