/*
 * Declares resuming, suspending on, and trying to resume with an arbitrary value.
 */
package semaphore

internal interface Cancellable {
    fun resume(value: Any)
    suspend fun await(value: Any): Any
    fun tryResume(value: Any): Boolean
}
