/*
 * Holds one shared LocaleHelper instance, and both static fields refer to that same object.
 */
package locale;

import app.cyneren.filter.LocaleHelper;

/**
 * The locale helper as the screens that wrap their context through app.cyneren.filter.LocaleHelper
 * reach it.
 */
public final class LocaleHolder {
    public static final LocaleHelper helper = new LocaleHelper();
    public static final LocaleHelper showError = helper;
}
