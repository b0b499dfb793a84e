/*
 * Continuation object that stores the resumed value and re-enters LiveTvRepository.setFavorite
 * with itself, passing null as the first argument. Setting the sign bit of label follows the
 * Kotlin convention that marks a resume.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepD
  extends ContinuationImpl
{
  public final LiveTvRepository owner;
  public LiveTvRepository helper;
  public Object result;
  public int label;
  
  public SuspendStepD(LiveTvRepository owner, Continuation continuation)
  {
    super(continuation);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return owner.setFavorite(null, this);
  }
}
