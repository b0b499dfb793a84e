/*
 * Supplies the SQL for the profile table's two shared delete statements, chosen by a number fixed
 * at construction.
 */
package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ProfileDeleteStatement extends SharedSQLiteStatement {
    // 0 deletes every profile, any other value deletes a single profile by id
    public final int queryType;

    public ProfileDeleteStatement(ViaTVIPTVDatabase database, int i) {
        super(database);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // The by-id form has one placeholder, which the caller binds before executing.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM profile";
            default:
                return "DELETE FROM profile WHERE id = ?";
        }
    }
}
