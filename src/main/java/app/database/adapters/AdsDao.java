/*
 * Gives the ads table two write operations on the database object passed in. insert hands a whole
 * list to an insertion adapter, and deleteAll clears the table; each runs inside its own database
 * transaction.
 */
package app.database.adapters;

import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

//Ads
public final class AdsDao {

    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfAd;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public AdsDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        // Index 0 is passed to both helpers, and in DeleteTableStatement it selects "DELETE FROM
        // ads".
        this.__insertionAdapterOfAd = new MultiEntityInsertionAdapter(this, __db, 0);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 0);
    }

    public void insert(List<Ads> ads) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAd.insert(ads);
            // Success is marked only after the adapter returns. If insert throws, this is skipped
            // and endTransaction rolls the whole list back, so no partial batch remains.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
