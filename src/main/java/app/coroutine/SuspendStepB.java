package app.coroutine;

import app.coroutines.context.d_2;

import cf.c_2;

/**
 * Continuation for fetchLiveTv; label and result carry the resume state between suspension points.
 */
public final class SuspendStepB
  extends c_2
{
  public final LiveTvRepository owner;
  public LiveTvRepository helper;
  public Object result;
  public int label;
  
  public SuspendStepB(LiveTvRepository owner, d_2 continuation)
  {
    super(continuation);
    this.owner = owner;
  }
  
  @Override
  public final Object k(Object result)
  {
    this.result = result;
    // Setting the sign bit marks label as a resumed call for the suspend method.
    label |= Integer.MIN_VALUE;
    return owner.fetchLiveTv(this);
  }
}
