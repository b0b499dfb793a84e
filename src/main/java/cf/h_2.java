/*
 * Routes Kotlin's suspend-lambda entry points to the body methods a, i and k. create and invoke
 * first make sure the completion is one of the two d_2 types, wrapping anything else in
 * Completion. create then picks one of the two a methods using a per-class check cached in
 * TAKES_AF_COMPLETION.
 */
package cf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's SuspendLambda for a suspend block of one argument (arity 2 with its continuation),
 * under the short name of the app's bodies: they write create as a(value, completion), invoke as
 * i(receiver, completion) and invokeSuspend as k(result), and Kotlin's create, invoke and
 * invokeSuspend hand on to them. A body overrides the a of the continuation type it takes; the
 * other one throws, as Kotlin's create does when it is not overridden. A completion from Kotlin
 * itself (withContext, launch) carries neither short name: it is handed on inside a Completion.
 */
public abstract class h_2 extends SuspendLambda
        implements Function2<Object, Object, Object>, app.coroutines.context.d_2<Object>, af.d_2<Object> {
    public h_2(Continuation completion) {
        super(2, completion);
    }

    public Continuation a(Object value, app.coroutines.context.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation a(Object value, af.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object i(Object receiver, Object completion);

    public abstract Object k(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A completion that is already either type passes unchanged; anything else is wrapped, so
        // one of the casts below always matches.
        if (!(completion instanceof af.d_2) && !(completion instanceof app.coroutines.context.d_2)) {
            completion = new Completion(completion);
        }
        // A completion that is only af.d_2 always goes to the af a, and one that is only the
        // context d_2 goes to the other a. A Completion is both, so it goes to the af a only when
        // the body class declares that method.
        if (completion instanceof af.d_2 && (!(completion instanceof app.coroutines.context.d_2) || TAKES_AF_COMPLETION.get(getClass()))) {
            return a(value, (af.d_2) completion);
        }
        return a(value, (app.coroutines.context.d_2) completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        if (!(completion instanceof af.d_2) && !(completion instanceof app.coroutines.context.d_2)) {
            // Assumes the caller passed a Continuation; any other value that is neither d_2 type
            // throws ClassCastException here.
            completion = new Completion((Continuation) completion);
        }
        return i(receiver, completion);
    }

    /** Whether a body class overrides the a that takes af.d_2; looked up once per class. */
    private static final ClassValue<Boolean> TAKES_AF_COMPLETION = new ClassValue<Boolean>() {
        @Override
        protected Boolean computeValue(Class<?> type) {
            // The walk starts at the body's own class and stops before h_2, so h_2's own throwing
            // a never counts. It always ends because it is queried only with getClass() of an h_2.
            for (Class<?> c = type; c != h_2.class; c = c.getSuperclass()) {
                try {
                    // getDeclaredMethod matches these exact parameter types, so only an a(Object,
                    // af.d_2) declared in that class counts.
                    c.getDeclaredMethod("a", Object.class, af.d_2.class);
                    return true;
                } catch (NoSuchMethodException ignored) {
                }
            }
            return false;
        }
    };

    /** Kotlin's own continuation under both short names; it hands every call on to it. */
    static final class Completion implements app.coroutines.context.d_2<Object>, af.d_2<Object> {
        private final Continuation<Object> delegate;

        Completion(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }
}
