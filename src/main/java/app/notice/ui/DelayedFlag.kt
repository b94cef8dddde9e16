package app.notice.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Sets [flag] after a delay of 100 ms per index, at most 600 ms. */
internal suspend fun setFlagAfterDelay(index: Int, flag: MutableState<Boolean>) {
    // Index 3 waits 300 ms, and index 6 or above waits 600 ms.
    delay((index * 100L).coerceAtMost(600L))
    flag.value = true
}
