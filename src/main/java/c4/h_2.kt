@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package c4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.Reflection
internal typealias q_2 = kotlin.jvm.internal.FunctionBase<Any?>

/**
 * Arity is fixed at construction; the completion passes to RestrictedContinuationImpl unchanged.
 */
internal abstract class h_2(
    override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), i_2, q_2 {
    // Without a completion the lambda is rendered by its signature
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
