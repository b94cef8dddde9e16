package app.sorting

import androidx.compose.ui.unit.Dp

/**
 * Returns the larger of [a] and [b], or [a] when they are equal.
 */
fun max(a: Dp, b: Dp): Dp {
    // Dp compares by its float value, so 2.dp and 3.dp give 3.dp.
    return if (a.compareTo(b) < 0) b else a
}
