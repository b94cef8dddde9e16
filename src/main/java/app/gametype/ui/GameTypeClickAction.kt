package app.gametype.ui

import android.content.Context
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto

/** A game type card's click (BidItemsContent kind 1): an enabled card hands its id to [onClick]. */
class GameTypeClickAction(
    private val enabled: Boolean,
    private val onClick: Function1<*, *>,
    private val dto: GameTypeDto,
    private val context: Context,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (enabled) (onClick as (String) -> Unit)(dto.id)
    }
}
