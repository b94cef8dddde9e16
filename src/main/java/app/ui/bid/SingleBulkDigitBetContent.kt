/*
 * Builds the top of the single-digit bulk bet screen: a white column with a top app bar, then a
 * date and session header. The header gets session and open/close availability from uiState, plus
 * a BidInputHandler2 built around the view model.
 */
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

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DateAndSessionHeader as dateAndSessionHeader

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material3.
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
        // The title appends a fixed suffix, so a title of "Main" shows "Main - Single Digit Bulk".
        // The back arrow calls onBackClick.
        TopAppBar(
            title = { Text("$title - Single Digit Bulk", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
                navigationIconContentColor = Color.Black
            )
        )
        // Reading uiState.value here subscribes this composable to the state, so the header
        // recomposes when BidUiState changes.
        val state = uiState.value
        // A new BidInputHandler2 is created on every recomposition, since it is not wrapped in
        // remember.
        dateAndSessionHeader(
            state.session,
            state.canBetOpen,
            state.canBetClose,
            BidInputHandler2(viewModel)
        )
    }
}
