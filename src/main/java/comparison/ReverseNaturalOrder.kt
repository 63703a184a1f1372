/*
 * Reverses comparison by swapping arguments; reversed() returns NaturalOrder instead of wrapping
 * again.
 */
package comparison

import java.util.Comparator

internal object ReverseNaturalOrder : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder

}
