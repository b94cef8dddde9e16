/*
 * Copies the cached full name and mobile number from the token store's DataStore into the UI
 * state. A missing key becomes an empty string.
 */
package app.funds.ui

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import session.TokenStore

/** Pulls persisted session values into [FundsUiState]. */
internal class FundsStateLoader(private val viewModel: FundsViewModel) {
    suspend operator fun invoke() {
        val data = viewModel.tokenStore.dataStore.data
        // first() suspends until the DataStore emits and then stops collecting, so each key is
        // read from its own single snapshot.
        val cachedUsername = data.map { it[TokenStore.FULL_NAME_KEY] }.first() ?: ""
        val cachedMobile = data.map { it[TokenStore.MOBILE_NUMBER_KEY] }.first() ?: ""

        viewModel._uiState.update { state ->
            state.copy(
                userFullName = cachedUsername,
                userMobile = cachedMobile,
            )
        }
    }
}
