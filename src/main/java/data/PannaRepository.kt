/*
 * Builds every panna once, when the object is first used, and groups the single and double pannas
 * by the last digit of their sum.
 */
package data

/**
 * The pannas of the game, keyed by their single digit (the last digit of the sum of their three
 * digits). Digits of a panna run in the game's order 1, 2, ..., 9, 0, so 0 comes last ("190").
 * There are 120 single pannas (three different digits, 12 per digit), 90 double pannas (two equal
 * digits, 9 per digit) and 10 triple pannas.
 */
object PannaRepository {
    private val order = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0)

    private fun singleDigitOf(panna: List<Int>) = panna.sum() % 10

    /**
     * Positions a < b < c over the game order give each set of three digits once, already in that
     * order: 10 choose 3 is 120.
     */
    private val single: List<List<Int>> =
        order.indices.flatMap { a -> (a + 1 until 10).flatMap { b -> (b + 1 until 10).map { c -> listOf(order[a], order[b], order[c]) } } }

    /**
     * Each pair of distinct positions gives a doubled digit plus one other, sorted into game
     * order: 0,0,1 becomes "100", whose digit is 1.
     */
    private val double: List<List<Int>> =
        order.indices.flatMap { a -> order.indices.filter { it != a }.map { b -> listOf(order[a], order[a], order[b]).sortedBy { order.indexOf(it) } } }

    val singlePannasByDigit: Map<Int, List<String>> =
        single.groupBy(::singleDigitOf).mapValues { (_, pannas) -> pannas.map { it.joinToString("") } }

    val doublePannasByDigit: Map<Int, List<String>> =
        double.groupBy(::singleDigitOf).mapValues { (_, pannas) -> pannas.map { it.joinToString("") } }

    val triplePannas: List<String> = order.map { "$it$it$it" }
}
