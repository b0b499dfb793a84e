package coroutines;

import app.coroutines.context.d_2;

import cf.c_2;

/**
 * Holds the suspended state of stepper.firstStep between resumptions.
 */
public final class FirstStepContinuation extends c_2 {

  public final ChannelRepository stepper;
  public Object value;
  public ChannelRepository stateMachine;
  public int suspendFlags;

  public FirstStepContinuation(ChannelRepository stepper, d_2 continuation) {
    super(continuation);
    this.stepper = stepper;
  }

  @Override
  public final Object k(Object value) {
    this.value = value;
    // Marks the continuation as resumed before re-entering the suspend function.
    this.suspendFlags |= Integer.MIN_VALUE;
    return stepper.firstStep(this);
  }
}
