/*
 * Saved state of a suspended refreshToken call, with a retrofit Response slot; on resume it
 * re-enters refreshToken with a null first argument and itself.
 */
package dc;

import retrofit2.Response;

// Continuation state of LoginRepository.refreshToken.
public final class RefreshTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object L$0;
   public Response L$1;
   public Object result;
   public int label;
   public final LoginRepository this$0;

   public RefreshTokenContinuation(LoginRepository repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Adds the sign bit and keeps the step bits, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshToken(null, this);
   }
}
