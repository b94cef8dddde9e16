/*
 * Declares an interface whose implementers expose a nullable callerFrame of the same type, forming
 * a chain.
 */
package c4

import kotlin.SinceKotlin

@SinceKotlin("1.3")
internal interface d_2 {
    val callerFrame: d_2?
}
