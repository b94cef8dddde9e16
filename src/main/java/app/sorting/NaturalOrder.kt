/*
 * Orders values by their own compareTo. Reversing it gives ReverseOrder.
 */
package app.sorting

object NaturalOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder

}
