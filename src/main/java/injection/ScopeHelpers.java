/*
 * A static helper that validates a definition's scope and parameters, then asks the scope for an
 * instance, converting the Java class to a Kotlin class.
 */
package injection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import params.InstanceParams;
import scope.Scope;

/** A definition's lookup of one dependency: checks its receiver and parameters, then Koin's get. */
public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    public static Object checkedGet(Scope scope, String scopeName, InstanceParams params, String paramsName,
            Class<?> type, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        // Both checks run before the lookup, so a null fails at once with the given name rather
        // than inside resolve.
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(params, paramsName);
        return scope.resolve(qualifier, Reflection.getOrCreateKotlinClass(type), parameters);
    }
}
