/*
 * Declares one parameterless release operation for internal implementers.
 */
package semaphore

internal interface Releasable {
    fun release()
}
