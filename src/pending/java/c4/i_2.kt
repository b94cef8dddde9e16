package c4

import V3.S_2

/**
 * Marker with no members; h_2 and j_2 both implement it.
 */
@S_2
internal interface i_2
