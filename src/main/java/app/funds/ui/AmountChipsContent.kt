/*
 * Adds one chip per amount to a lazy list: the truncated current amount first, then each larger
 * preset, and a tap passes that whole amount to onAmountSelected.
 */
package app.funds.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text

fun LazyListScope.AmountChipsContent(
    amount: Double,
    currency: String,
    onAmountSelected: (Int) -> Unit,
) {
    // Truncates toward zero, so 750.9 becomes 750 and the chips read 750, 1000, 2000, 5000, 10000,
    // 20000.
    val current = amount.toInt()
    // The current amount plus every larger preset, without repeats, in ascending order
    val amounts = (listOf(current) + listOf(300, 500, 1000, 2000, 5000, 10000, 20000).filter { it > current })
        .distinct()
        .sorted()
    items(amounts) { item ->
        AssistChip(
            onClick = { onAmountSelected(item) },
            label = { Text(text = "$currency $item") }
        )
    }
}
