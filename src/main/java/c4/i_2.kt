/*
 * Declares an empty internal interface, which h_2 and j_2 both implement.
 */
package c4

import kotlin.SinceKotlin

@SinceKotlin("1.3")
internal interface i_2
