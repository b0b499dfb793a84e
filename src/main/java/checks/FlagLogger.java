/*
 * Static pass-throughs for the series screens' logging. The check goes unchanged to ContentUtils,
 * and the description is built by plain string concatenation.
 */
package checks;

import app.payment.bills.ContentUtils;

/** The series screens' flag logging: hands on to ContentUtils' LiveData flag helpers. */
public final class FlagLogger {
    private FlagLogger() {
    }

    /** Logs the message, then unboxes the flag, which must not be null (Kotlin's it!!). */
    public static boolean logAndCheck(String message, Object[] args, Boolean flag, String expression) {
        return ContentUtils.logAndCheck(message, args, flag, expression);
    }

    /** "tag" + "message" + the flag, as the loading logs read. */
    public static String describe(String tag, String message, Boolean flag) {
        // Java concatenation turns a null flag into the text null, so describe("Load: ", "ready=",
        // null) gives "Load: ready=null" instead of throwing.
        return tag + message + flag;
    }
}
