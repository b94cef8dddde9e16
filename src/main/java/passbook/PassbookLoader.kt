/*
 * Builds a fresh passbook UI state from the given source on a Default-dispatcher thread, then
 * hands it to the view model. Each loadNextPage call repeats the whole build.
 */
package passbook

import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.PassbookSource

class PassbookLoader(
    private val viewModel: PassbookViewModel,
    private val filter: PassbookSource,
) {
    suspend fun loadNextPage() {
        // Build the state off the main thread, then publish it
        val uiState = withContext(Dispatchers.Default) {
            PassbookUiStateBuilder(
                filter
            ).build()
        }
        viewModel.publish(uiState)
    }
}
