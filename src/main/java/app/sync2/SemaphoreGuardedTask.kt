/*
 * Runs a task from its owner while holding one permit of a shared semaphore, which caps how many
 * such tasks run at once.
 */
package app.sync2

import config.TaskConfig
import factory.CouponListFactory
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuardedTask(
    private val owner: TaskOwner,
    private val task: TaskConfig,
    private val semaphore: Semaphore,
    private val permits: Int
) : ChannelNumberHider {
    override suspend fun acquire(): TaskResult {
        semaphore.acquire()
        try {
            return CouponListFactory.runInScope { owner.execute(task) }
        } finally {
            // Released in finally so that a throwing task still gives its permit back.
            semaphore.release()
        }
    }
}
