/*
 * Forwards the owner unchanged to AppLog.tag and returns its result.
 */
package tags;

import logging.AppLog;

/** The movie player's log tag: AppLog's tag of the owner. */
public final class LogTags {
    private LogTags() {
    }

    public static String tagOf(Object owner) {
        return AppLog.tag(owner);
    }
}
