/*
 * Wraps a comparator with its arguments swapped; reversed() returns the wrapped comparator.
 */
package comparison

import java.util.Comparator

internal class ReversedComparator<T>(val comparator: Comparator<T>) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int = comparator.compare(o2, o1)

    override fun reversed(): Comparator<T> = comparator
}
