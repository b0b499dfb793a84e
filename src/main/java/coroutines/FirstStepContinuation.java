/*
 * Holds the resume state for fetchHotelMenu: when the awaited result arrives, invokeSuspend stores
 * it in value and calls fetchHotelMenu again with this same object.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {

  public final ChannelRepository stepper;
  public Object value;
  public ChannelRepository stateMachine;
  /**
   * Setting the sign bit with |= keeps the lower bits, so a value of 1 becomes 0x80000001.
   */
  public int suspendFlags;

  public FirstStepContinuation(ChannelRepository stepper, Continuation continuation) {
    super(continuation);
    this.stepper = stepper;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    // Marks the continuation as resumed before re-entering the suspend function.
    this.suspendFlags |= Integer.MIN_VALUE;
    return stepper.fetchHotelMenu(this);
  }
}
