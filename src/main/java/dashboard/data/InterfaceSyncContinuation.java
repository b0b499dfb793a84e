package dashboard.data;

/**
 * Continuation state for syncInterfaces: setting the sign bit of label marks a resumed call so the
 * method continues instead of restarting.
 */
public final class InterfaceSyncContinuation extends cf.c_2 {
   public int label;
   public Object nil;
   public final DashboardRepository repository;
   public Object result;

   public InterfaceSyncContinuation(DashboardRepository repository, af.d_2 continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.syncInterfaces(this);
   }
}
