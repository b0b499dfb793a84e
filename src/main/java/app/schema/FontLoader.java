/*
 * Resolves a font family to a Typeface. It checks an in-memory cache keyed by family name, then
 * asks m3.a_2.D for the font entries and builds the typeface from them. On success the typeface is
 * stored in the cache; each failure path returns a FontResult carrying a nonzero status instead.
 * The static lock and pendingRequests map are shared with FontResultCallback, which takes the lock
 * to hand one result to every callback queued under a key.
 */
package app.schema;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.r_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final n.k_2 cache = new n.k_2(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final n.l_2 pendingRequests;

    static {
        PriorityThreadFactory threadFactory = new PriorityThreadFactory();
        // Core size 0, maximum 1 and an unbounded deque allow at most one worker, so queued tasks
        // run one after another. Because core timeout is allowed, that worker ends after 10
        // seconds idle.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        pendingRequests = new n.l_2();
    }

    public static FontResult fetchFont(String familyName, Context context, r_2 request, int style) {
        n.k_2 cache = FontLoader.cache;
        Typeface typeface = (Typeface) cache.b(familyName);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        DatabaseSchema info;
        try {
            info = m3.a_2.D(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
        int index = info.index;
        int status = 1;
        // Derive a status code from the lookup result and the result codes of its font entries
        resolved: {
            failed: {
                // Trace: index 0 with entry codes [0, 0] ends the loop with status 0 and goes on
                // to build. [0, 2] stops at the positive 2 and returns FontResult(2). [0, -5]
                // jumps to failed and returns -3. A null or empty array keeps the initial 1. Index
                // 1 gives -2, and any other index gives -3.
                if (index == 0) {
                    FontFile[] files = (FontFile[]) info.data;
                    if (files != null && files.length != 0) {
                        int length = files.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                status = 0;
                                break;
                            }
                            status = files[i].resultCode;
                            if (status != 0) {
                                if (status < 0) {
                                    break failed;
                                }
                                break;
                            }
                            i++;
                        }
                    }
                    break resolved;
                }
                if (index == 1) {
                    status = -2;
                    break resolved;
                }
            }
            status = -3;
        }
        if (status != 0) {
            return new FontResult(status);
        }
        FontFile[] files = (FontFile[]) info.data;
        Typeface built = b0.h_2.a.k(context, files, style);
        if (built != null) {
            // Storing the typeface here is what lets a later call with the same family name return
            // at the first cache check.
            cache.d(familyName, built);
            return new FontResult(built);
        }
        return new FontResult(-3);
    }
}
