package comparison

import java.util.Comparator

/** Compares comparables in their natural order; reversing it gives [ReverseNaturalOrder]. */
internal object NaturalOrder : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrder
}
