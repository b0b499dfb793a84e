package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import p1.g_2;

//Ads
public final class AdsDao {

    /**
     * Deletes every row of the ads table. The shared statement is acquired before the transaction
     * opens and handed back in the finally block, even when the delete throws.
     */
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfAd;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public AdsDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAd = new MultiEntityInsertionAdapter(this, __db, 0);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 0);
    }

    public void deleteAll() {
        __db.b();
        final g_2 _stmt = __preparedStmtOfDeleteAll.c();
        __db.c();
        try {
            _stmt.s();
            // Only rows deleted before this point are committed. If the statement throws, closing
            // the transaction without this call leaves the table unchanged.
            __db.D();
        } finally {
            __db.B();
            __preparedStmtOfDeleteAll.g(_stmt);
        }
    }
}
