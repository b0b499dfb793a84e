/*
 * Holds the dialog and, when invoked as a suspending function, waits and then dismisses it. The
 * extra constructor ignores its completion argument.
 */
package paymentevent

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched when the event dialog shows a success: the dialog stays up for five seconds and then
 * closes, which reloads the event's bill (see PaymentEventDialogFragment.onDismiss).
 */
class SuccessLaunchBlock(
    private val dialog: PaymentEventDialogFragment
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java caller uses: the last argument is the launch's completion, always null. */
    constructor(dialog: PaymentEventDialogFragment, completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        // The dialog may have been closed or detached during the wait, so checking isAdded keeps
        // dismiss from being called on a fragment that is no longer attached.
        if (dialog.isAdded) {
            dialog.dismiss()
        }
    }
}
