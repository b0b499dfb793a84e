/*
 * Static helpers with no state; the private constructor blocks instantiation.
 */
package a1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Small helpers of the schema code: runs SQL statements in order, and starts a message text.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Runs the statements in argument order with no transaction of its own; a statement that
     * throws stops the loop, so the later ones never run.
     */
    public static void execAll(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    public static StringBuilder builderOf(String start, int value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }
}
