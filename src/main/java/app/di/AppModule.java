/*
 * Builds one of two dependency-container registrations for the application object, chosen by the
 * first field and applied to a module definition passed in through invoke. Variant 0 registers a
 * root-qualified definition whose provider returns the context as an Application, and makes it
 * resolvable as both Context and Application. Any other variant registers a definition of type
 * Context only. Both variants give the held context to a SingleContextProvider with a matching
 * variant number, so the two classes must agree on that numbering.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.zalmedex.viatv.iptv.MainApplication;

import functions.ActionCallback;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import qualifiers.Qualifier;

import app.koin.scope.ScopeRegistry;

import util.CursorUtil;

import app.internal.FragmentUtils;

import definitions.BeanDefinition;

import util.Checks;
import kotlin.Unit;

import util.Collections;

import instances.InstanceFactory;

import modules.ModuleDefinition;

public final class AppModule extends Lambda implements ActionCallback {

    public AppModule(MainApplication mainApplication, int i) {
        super(1);
        this.first = i;
        this.second = mainApplication;
    }

    /**
     * Switches on first. Both branches reject a null module before building anything, and the
     * definition uses the root qualifier read from ScopeRegistry.
     */
    public final void configure(ModuleDefinition module) {
        Qualifier qualifier = ScopeRegistry.rootQualifier;
        switch (this.first) {
            case 0:
                Checks.checkNotNullParameter(module, "$this$module");
                SingleContextProvider provider = new SingleContextProvider(second, 0);
                BeanDefinition mapping = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Application.class), provider, 1);
                InstanceFactory factory = FragmentUtils.declare(mapping, module);
                // The factory goes into definitions only for a root module, but the type mappings
                // below are written either way.
                if (module.isRoot) {
                    module.definitions.add(factory);
                }
                // These are the two extra lookup types. Each entry here is also added to
                // secondaryTypes and gets its own mapping.
                KClass[] typeArray = new KClass[]{Reflection.getOrCreateKotlinClass(Context.class), Reflection.getOrCreateKotlinClass(Application.class)};
                Collection collection = mapping.secondaryTypes;
                Checks.checkNotNullParameter(collection, "<this>");
                // Sized for the existing secondary types plus the two added here. The old list is
                // copied rather than changed in place, then replaced on the definition.
                ArrayList destination = new ArrayList(collection.size() + 2);
                destination.addAll(collection);
                Collections.addAllTo(destination, typeArray);
                mapping.secondaryTypes = destination;
                for (KClass type : typeArray) {
                    // The lookup key combines the type with the definition's qualifier and scope
                    // qualifier. A request for Context or for Application with the same qualifiers
                    // therefore resolves to this one factory, and a later put with an equal key
                    // replaces the earlier entry.
                    String mappingIndex = CursorUtil.indexKey(type, mapping.qualifier, mapping.scopeQualifier);
                    Checks.checkNotNullParameter(mappingIndex, "mapping");
                    module.mappings.put(mappingIndex, factory);
                }
                return;
            default:
                Checks.checkNotNullParameter(module, "$this$module");
                SingleContextProvider provider2 = new SingleContextProvider(second, 1);
                // Binds the context under Context only. Unlike variant 0, no secondary types or
                // extra mappings are added.
                BeanDefinition mapping2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Context.class), provider2, 1);
                InstanceFactory factory2 = FragmentUtils.declare(mapping2, module);
                if (module.isRoot) {
                    module.definitions.add(factory2);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, because the variant is resolved inside configure. The
        // result is always Unit.
        switch (this.first) {
            case 0:
                configure((ModuleDefinition) obj);
                return unit;
            default:
                configure((ModuleDefinition) obj);
                return unit;
        }
    }

    /**
     * 0 selects the Application registration, and any other value selects the Context one.
     */
    public final int first;
    public final Context second;
}
