@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package c4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl as g_2
import kotlin.jvm.internal.Reflection as P_2
internal typealias q_2 = kotlin.jvm.internal.FunctionBase<Any?>

/**
 * Arity is fixed at construction; the completion passes to g_2 unchanged.
 */
internal abstract class h_2(
    override val arity: Int,
    completion: Continuation<Any?>?
) : g_2(completion), i_2, q_2 {
    // Without a completion the lambda is rendered by its signature
    override fun toString(): String =
        if (completion == null) P_2.renderLambdaToString(this) else super.toString()
}
