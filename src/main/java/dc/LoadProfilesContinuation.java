/*
 * Keeps a suspended loadProfiles call's state, with the repository in a typed slot, and re-enters
 * loadProfiles with it on resume.
 */
package dc;

// Continuation state of LoginRepository.loadProfiles.
public final class LoadProfilesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public LoginRepository L$0;
   public Object result;
   public int label;
   public final LoginRepository this$0;

   public LoadProfilesContinuation(LoginRepository repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the sign bit while keeping the step bits, e.g. label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadProfiles(null, this);
   }
}
