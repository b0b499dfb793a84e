package dc;

// Continuation state of LoginRepository.clearProfile.
public final class ClearProfileContinuation extends cf.c_2 {
   public Object L$0;
   public Object result;
   public int label;
   public final LoginRepository this$0;

   public ClearProfileContinuation(LoginRepository repository, af.d_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   /**
    * Sets the sign bit of label so clearProfile knows it is resuming, then re-enters it with this
    * state.
    */
   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.clearProfile(this);
   }
}
