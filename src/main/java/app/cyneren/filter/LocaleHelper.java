/*
 * Both methods return the same wrapped context: applyLocale is only an alias of wrap, which
 * delegates to the helper held in LocaleHolder's static field.
 */
package app.cyneren.filter;

import android.content.Context;

import language.LocaleHolder;

/**
 * Wraps an activity's base context in the app's chosen locale (attachBaseContext); the locale is
 * the one language.LocaleHolder holds.
 */
public final class LocaleHelper {

    public static Context wrap(Context base) {
        return LocaleHolder.localeHelper.wrap(base);
    }

    public static Context applyLocale(Context base) {
        return wrap(base);
    }
}
