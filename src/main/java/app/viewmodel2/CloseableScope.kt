/*
 * Wraps a coroutine context as a scope whose close cancels that context, so it can be released
 * through AutoCloseable.
 */
package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CloseableScope(private val context: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() = context.cancel()
    override val coroutineContext: CoroutineContext get() = context
}
