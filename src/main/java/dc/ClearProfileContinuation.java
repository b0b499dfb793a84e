/*
 * Holds what a suspended clearProfile call needs in order to go on, and on resume feeds the
 * outcome back into that same method.
 */
package dc;

// Continuation state of LoginRepository.clearProfile.
public final class ClearProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final LoginRepository this$0;

   public ClearProfileContinuation(LoginRepository repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the step bits, so label 1 becomes 0x80000001 before
      // clearProfile gets this object back.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.clearProfile(this);
   }
}
