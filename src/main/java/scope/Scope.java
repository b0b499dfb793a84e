/*
 * Adapter holding a Koin scope: resolve takes (qualifier, class, parameters) and passes them to
 * the wrapped scope's get in Koin's order (class, qualifier, parameters), returning the instance
 * untyped.
 */
package scope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The Koin scope that a definition builds in (org.koin.core.scope.Scope), under the name and the
 * argument order (qualifier, class, parameters) that the app's definition classes use.
 */
public final class Scope {
    public final org.koin.core.scope.Scope scope;

    public Scope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    /**
     * A null qualifier asks for the unqualified definition of the class.
     */
    public final Object resolve(Qualifier qualifier, KClass<?> type, Function0<? extends ParametersHolder> parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
