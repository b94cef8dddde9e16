package c4

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.P_2
import kotlin.jvm.internal.q_2

/**
 * Arity is fixed at construction; the completion passes to g_2 unchanged.
 */
internal abstract class h_2(
    override val arity: Int,
    completion: Continuation<Any?>?
) : g_2(completion), i_2, q_2 {
    // Without a completion the lambda is rendered by its signature
    override fun toString(): String =
        if (completion == null) P_2.a(this) else super.toString()
}
