/*
 * Both methods join by plain string concatenation, so any null argument reads "null".
 */
package text;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;

/** Log text of the series screens: a tag, a message and a flag or an error, joined. */
public final class MessageText {
    private MessageText() {
    }

    /**
     * A null flag reads "null", not "false".
     */
    public static String withFlag(String tag, String message, Boolean flag) {
        return tag + message + flag;
    }

    /** A null response reads "null", as string concatenation writes it. */
    public static String withError(String tag, String message, ErrorDataResponse response) {
        return tag + message + response;
    }
}
