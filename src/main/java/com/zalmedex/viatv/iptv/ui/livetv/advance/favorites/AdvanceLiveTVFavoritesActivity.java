/*
 * Full-screen host for AdvanceLiveTVFragment. onCreate paints the common background on the window
 * and puts the fragment straight into android.R.id.content, so no layout is inflated.
 * attachBaseContext wraps the incoming context with LocaleHelper before the activity uses it.
 */
package com.zalmedex.viatv.iptv.ui.livetv.advance.favorites;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.livetv.advance.AdvanceLiveTVFragment;
import locale.LocaleHolder;
import app.cyneren.filter.LocaleHelper;
import util.Checks;

import com.zalmedex.viatv.iptv.R;

public final class AdvanceLiveTVFavoritesActivity extends FragmentActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.background_common);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(android.R.id.content, new AdvanceLiveTVFragment(), null);
        ft.commit();
    }

    @Override
    public void attachBaseContext(Context base) {
        LocaleHelper helper = LocaleHolder.helper;
        Checks.checkNotNull(base);
        // The wrap happens here, before the superclass stores the base context, so every later
        // resource lookup in this activity goes through the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }
}
