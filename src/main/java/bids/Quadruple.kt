/*
 * Holds four typed values with data-class equality, copy and destructuring.
 */
package bids

data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
