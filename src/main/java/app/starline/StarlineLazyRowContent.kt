/*
 * Fills a lazy row with one BetNumberItemContent per number, passing the whole list, the item
 * index, selectedIndex as the selected number and itemContent as the select callback.
 */
package app.starline

import androidx.compose.foundation.lazy.LazyListScope

class StarlineLazyRowContent(
    val selectedIndex: Int,
    val items: List<Int>,
    val itemContent: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null key means items are identified by their position.
        scope.items(
            items.size,
            null,
            // content type of each item comes from its element
            { index -> NullResultLambda(items[index]) },
            { index ->
                BetNumberItemContent(
                   numbers = items,
                   selectedNumber = selectedIndex,
                   onSelect = itemContent, index = index
                )
            });
    }

}
