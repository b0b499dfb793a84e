/*
 * Shows a screen whose one content container holds a fresh DateFilterFragment, and applies the
 * stored locale to the activity's base context. attachBaseContext runs before onCreate, so the
 * layout and the fragment are inflated with the localized resources.
 */
package com.zalmedex.viatv.cyneren;

import app.cyneren.filter.LocaleHelper;
import app.cyneren.filter.DateFilterFragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.R;

import locale.LocaleHolder;

public final class CyneRenFilterActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_program_guide_filter);

        FragmentManager manager = getSupportFragmentManager();
        // getClass() is called only so that a null manager throws at once, before any transaction
        // is begun.
        manager.getClass();
        FragmentTransaction transaction = manager.beginTransaction();
        int i = R.id.fragment_program_guide_date_list;
        transaction.replace(i, new DateFilterFragment(), null);
        transaction.commit();
    }

    @Override
    public final void attachBaseContext(Context base) {
        LocaleHelper localeHelper = LocaleHolder.showError;
        // fails fast when the shared locale helper is missing
        localeHelper.getClass();
        super.attachBaseContext(LocaleHelper.applyLocale(base));
    }
}
