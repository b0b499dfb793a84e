/*
 * A coroutine body that empties all three LoginRepository stores: the token DAO, the session store
 * and the settings. invoke builds a fresh instance through create and runs it once with Unit, so
 * each call starts with no leftover state and always returns Unit.
 */
package dc;

import app.database.adapters.ApiTokenDaoImpl;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ClearSessionContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final LoginRepository this$0;

   public ClearSessionContinuation(LoginRepository repository, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.this$0 = repository;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ClearSessionContinuation(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ClearSessionContinuation continuation = (ClearSessionContinuation)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body's own return value is ignored here; invoke hands back the same Unit either way.
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      we.j_2.V0(result);
      ((ApiTokenDaoImpl)this.this$0.localStore).deleteAll();
      // Runs after the token rows are gone; an exception from any deleteAll stops the clears that
      // follow, since the three share no transaction.
      this.this$0.sessionStore.deleteAll();
      this.this$0.settings.deleteAll();
      return Unit.INSTANCE;
   }
}
