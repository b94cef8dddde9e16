/*
 * Suspends until its coroutine is cancelled, writing the count of whole intervals since the epoch
 * into the state every interval.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClockTicker(intervalMillis: Long, clockTickState: MutableState<Long>) {
    while (true) {
        delay(intervalMillis)
        clockTickState.value = System.currentTimeMillis() / intervalMillis
    }
}
