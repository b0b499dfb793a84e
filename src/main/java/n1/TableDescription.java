/*
 * Builds Room's TableInfo from a table name, a TableColumn map and the key and index sets, or
 * reads it from an open database. Equality, hashing and printing are left to that TableInfo, so an
 * expected layout can be compared with the stored one.
 */
package n1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A table's layout as DatabaseSchema writes it, kept as Room's TableInfo: equals and toString are
 * TableInfo's, and read takes the layout that the database file holds.
 */
public final class TableDescription {
    public final TableInfo info;

    public TableDescription(String name, Map<String, TableColumn> columns, Set foreignKeys, Set indices) {
        // The map is sized to the column count, and each TableColumn is unwrapped to the Room
        // column it holds, under the same key.
        Map<String, TableInfo.Column> infoColumns = new HashMap<>(columns.size());
        for (Map.Entry<String, TableColumn> entry : columns.entrySet()) {
            infoColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, infoColumns, foreignKeys, indices);
    }

    private TableDescription(TableInfo info) {
        this.info = info;
    }

    public static TableDescription read(SupportSQLiteDatabase database, String tableName) {
        return new TableDescription(TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // A TableDescription never equals a bare TableInfo, only another wrapper with an equal
        // info.
        return other instanceof TableDescription && info.equals(((TableDescription) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
