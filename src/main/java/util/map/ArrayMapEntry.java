/*
 * Gives a map entry over one key of an ArrayMap that stays usable as the table changes. The key is
 * fixed, and its index is cached. When table.getMap() returns non-null, reads and writes go
 * through that map. Otherwise they use the cached index, which refreshIndex checks again before
 * each use.
 */
package util.map;

import java.util.Map;

import util.common.EqualityHelper;

public final class ArrayMapEntry extends MapEntry {
    public final ArrayMap table;
    public final Object key;
    /**
     * Set to -1 by refreshIndex when indexOf no longer finds the key.
     */
    public int index;

    public ArrayMapEntry(ArrayMap table, int index) {
        this.table = table;
        this.key = table.keyAt(index);
        this.index = index;
    }

    // Looks the key up again when the cached index no longer points at it.
    public void refreshIndex() {
        // Looks the key up again when the cached index is stale; for example, if a removal moved
        // the key from slot 3 to slot 2, keyAt(3) no longer matches and indexOf returns 2.
        if (index == -1
            || index >= table.size()
            || !EqualityHelper.equal(key, table.keyAt(index))) {
            index = table.indexOf(key);
        }
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        Map map = table.getMap();
        if (map != null) {
            return map.get(key);
        } else {
            refreshIndex();
            return index == -1 ? null : table.valueAt(index);
        }
    }

    @Override
    public Object setValue(Object value) {
        Map map = table.getMap();
        if (map != null) {
            return map.put(key, value);
        } else {
            refreshIndex();

            // When the key has been removed, the entry puts it back through table.put and reports
            // null as the old value.
            if (index == -1) {
                table.put(key, value);
                return null;
            } else {
                Object old = table.valueAt(index);
                
                // Writes straight into the table's backing array at the refreshed index, without
                // going through put.
                table.getArray()[index] = value;

                return old;
            }
        }
    }
}
