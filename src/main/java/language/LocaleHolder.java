/*
 * A shared holder: both static fields name one instance, so setting locale through either one
 * changes what wrap applies.
 */
package language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The locale that the app's activities wrap their base context with (attachBaseContext). Until a
 * language is chosen the context keeps the system's locale.
 */
public final class LocaleHolder {
    public static final LocaleHolder localeHelper = new LocaleHolder();
    public static final LocaleHolder helper = localeHelper;

    /** The chosen locale, or null for the system's. */
    public Locale locale;

    public final Context wrap(Context context) {
        Locale chosen = this.locale;
        // A null context is also returned as is.
        if (chosen == null || context == null) {
            return context;
        }
        // This also changes the process-wide default locale.
        Locale.setDefault(chosen);
        // Copying the configuration leaves the resources' own configuration unchanged; only the
        // returned context carries the new locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(chosen);
        return context.createConfigurationContext(configuration);
    }
}
