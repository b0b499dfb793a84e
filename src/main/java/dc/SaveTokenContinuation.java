/*
 * Keeps a suspended saveToken call's state, with the repository in a typed slot, and calls
 * saveToken again with a null first argument on resume.
 */
package dc;

// Continuation state of LoginRepository.saveToken.
public final class SaveTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public LoginRepository L$0;
   public Object result;
   public int label;
   public final LoginRepository this$0;

   public SaveTokenContinuation(LoginRepository repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Adds the sign bit while keeping the step bits, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.saveToken(null, this);
   }
}
