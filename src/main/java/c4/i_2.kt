package c4

import kotlin.SinceKotlin as S_2

/**
 * Marker with no members; h_2 and j_2 both implement it.
 */
@S_2("1.3")
internal interface i_2
