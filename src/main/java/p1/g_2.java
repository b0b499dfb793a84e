/*
 * Wraps one SupportSQLiteStatement and passes each bind straight through: Q goes to bindLong, l to
 * bindString and z to bindNull.
 */
package p1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Names that MultiEntityInsertionAdapter's binders (some 400 lines) use for the binds of the
 * statement that Room hands to EntityInsertionAdapter.bind: Q binds a number, l a text, z a NULL.
 */
public final class g_2 {
    private final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Indexes are SQLite's one-based parameter positions.
     */
    public void Q(int index, long value) {
        statement.bindLong(index, value);
    }

    public void l(int index, String value) {
        statement.bindString(index, value);
    }

    public void z(int index) {
        statement.bindNull(index);
    }
}
