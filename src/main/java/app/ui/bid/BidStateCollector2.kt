/*
 * Suspends collecting the bet config manager's state, handing each emitted value to a
 * BidStateCollector built for the model.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bidStateCollector2(model: BidViewModel) {
    model.betConfigManager.state.collect(BidStateCollector(model))
}
