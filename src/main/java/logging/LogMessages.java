/*
 * Passes the profile screen's log pieces straight to ContentUtils, which builds each line, so no
 * formatting happens here.
 */
package logging;

import app.payment.bills.ContentUtils;

/** The profile screen's log lines: a tag, a label and a value. */
public final class LogMessages {
    private LogMessages() {
    }

    /**
     * The int stays primitive here, and the tag, label and value are joined by
     * ContentUtils.formatInt.
     */
    public static String concatInt(String tag, String label, int value) {
        return ContentUtils.formatInt(tag, label, value);
    }

    public static String concatBoolean(String tag, String label, boolean value) {
        return ContentUtils.formatBoolean(tag, label, value);
    }

    /** Logs the message and returns the flag, which must not be null. */
    public static boolean logAndUnbox(String message, Object[] args, Boolean value, String name) {
        return ContentUtils.logAndAssign(message, args, value, name);
    }
}
