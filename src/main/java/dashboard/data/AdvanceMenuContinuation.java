/*
 * Holds suspend state for DashboardRepository.syncAdvanceMenus in label, result and nil; each
 * resumption records the result and calls syncAdvanceMenus again with this object.
 */
package dashboard.data;

public final class AdvanceMenuContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object nil;
   public final DashboardRepository repository;
   public Object result;

   public AdvanceMenuContinuation(DashboardRepository repository, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving label's lower bits intact.
      this.label |= Integer.MIN_VALUE;
      return this.repository.syncAdvanceMenus(this);
   }
}
