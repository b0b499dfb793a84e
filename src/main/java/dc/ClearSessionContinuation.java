package dc;

import app.database.adapters.ApiTokenDaoImpl;

import if_.p_2;

import rf.t_2;

import kotlin.Unit;

public final class ClearSessionContinuation extends cf.h_2 implements p_2 {
   public final LoginRepository this$0;

   public ClearSessionContinuation(LoginRepository repository, af.d_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final af.d_2 a(Object value, af.d_2 completion) {
      return new ClearSessionContinuation(this.this$0, completion);
   }

   @Override
   public final Object i(Object scope, Object completion) {
      ClearSessionContinuation continuation = (ClearSessionContinuation)this.a((t_2)scope, (af.d_2)completion);
      Unit unit = Unit.INSTANCE;
      continuation.k(unit);
      return unit;
   }

   /**
    * Wipes the token, user and settings stores in the same order the login paths use.
    */
   @Override
   public final Object k(Object result) {
      we.j_2.V0(result);
      ((ApiTokenDaoImpl)this.this$0.localStore).deleteAll();
      this.this$0.sessionStore.deleteAll();
      this.this$0.settings.deleteAll();
      return Unit.INSTANCE;
   }
}
