/*
 * A continuation that starts a suspending block with a receiver and completes once, with label
 * tracking its step.
 */
package bf

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class b_2(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(completion) {
    // 0: block not started yet, 1: block started, 2: completed
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // Rethrows a failure delivered at start, so the block never runs in that case.
            result.getOrThrow()
            block.invoke(receiver, this)
        }
        1 -> {
            label = 2
            // Reached on resume after the block suspended: its result, or its exception, becomes
            // the final outcome.
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
