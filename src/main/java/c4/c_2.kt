@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package c4

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CompletedContinuation

/**
 * Base class for a continuation implementation that implements [intercepted]
 * using the [context] given at construction.
 */
internal abstract class c_2(
    private val _context: CoroutineContext?,
    completion: Continuation<Any?>?,
) : BaseContinuationImpl(completion) {

    /**
     * A null completion leaves the context null, so reading context then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion?.context, completion)

    override val context: CoroutineContext
        get() = _context!!

    /**
     * Transient keeps the cached wrapper out of serialized state.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Returns a continuation that wraps this continuation,
     * obtained from the [ContinuationInterceptor] in the [context] of this continuation, if it is present,
     * or it returns this continuation itself otherwise. The result is cached.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            // A wrapper other than this comes only from the interceptor, so one is expected
            // present.
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Replacing the cache after release keeps the released wrapper from being handed out
        // again.
        this.intercepted = CompletedContinuation
    }
}
