package app.funds.ui

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import session.TokenStore

/** Pulls persisted session values into [FundsUiState]. */
internal class FundsStateLoader(private val viewModel: FundsViewModel) {
    /**
     * Takes only the first emission for each key, so later store changes are not followed. A
     * missing key becomes an empty string.
     */
    suspend operator fun invoke() {
        val data = viewModel.tokenStore.dataStore.data
        val cachedUsername = data.map { it[TokenStore.KEY_USERNAME] }.first() ?: ""
        val cachedUpi = data.map { it[TokenStore.KEY_LOGIN_ID] }.first() ?: ""

        viewModel._uiState.update { state ->
            state.copy(
                accountHolderName = cachedUsername,
                adminUpiId = cachedUpi,
            )
        }
    }
}
