/*
 * log writes all arguments as one Log.w line under TAG; deepToString prints nested arrays by
 * content and nulls as "null".
 */
package treelog;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's log tree (Timber's Tree role; Timber is not in the build): writes what it is given as
 * one warning line through android.util.Log.
 */
public final class LogTree {
    public static final String TAG = "LogTree";

    public static void log(Object[] args) {
        Log.w(TAG, Arrays.deepToString(args));
    }
}
