/*
 * Twelve shared Function2 instances, each fixed to an index from 0 to 11, choose their behaviour
 * by switching on that index inside invoke. Indexes 0 to 4 take a Scope and InstanceParams and
 * build one view model around a single dependency resolved from the scope. Indexes 5 to 11 take an
 * accumulator and a ContextElement, shaped like the step of a fold over context elements. Index 6
 * merges the element into a CoroutineContextCore, index 7 goes through combineContext's plus
 * branch, index 5 builds a comma-joined string, 8, 9 and 11 return the accumulator and 10 returns
 * null.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import runtime.ClassRefs;
import kotlin.jvm.internal.Lambda;

import threads.ContextValue;

import util.Checks;

import scope.Scope;
import params.InstanceParams;

import app.coroutines.LogoutRepository;
import app.cache.CacheRepository;
import app.data.IptvApiHolder;
import app.guide.GuideLoader;
import app.sync.VersionCheckRepository;
import interceptor.InterceptorKey;
import outline.ValueChecks;

import app.coroutines.context.CombinedContext;
import context.ContextElement;
import app.coroutines.context.CoroutineContextCore;
import app.coroutines.context.DefaultKeyContext;
import app.coroutines.context.EmptyContext;

import viewmodel.AuthViewModel;
import viewmodel.GuideViewModel;
import app.viewmodel.JobViewModel;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.VersionCheckViewModel;

/* View model definitions and context fold operations; the index selects which one runs. */
public final class ContextDefinitions extends Lambda implements Function2 {
    public static final ContextDefinitions contextReset = new ContextDefinitions(10);
    public static final ContextDefinitions contextCombiner = new ContextDefinitions(6);
    public static final ContextDefinitions liveListViewModel = new ContextDefinitions(3);
    public static final ContextDefinitions epgHostViewModel = new ContextDefinitions(4);
    public static final ContextDefinitions contextKeyFilter = new ContextDefinitions(7);
    public static final ContextDefinitions contextIdentity = new ContextDefinitions(8);
    public static final ContextDefinitions accountViewModel = new ContextDefinitions(2);
    public static final ContextDefinitions contextDefault = new ContextDefinitions(11);
    public static final ContextDefinitions contextDiscard = new ContextDefinitions(9);
    public static final ContextDefinitions deviceViewModel = new ContextDefinitions(1);
    public static final ContextDefinitions contextDescriber = new ContextDefinitions(5);
    public static final ContextDefinitions authViewModel = new ContextDefinitions(0);
    /**
     * Fixed at construction and read on every call. In invoke, any value outside 0 to 11 falls
     * into the default branch and acts like 11. In combineContext, any value other than 6 takes
     * the plus branch.
     */
    public final int index;

    public ContextDefinitions(int i) {
        // Arity 2 for kotlin's Lambda, matching the two-argument invoke of Function2.
        super(2);
        this.index = i;
    }

    /* Adds an element to a context; index 6 keeps the DefaultKeyContext element in front. */
    public final CoroutineContextCore combineContext(ContextElement contextElement, CoroutineContextCore coroutineContextCore) {
        switch (this.index) {
            case 6:
                Checks.checkNotNullParameter(coroutineContextCore, "acc");
                Checks.checkNotNullParameter(contextElement, "element");
                // The new element's key is removed from acc first, so the result holds the new
                // element plus whatever minusKey leaves behind.
                final CoroutineContextCore minusKey = coroutineContextCore.minusKey(contextElement.getKey());
                final EmptyContext emptyContext = EmptyContext.EMPTY_INSTANCE;
                // Compares by reference with the EMPTY_INSTANCE singleton. When nothing remains,
                // the element itself is returned with no CombinedContext wrapper.
                if (minusKey == emptyContext) {
                    return contextElement;
                }
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                // The cast assumes that whatever sits under InterceptorKey is a DefaultKeyContext,
                // and any other type throws ClassCastException. A null result means there is no
                // interceptor entry.
                DefaultKeyContext defaultKeyContext2 = (DefaultKeyContext) minusKey.get(interceptorKey);
                if (defaultKeyContext2 == null) {
                    return new CombinedContext(contextElement, minusKey);
                }
                // The interceptor is taken out of the remainder so it can become the outer first
                // argument. Example: acc holds J and interceptor D, and element N has its own key.
                // minusKey leaves J and D, D is found, minusKey2 is J, and the result is
                // CombinedContext(D, CombinedContext(N, J)). If acc held only D, the result is
                // CombinedContext(D, N).
                final CoroutineContextCore minusKey2 = minusKey.minusKey(interceptorKey);
                return minusKey2 == emptyContext ? new CombinedContext(defaultKeyContext2, contextElement) : new CombinedContext(defaultKeyContext2, new CombinedContext(contextElement, minusKey2));
            default:
                // Every index except 6 lands here, including invoke's index 7.
                CoroutineContextCore coroutineContextCore2 = coroutineContextCore.plus(contextElement);
                return coroutineContextCore2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContextCore coroutineContextCore;
        // obj is the Scope or the fold accumulator, and obj2 is the InstanceParams or the element.
        // Calling an instance with the wrong argument types throws ClassCastException at these
        // casts.
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                InstanceParams params = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope, "$this$viewModel");
                Checks.checkNotNullParameter(params, "it");
                // Only one lookup happens, by class reference with null first and third arguments.
                // ModuleDefinitions index 6 builds this IptvApiHolder type, and indexes 1 to 4
                // below follow the same pattern with that class's indexes 7 to 10.
                return new AuthViewModel((IptvApiHolder) scope.resolve(null, ClassRefs.of(IptvApiHolder.class), null));
            case 1:
                Scope scope2 = (Scope) obj;
                InstanceParams params2 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope2, "$this$viewModel");
                Checks.checkNotNullParameter(params2, "it");
                return new JobViewModel((CacheRepository) scope2.resolve(null, ClassRefs.of(CacheRepository.class), null));
            case 2:
                Scope scope3 = (Scope) obj;
                InstanceParams params3 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope3, "$this$viewModel");
                Checks.checkNotNullParameter(params3, "it");
                return new VersionCheckViewModel((VersionCheckRepository) scope3.resolve(null, ClassRefs.of(VersionCheckRepository.class), null));
            case 3:
                Scope scope4 = (Scope) obj;
                InstanceParams params4 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope4, "$this$viewModel");
                Checks.checkNotNullParameter(params4, "it");
                return new GuideViewModel((GuideLoader) scope4.resolve(null, ClassRefs.of(GuideLoader.class), null));
            case 4:
                Scope scope5 = (Scope) obj;
                InstanceParams params5 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope5, "$this$viewModel");
                Checks.checkNotNullParameter(params5, "it");
                return new LogoutViewModel((LogoutRepository) scope5.resolve(null, ClassRefs.of(LogoutRepository.class), null));
            case 5:
                String str = (String) obj;
                ContextElement contextElement = (ContextElement) obj2;
                Checks.checkNotNullParameter(str, "acc");
                Checks.checkNotNullParameter(contextElement, "element");
                // No separator is added before the first item. acc "" with element A gives "A",
                // and then acc "A" with element B gives "A, B".
                return str.length() == 0 ? contextElement.toString() : str + ", " + contextElement;
            case 6:
                CoroutineContextCore coroutineContextCore2 = (CoroutineContextCore) obj;
                ContextElement contextElement2 = (ContextElement) obj2;
                Checks.checkNotNullParameter(coroutineContextCore2, "acc");
                Checks.checkNotNullParameter(contextElement2, "element");
                // Same merge as combineContext's index 6 branch, written inline and stored in a
                // local so one return covers all three outcomes.
                CoroutineContextCore minusKey = coroutineContextCore2.minusKey(contextElement2.getKey());
                EmptyContext emptyContext = EmptyContext.EMPTY_INSTANCE;
                if (minusKey == emptyContext) {
                    coroutineContextCore = contextElement2;
                } else {
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    DefaultKeyContext defaultKeyContext = (DefaultKeyContext) minusKey.get(interceptorKey);
                    if (defaultKeyContext == null) {
                        coroutineContextCore = new CombinedContext(contextElement2, minusKey);
                    } else {
                        CoroutineContextCore minusKey2 = minusKey.minusKey(interceptorKey);
                        coroutineContextCore = minusKey2 == emptyContext ? new CombinedContext(defaultKeyContext, contextElement2) : new CombinedContext(defaultKeyContext, new CombinedContext(contextElement2, minusKey2));
                    }
                }
                return coroutineContextCore;
            case 7:
                CoroutineContextCore coroutineContextCore3 = (CoroutineContextCore) obj;
                // The argument order flips here: combineContext takes the element first and the
                // accumulator second. With index 7 it returns acc.plus(element).
                return combineContext((ContextElement) obj2, coroutineContextCore3);
            case 8:
                // Unboxing means a null accumulator throws NullPointerException. The element is
                // only cast, and the flag comes back unchanged.
                boolean booleanValue = (Boolean) obj;
                ContextElement contextElement4 = (ContextElement) obj2;
                return booleanValue;
            case 9:
                ContextElement contextElement5 = (ContextElement) obj2;
                // acc is returned untouched whatever its type. The element is only type-checked by
                // the cast.
                return obj;
            case 10:
                // acc is passed to ValueChecks.check, and this branch always returns null
                // regardless of the element.
                ValueChecks.check(obj);
                ContextElement contextElement6 = (ContextElement) obj2;
                return null;
            default:
                // Index 11 and any unknown index return acc cast to ContextValue, so an
                // accumulator of another type throws ClassCastException.
                ContextValue contextValue = (ContextValue) obj;
                ContextElement contextElement7 = (ContextElement) obj2;
                return contextValue;
        }
    }
}
