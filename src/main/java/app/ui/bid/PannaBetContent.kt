/*
 * Builds the upper part of a panna bid screen: a white top bar with a back button and title, the
 * date and session header, and, for two bet types, a digit filter row. A session picked in the
 * header goes straight to BidViewModel.setSession. The selected filter digit is kept in a
 * MutableState owned by the caller, so the caller sees each change. Open and close availability
 * comes from BidUiState each time this recomposes.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.dateAndSessionHeader
import com.dorvatec.sattamatka.ui.screens.bid.PannaDigitFilterRow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PannaBetContent(
    viewModel: BidViewModel,
    betType: String,
    title: String,
    subtitle: String,
    onBack: () -> Unit,
    uiState: State<BidUiState>,
    selectedDigit: MutableState<Int>
) {
    Column(modifier = Modifier.background(Color.White)) {
        // The title slot calls the composable lambda returned by PannaBetTitle(title, subtitle)
        // with the current composer and a changed mask of 0.
        TopAppBar(
            title = { PannaBetTitle(title, subtitle).invoke(androidx.compose.runtime.currentComposer, 0) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // A null content description leaves the back icon without a spoken label.
                    Icon(Icons.Default.ArrowBack, null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
                navigationIconContentColor = Color.Black
            )
        )

        // Session, canBetOpen and canBetClose are read from uiState.value here, so a change to any
        // of them recomposes this header.
        dateAndSessionHeader(
            uiState.value.session,
            uiState.value.canBetOpen,
            uiState.value.canBetClose,
            { viewModel.setSession(it) }
        )

        // Only SINGLE_PANNA and DOUBLE_PANNA get the filter row; for any other betType string no
        // filter is drawn and selectedDigit is not changed here.
        if (betType == "SINGLE_PANNA" || betType == "DOUBLE_PANNA") {
            PannaDigitFilterRow(
                selectedDigit = selectedDigit.value,
                onDigitSelected = { selectedDigit.value = it },
                gameType = betType
            )
        }
    }
}
