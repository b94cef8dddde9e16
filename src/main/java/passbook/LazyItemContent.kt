/*
 * Renders a lazy-list section header that shows a group's label and its item count.
 */
package passbook

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.screens.wins.DateSectionHeader

class LazyItemContent(
    val items: List<Any?>,
    val variant: Int,
    val label: String,
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Variant 0 uses dateSectionHeader, and any other value uses DateSectionHeader from the
        // wins screen.
        when (variant) {
            0 -> dateSectionHeader(label, items.size)
            else -> DateSectionHeader(label, items.size)
        }
    }
}
