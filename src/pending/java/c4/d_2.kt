package c4

import V3.S_2

@S_2
internal interface d_2 {
    /**
     * Null when no calling frame is available.
     */
    val callerFrame: d_2?
}
