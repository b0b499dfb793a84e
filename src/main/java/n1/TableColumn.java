/*
 * Reorders its arguments into the order of the TableInfo.Column constructor (name, type, not null,
 * primary key position, default value, created from) and keeps the built column.
 */
package n1;

import androidx.room.util.TableInfo;

/**
 * A column that DatabaseSchema expects, given in the order its schema checks write it (primary
 * key position, created from, name, type, default value, not null). It only hands these on to
 * Room's TableInfo.Column, which does the comparing.
 */
public final class TableColumn {
    public final TableInfo.Column column;

    public TableColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
