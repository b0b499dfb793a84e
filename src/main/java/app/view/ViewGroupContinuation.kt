package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Yields a view before its descendants, so the sequence is a depth-first pre-order walk of the
 * hierarchy.
 */
suspend fun SequenceScope<View>.viewGroupContinuation(view: View) {
    yield(view)
    if (view is ViewGroup) {
        // Children are walked lazily, each followed by its own subtree
        yieldAll(sequence {
            for (index in 0 until view.childCount) {
                viewGroupContinuation(view.getChildAt(index))
            }
        })
    }
}
