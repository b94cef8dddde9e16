/*
 * Turns one argument into a value picked by selector. Most selectors build lazy-list keys from ids
 * or strings, selector 5 formats a byte as hex, and selector 4 adds five skeleton win cards to a
 * list scope instead of returning a key.
 */
package app.starline

import androidx.compose.foundation.lazy.LazyListScope
import com.dorvatec.sattamatka.data.starline.dto.StarlineHistoryResponse as StarlineBetHistoryItem
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.domain.model.WinRecord
import ui.screens.wins.WinCardSkeleton

class ItemKeyMapper(private val selector: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = when (selector) {
        0 -> p1 as String
        1 -> "slot_" + (p1 as StarlineTimeSlotResponse).actualId
        2 -> (p1 as StarlineBetHistoryItem).id
        3 -> "win_" + (p1 as WinRecord).betId
        4 -> {
            (p1 as LazyListScope).items(5) { WinCardSkeleton() }
            Unit
        }
        // Byte 10 gives "0a" and byte -1 gives "ff".
        5 -> String.format("%02x", p1 as Byte)
        6 -> Unit
        else -> p1
    }
}
