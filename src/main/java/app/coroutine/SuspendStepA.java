/*
 * Continuation object that stores the resumed value and re-enters
 * LiveTvRepository.fetchLiveTvAdvance with itself. Setting the sign bit of label follows the
 * Kotlin coroutine convention that tells the suspend method it is being resumed.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepA
  extends ContinuationImpl
{
  public final LiveTvRepository owner;
  public LiveTvRepository helper;
  public Object result;
  public int label;
  
  public SuspendStepA(LiveTvRepository owner, Continuation continuation)
  {
    super(continuation);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return owner.fetchLiveTvAdvance(this);
  }
}
