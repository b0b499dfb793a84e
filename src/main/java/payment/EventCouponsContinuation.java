/*
 * Holds the resume state of a suspended getEventCoupons call; the coroutine runtime calls
 * invokeSuspend on completion, which re-enters that method with a null first argument and this
 * continuation.
 */
package payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EventCouponsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository repository;
    public PaymentRepository state;

    public EventCouponsContinuation(PaymentRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the value, or the failure wrapper, that the coroutine was resumed with.
        this.result = result;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getEventCoupons(null, this);
    }
}
