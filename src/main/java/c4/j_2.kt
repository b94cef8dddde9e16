package c4

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Reflection
// q_2 is the typealias for kotlin.jvm.internal.FunctionBase<Any?> declared in h_2.kt

/**
 * Same as h_2 but built on c_2, so interception uses its context.
 */
internal abstract class j_2(
    override val arity: Int,
    completion: Continuation<Any?>?
) : c_2(completion), i_2, q_2 {
    // Without a completion the lambda is rendered by its signature
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
