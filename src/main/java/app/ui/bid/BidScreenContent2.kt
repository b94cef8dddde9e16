/*
 * Draws the top of the bid screen as a white column: a top app bar with the given title and a back
 * arrow that calls onBack, then the date and session header. The header gets session and
 * canBetClose from the shared uiState and passes session picks back to bidViewModel.setSession.
 * The view model owns the selected session, and this class only renders it and forwards changes.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DateAndSessionHeader as dateAndSessionHeader

class BidScreenContent2(
    val bidViewModel: BidViewModel,
    val title: String,
    val onBack: () -> Unit,
    val uiState: State<BidUiState>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.background(Color.White)) {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    navigationIconContentColor = Color.Black
                )
            )
            // Reading uiState.value during composition subscribes this scope, so any new state
            // recomposes the header with fresh values.
            val session = uiState.value.session
            val canBetClose = uiState.value.canBetClose
            // The false flag and the plain Modifier go through unchanged; how they affect the
            // header is up to that function.
            dateAndSessionHeader(session, false, canBetClose, { bidViewModel.setSession(it) }, Modifier)
        }
    }
}
