/*
 * One shared IO dispatcher; @JvmField makes it a plain static field for Java callers.
 */
package app.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the repositories switch to: kotlinx's Dispatchers. */
object AppDispatchers {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
