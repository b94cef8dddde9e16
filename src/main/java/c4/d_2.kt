package c4

import kotlin.SinceKotlin as S_2

@S_2("1.3")
internal interface d_2 {
    /**
     * Null when no calling frame is available.
     */
    val callerFrame: d_2?
}
