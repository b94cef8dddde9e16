package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.ui.auth.ScreenLambda
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.dateAndSessionHeader

/**
 * TopAppBar is an experimental Material 3 API, so the opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleBulkDigitBetContent(
    viewModel: BidViewModel,
    title: String,
    onBackClick: () -> Unit,
    uiState: State<BidUiState>
) {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = { SingleBulkDigitTitle(title = title) },
            navigationIcon = { ScreenLambda(onBackClick = onBackClick) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
                navigationIconContentColor = Color.Black
            )
        )
        // Reading uiState.value during composition makes the header recompose whenever the state
        // changes.
        val state = uiState.value
        // The header receives the session, the open and close flags, and an input handler bound to
        // this view model.
        dateAndSessionHeader(
            state.session,
            state.canBetOpen,
            state.canBetClose,
            BidInputHandler2(viewModel)
        )
    }
}
