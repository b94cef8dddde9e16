/*
 * Fetches game types through the view model's API service and publishes them into the view model's
 * game rates state flow. It first sets loading and clears any old error. It then finishes with
 * either the mapped GameRateInfo list or an error message. isLoading is reset on success, on an
 * unsuccessful response and on a thrown exception.
 */
package app.timetable

import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel
import kotlinx.coroutines.flow.update

suspend fun loadGameRates(viewModel: GameRateViewModel) {
    viewModel._gameRatesState.update { it.copy(isLoading = true, error = null) }
    try {
        val response = viewModel.apiService.getGameTypes()
        if (response.success && response.data != null) {
            val gameRates = response.data.map { dto ->
                GameRateInfo(
                    id = dto.id,
                    name = dto.name,
                    rate = dto.rate,
                    subtitle = dto.subtitle
                )
            }
            viewModel._gameRatesState.update { it.copy(isLoading = false, gameRates = gameRates) }
        } else {
            viewModel._gameRatesState.update { it.copy(isLoading = false, error = response.message ?: "Failed to load game rates") }
        }
    } catch (e: Exception) {
        viewModel._gameRatesState.update { it.copy(isLoading = false, error = e.message ?: "Unknown error") }
    }
}
