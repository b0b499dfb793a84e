/*
 * A Room shared statement that empties one whole table, chosen by the index given at construction.
 * Each DAO passes its own index, with itself as owner, and Room calls createQuery when it needs to
 * compile the SQL.
 */
package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteTableStatement extends SharedSQLiteStatement {
    public final int index;
    public final Object owner;

    public DeleteTableStatement(Object owner, ViaTVIPTVDatabase viaTVIPTVDatabase, int index) {
        super(viaTVIPTVDatabase);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Indices 0 to 15 each name one table. Any other value, such as 16 or a negative number,
        // falls to the default and clears versionCheck.
        switch (this.index) {
            case 0:
                return "DELETE FROM ads";
            case 1:
                return "DELETE FROM apiToken";
            case 2:
                return "DELETE FROM cache";
            case 3:
                return "DELETE FROM dashboardAdvanceMenu";
            case 4:
                return "DELETE FROM dashboardInterface";
            case 5:
                return "DELETE FROM dashboardMenu";
            case 6:
                return "DELETE FROM guideData";
            case 7:
                return "DELETE FROM homeCategory";
            case 8:
                return "DELETE FROM liveTVCategory";
            case 9:
                return "DELETE FROM movieCategory";
            case 10:
                return "DELETE FROM movie";
            case 11:
                return "DELETE FROM myApps";
            case 12:
                return "DELETE FROM preferences";
            case 13:
                return "DELETE FROM profileToken";
            case 14:
                return "DELETE FROM seriesCategory";
            case 15:
                return "DELETE FROM users";
            default:
                return "DELETE FROM versionCheck";
        }
    }
}
