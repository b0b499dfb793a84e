/*
 * Java callers register through four entry points. The Class overloads convert to a KClass and
 * defer to the KClass ones, which build a BeanDefinition, wrap it in a single or factory instance
 * factory, and store it in the module's mapping.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Koin's single and factory declarations (the DSL's inline functions) in the form Java can call:
 * the definition is indexed under its class in the root scope.
 */
public final class KoinDefinitions {
    private KoinDefinitions() {
    }

    public static InstanceFactory single(Module module, KClass<?> type, Function2<? super Scope, ? super ParametersHolder, ?> definition) {
        // SingleInstanceFactory keeps the first object it creates and returns it afterwards; the
        // factory variant below runs the definition on every lookup.
        return declare(module, new SingleInstanceFactory(definition(type, definition, Kind.Singleton)));
    }

    public static InstanceFactory factory(Module module, KClass<?> type, Function2<? super Scope, ? super ParametersHolder, ?> definition) {
        return declare(module, new FactoryInstanceFactory(definition(type, definition, Kind.Factory)));
    }

    public static InstanceFactory single(Module module, Class<?> type, Function2<? super Scope, ? super ParametersHolder, ?> definition) {
        return single(module, Reflection.getOrCreateKotlinClass(type), definition);
    }

    public static InstanceFactory factory(Module module, Class<?> type, Function2<? super Scope, ? super ParametersHolder, ?> definition) {
        return factory(module, Reflection.getOrCreateKotlinClass(type), definition);
    }

    private static BeanDefinition definition(KClass<?> type, Function2 definition, Kind kind) {
        // No qualifier (null) and no secondary types (empty list), so a definition is found only
        // by its exact primary class, not by a supertype or an interface it implements.
        return new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), type, null, definition, kind, java.util.Collections.emptyList());
    }

    private static InstanceFactory declare(Module module, InstanceFactory factory) {
        BeanDefinition definition = factory.getBeanDefinition();
        // The index key combines type, qualifier and scope qualifier; the true argument allows
        // override, so registering the same class twice replaces the earlier factory instead of
        // failing.
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier()), factory, true);
        return factory;
    }
}
