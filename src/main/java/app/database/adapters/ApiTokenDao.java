package app.database.adapters;

/**
 * The apiToken table's DAO as the DI hands it out; ApiTokenDaoImpl is the implementation that the
 * callers cast it to.
 */
public interface ApiTokenDao {
}
