package app.coroutines.context

import factory.CouponListFactory
import if_.p_2
import java.io.Serializable

/**
 * A coroutine context made of one element on top of a left context.
 *
 * @property element
 * @property left
 */


internal  class CombinedContext(
    val element: ContextElement,
    val left: CoroutineContextCore
) : CoroutineContextCore, Serializable {

    /**
     * Returns the element with the given key, looking at this element first and then at the left context,
     * or null if there is none.
     */
    override fun  get(key: ContextKey ):  ContextElement? {
        // Walks the chain in a loop rather than recursing once per nested level.
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next: CoroutineContextCore =  cur.left
            if ( next is  CombinedContext ) {
                cur = next
            } else {
                return next.get(key)
            }
        }
    }
    /**
     * Folds the left context first and then applies the operation to this element.
     */
    override fun fold( initial: Any? ,  operation: p_2 ):  Any? {
        // Left is folded first, so the innermost element is visited first and toString lists
        // elements in the order they were added.
        return operation.i(left.fold(initial, operation), element)
    }

    /**
     * Returns this context without the element of the given key.
     */
    override fun  minusKey(key: ContextKey ):  CoroutineContextCore {
        // this element has the key: only the left context remains
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this  // the left context does not hold the key
            // Returns the lone element instead of wrapping it with an empty context.
            newLeft === EmptyContext.EMPTY_INSTANCE -> element  // remove binary nesting when only element remains
            else -> CombinedContext(element, newLeft)
        }
    }

    // Counts the elements of this context.
    private  fun  size():  Int {
        var cur = left
        // Starts at 2 to count this element and the innermost left; for (a, (b, c)) one step
        // reaches c and returns 3.
        var size = 2
        while (true) {
            cur  =  if (cur is  CombinedContext) cur.left  else return size
            size++
        }
    }
    /**
     * Two combined contexts are equal when they have the same size and the same elements.
     */
    override fun  equals(other: Any? ):  Boolean {
        // Sizes are compared first, so the one-way contains check is enough to prove both hold the
        // same elements.
        return this === other || other is  CombinedContext &&
                other.size() == size() && contains(other)
    }

    /**
     * Checks that every element of this context is found in the given context.
     */
    private fun  contains( context: CombinedContext ):  Boolean {
        var cur = this
        while (true) {
            if (context[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is  CombinedContext) {
                cur = next
            } else {
                // The innermost left is taken to be a single element.
                val last = next as ContextElement
                return context[last.key] == last
            }
        }
    }
    /**
     * This function is used to return the hash code of the object
     */
    override fun  hashCode():  Int {
        // Summing the hashes makes contexts with the same elements in a different nesting order
        // hash alike, matching equals.
        return left.hashCode() + element.hashCode()
    }

    /**
     * This function returns a string representation of the object
     */
    override fun  toString():  String {
        return "[" + fold("") { acc, element ->
            if ((acc as String).isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
    /**
     * Returns this context combined with the given one.
     */
    override fun plus(context: CoroutineContextCore):CoroutineContextCore =
            CouponListFactory.combine(this, context)
}
