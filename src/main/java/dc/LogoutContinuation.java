/*
 * Saved state of a suspended logout call; on resume it stores the result, flags label and calls
 * logout again with itself.
 */
package dc;

// Continuation state of LoginRepository.logout.
public final class LogoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public LoginRepository L$0;
   public Object result;
   public int label;
   public final LoginRepository this$0;

   public LogoutContinuation(LoginRepository repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is added, so label 1 becomes 0x80000001 and the step number survives.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.logout(this);
   }
}
