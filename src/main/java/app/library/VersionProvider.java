/*
 * Resolves a library version string from an Android Context.
 */
package app.library;

import android.content.Context;

public interface VersionProvider {
    String resolveVersion(Context context);
}
