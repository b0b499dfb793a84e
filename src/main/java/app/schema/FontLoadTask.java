/*
 * Wraps one FontLoader.fetchFont call as a Callable, so the font lookup can be handed to an
 * executor and its FontResult collected from the future. The constructor captures every argument
 * fetchFont needs, and call() runs load().
 */
package app.schema;

import android.content.Context;

import androidx.appcompat.widget.r_2;

import java.util.concurrent.Callable;

public final class FontLoadTask implements Callable {
    public final int mode;
    public final String familyName;
    public final Context context;
    public final r_2 request;
    public final int style;

    public FontLoadTask(String familyName, Context context, r_2 request, int style, int mode) {
        this.mode = mode;
        this.familyName = familyName;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    public final FontResult load() {
        int mode = this.mode;
        Context ctx = context;
        String familyName = this.familyName;
        int style = this.style;
        r_2 request = this.request;
        // Mode 0 lets any exception from fetchFont reach the caller, through the future when run
        // on an executor. Every other mode catches any Throwable, Errors included, and returns
        // FontResult(-3) instead.
        switch (mode) {
            case 0:
                return FontLoader.fetchFont(familyName, ctx, request, style);
            default:
                FontResult result;
                try {
                    result = FontLoader.fetchFont(familyName, ctx, request, style);
                } catch (Throwable e) {
                    result = new FontResult(-3);
                }
                return result;
        }
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                return load();
            default:
                return load();
        }
    }
}
