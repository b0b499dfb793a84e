/*
 * Keeps the state of a suspended call that resumes into verifyDevice, passing a null first
 * argument and this object back in.
 */
package dc;

// Continuation state of LoginRepository.verifyDevice.
public final class SelectProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public LoginRepository L$0;
   public Object result;
   public int label;
   public final LoginRepository this$0;

   public SelectProfileContinuation(LoginRepository repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the step bits, e.g. label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.verifyDevice(null, this);
   }
}
