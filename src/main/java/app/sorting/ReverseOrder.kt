/*
 * Swaps the arguments to compareTo, so larger values sort first. Reversing it gives NaturalOrder.
 */
package app.sorting

object ReverseOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder

}
