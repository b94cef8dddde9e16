/*
 * Wraps BankDetailsContent in a white, rounded, thinly bordered card, for use as the content of
 * one AnimatedContent target. The current mode string is passed through as the method. The
 * caller-owned MutableStates for expansion and selection are handed down, so that state lives
 * outside this wrapper.
 */
package app.funds.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/**
 * pendingState and selectedState belong to the caller and are only forwarded, which lets both the
 * caller and BankDetailsContent read and write the same expansion and selection.
 */
class BankDetailsModeContent(
    private val viewModel: FundsViewModel,
    private val isEnabled: Boolean,
    private val uiState: State<FundsUiState>,
    private val pendingState: MutableState<Boolean>,
    private val selectedState: MutableState<String>,
    private val items: List<String>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(mode: String) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(1.dp),
            border = BorderStroke(1.dp, Color(0xFFEEEEEE))
        ) {
            // A new BankDetailsContent is built on each recomposition, so nothing is kept in it.
            // The names change on the way: isEnabled becomes upiEnabled, pendingState becomes
            // expandedState and items becomes options.
            with(BankDetailsContent(
                viewModel = viewModel,
                formState = uiState,
                method = mode,
                upiEnabled = isEnabled,
                expandedState = pendingState,
                selectedOption = selectedState,
                options = items
            )) { invoke() }
        }
    }
}
