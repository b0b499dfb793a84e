package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import app.util.MiscUtils;
import p1.g_2;

/**
 * DAO for liveTVCategory, using index 8. It keeps the insertion adapter and exposes only a full
 * delete.
 */
public final class LiveTVCategoryDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfLiveTVCategory;

    public final MiscUtils __categoryTypeConverter = new MiscUtils();

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public LiveTVCategoryDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLiveTVCategory = new MultiEntityInsertionAdapter(this, __db, 8);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 8);
    }

    /**
     * Clears the table inside one transaction. The shared statement is always handed back in the
     * finally block.
     */
    public void deleteAll() {
        __db.b();
        final g_2 _stmt = __preparedStmtOfDeleteAll.c();
        __db.c();
        try {
            _stmt.s();
            __db.D();
        } finally {
            __db.B();
            __preparedStmtOfDeleteAll.g(_stmt);
        }
    }
}
