package app.jackpot.ui

import androidx.compose.runtime.Composer
import app.starline.SlotCard
import app.starline.SlotStatus
import app.ui.components.call
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse

/**
 * A lazy-list row of the starline dashboard (kind 1, the only one used): the slot's card, whose
 * tap hands the slot's id and time to [onClick] (NavArgLambda kind 1 opens its bet screen).
 */
class JackpotItemLambda(
    private val items: List<*>,
    val kind: Int,
    private val onClick: (Any?, Any?) -> Unit,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /** p1 is the item scope, p2 the index, p3 the Composer and p4 the changed flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val slot = items[(p2 as Number).toInt()] as StarlineTimeSlotResponse
        (p3 as Composer).call { SlotCard(slot, SlotStatus.of(slot)) { onClick(slot.actualId, slot.slotTime) } }
    }
}
