/*
 * Exposes the system wall-clock time in milliseconds as a function reference.
 */
package app.imageloader

object Clock {
    val nowMillis = System::currentTimeMillis
}
