package app.coroutine;

import app.coroutines.context.d_2;

import cf.c_2;

/**
 * Continuation for fetchChannelEpg; label and result carry the resume state between suspension
 * points.
 */
public final class SuspendStepC
  extends c_2
{
  public final LiveTvRepository owner;
  public LiveTvRepository helper;
  public Object result;
  public int label;
  
  public SuspendStepC(LiveTvRepository owner, d_2 continuation)
  {
    super(continuation);
    this.owner = owner;
  }
  
  @Override
  public final Object k(Object result)
  {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // The null first argument is passed on the resume call, not the caller's value.
    return owner.fetchChannelEpg(null, this);
  }
}
