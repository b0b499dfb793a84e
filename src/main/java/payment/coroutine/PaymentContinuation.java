/*
 * Holds the resumption state for LikeRepository.submitLikeUnlike. When resumed, invokeSuspend
 * saves the incoming result and calls that method again with itself, so the method can continue
 * from the result and state kept in this object.
 */
package payment.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {
    public LikeRepository callee;
    public final LikeRepository function;
    public Object result;
    public int state;

    public PaymentContinuation(LikeRepository likeRepository, Continuation resumableContinuation) {
        super(resumableContinuation);
        this.function = likeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resumed call for the state machine
        this.state |= Integer.MIN_VALUE;
        return this.function.submitLikeUnlike(null, this);
    }
}
