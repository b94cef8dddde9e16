/*
 * Draws the top of the DP Motor bet screen inside a white column. First comes an app bar whose
 * title is the given title plus " - DP Motor" and whose back button calls onBack. Below it sits
 * the date and session header, filled from state.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.dateAndSessionHeader
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DpMotorBetContent(state: DpMotorState, viewModel: DpMotorViewModel, title: String, onBack: () -> Unit) {
    Column(modifier = Modifier.background(Color.White)) {
        // The container and navigation icon colours are set to white and black so the bar matches
        // the column background.
        TopAppBar(
            title = { Text("$title - DP Motor", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletons.lambda1) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White, navigationIconContentColor = Color.Black)
        )
        // Which sessions can be picked comes from state.canBetOpen and state.canBetClose. A
        // session change is handed to DpMotorInputAction, built from viewModel and 0.
        dateAndSessionHeader(
            gameSession = state.session,
            canBetOpen = state.canBetOpen,
            canBetClose = state.canBetClose,
            onSessionChange = DpMotorInputAction(viewModel, 0)
        )
    }
}
