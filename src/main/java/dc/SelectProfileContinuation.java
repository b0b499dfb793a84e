package dc;

// Continuation state of LoginRepository.verifyDevice.
public final class SelectProfileContinuation extends cf.c_2 {
   public LoginRepository L$0;
   public Object result;
   public int label;
   public final LoginRepository this$0;

   public SelectProfileContinuation(LoginRepository repository, af.d_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   /**
    * This resumes verifyDevice, not a profile-selection method; the label sign bit marks re-entry.
    */
   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.verifyDevice(null, this);
   }
}
