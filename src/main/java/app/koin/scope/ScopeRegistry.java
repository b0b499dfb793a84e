/*
 * Builds the registry of dependency-injection scopes for one Koin instance, tracking each scope's
 * qualifier in a set and each scope by id in a concurrent map. The constructor creates the root
 * scope and adds it to both collections, so a new registry already holds exactly that one scope.
 */
package app.koin.scope;

import org.koin.core.Koin;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopeRegistry {
    public static final Qualifier rootQualifier = new StringQualifier("_root_");
    public final Koin koin;
    /**
     * Holds the qualifier of each registered scope; a repeated qualifier is stored once.
     */
    public final HashSet scopeIds;
    public final ConcurrentHashMap scopesById;
    public final Scope rootScope;

    public ScopeRegistry(Koin _koin) {
        this.koin = _koin;
        this.scopeIds = new HashSet();
        this.scopesById = new ConcurrentHashMap();
        // The root scope is created up front and registered like any other scope
        Scope scope = new Scope(rootQualifier, "_root_", true, _koin);
        this.rootScope = scope;
        this.scopeIds.add(scope.getScopeQualifier());
        ConcurrentHashMap concurrentHashMap = this.scopesById;
        // The root scope is keyed under its id "_root_", the second constructor argument above.
        concurrentHashMap.put(scope.getId(), scope);
    }
}
