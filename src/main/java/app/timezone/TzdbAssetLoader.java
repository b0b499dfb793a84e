/*
 * Supplies time-zone rules to the ThreeTen backport from the TZDB.dat file bundled in the app
 * assets. initializeProviders opens the asset, builds a provider from the stream, closes the
 * stream and then registers the provider globally.
 */
package app.timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbAssetLoader extends ZoneRulesInitializer {
    public final String assetPath;
    public final Context context;

    public TzdbAssetLoader(Context context) {
        this.context = context;
        this.assetPath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    protected final void initializeProviders() {
        String assetPath = this.assetPath;
        InputStream in = null;
        TzdbZoneRulesProvider provider;
        try {
            in = context.getAssets().open(assetPath);
            provider = new TzdbZoneRulesProvider(in);
        } catch (IOException ex) {
            // A missing or unreadable asset becomes an unchecked error, because zone lookups
            // cannot work without rules.
            throw new IllegalStateException(assetPath + " missing from assets", ex);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        // Registration runs only after the provider was built and the stream closed, since any
        // read failure has already thrown.
        ZoneRulesProvider.registerProvider(provider);
    }
}
