package app.starline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.data.starline.dto.StarlinePayoutResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse

// Parts of the starline dashboard that its callers name but the first commit did not hold,
// written from those callers (StarlineDashboardComponents, SlotCard, JackpotItemLambda).

/** Where a slot stands: taking bets, waiting for its result, or declared. */
enum class SlotStatus {
    OPEN,
    RESULT_PENDING,
    CLOSED;

    companion object {
        /** A slot taking bets is OPEN; once closed it is CLOSED with a result, RESULT_PENDING without. */
        fun of(slot: StarlineTimeSlotResponse): SlotStatus = when {
            slot.isBettingOpen -> OPEN
            slot.hasResult || slot.resultNumber != null -> CLOSED
            else -> RESULT_PENDING
        }
    }
}

/** Slots in the order of their time of day ("HH:mm"), then by id. */
class SlotOrderComparator : Comparator<StarlineTimeSlotResponse> {
    override fun compare(a: StarlineTimeSlotResponse, b: StarlineTimeSlotResponse): Int =
        compareValuesBy(a, b, { it.slotTime }, { it.actualId })
}

/** The rate pills side by side, sharing the card's width. */
@Composable
fun RatePillRowContent(rates: List<StarlinePayoutResponse>) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        rates.forEach { RatePill(it.betType, it.actualMultiplier, Modifier.weight(1f)) }
    }
}

/** The status tab in a slot card's corner. */
@Composable
fun SlotTitleContent(title: String) {
    Text(title, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
}

/** A rupee amount as the history shows it: whole amounts without decimals, e.g. 300.0 gives "300", 12.5 gives "12.50". */
fun formatStarlineAmount(amount: Double): String =
    if (amount % 1.0 == 0.0) "%,d".format(java.util.Locale.ENGLISH, amount.toLong()) else "%,.2f".format(java.util.Locale.ENGLISH, amount)
