package com.zalmedex.viatv.iptv.ui.movies.advance;

import app.cyneren.filter.LocaleHelper;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.dialogs.DashboardIntents;
import moviedetail.AdvanceMovieObserver;
import app.payment.bills.ObserverAdapter;
import providers.ViewModelInitializer;
import app.viewmodel.MainViewModel;

import localization.LocaleHolder;

import factory.CouponListFactory;

import util.Checks;
import runtime.LazyValue;

/**
 * Plain FragmentActivity, not the base binding class, so it applies the locale override itself in
 * attachBaseContext.
 */
public final class AdvanceMovieActivity extends FragmentActivity {
    public final LazyValue movieViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 4));
    public static final DashboardIntents movieGridSpacing = new DashboardIntents(20, 0);

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        LocaleHelper localeHelper = LocaleHolder.helper;
        Checks.checkNotNull(context);
        localeHelper.getClass();
        // Wrapping happens before super so that every resource lookup for this activity uses the
        // app-selected locale.
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((MainViewModel) this.movieViewModelLazy.getValue()).checkApiTokenValid();
        MutableLiveData liveData = ((MainViewModel) this.movieViewModelLazy.getValue()).apiTokenValidLiveData;
        AdvanceMovieObserver observer = new AdvanceMovieObserver(this, 0);
        liveData.observe(this, new ObserverAdapter(observer, 23));
        MutableLiveData liveData2 = ((MainViewModel) this.movieViewModelLazy.getValue()).profileActiveLiveData;
        AdvanceMovieObserver observer2 = new AdvanceMovieObserver(this, 1);
        liveData2.observe(this, new ObserverAdapter(observer2, 23));
    }
}
