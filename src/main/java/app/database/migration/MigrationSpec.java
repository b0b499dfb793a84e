/*
 * An immutable value keyed by version number; with no methods, it marks a step rather than acting
 * on the database.
 */
package app.database.migration;

/**
 * The post-migration hook of one schema step (the role of Room's AutoMigrationSpec, which
 * room-runtime 2.3 does not hold): ContentDatabaseMigration keeps one per step, and no step adds
 * work after its SQL.
 */
public final class MigrationSpec {
    public final int version;

    public MigrationSpec(int version) {
        this.version = version;
    }
}
