/*
 * Draws the SP Motor bet header on a white background: a top app bar with the title and a back
 * button, then a date and session header fed from the given state. Session changes go to a handler
 * bound to the view model. No date click action is supplied.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.dateAndSessionHeader

/**
 * Opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SpMotorBetContent(
    state: SpMotorState,
    viewModel: SpMotorViewModel,
    title: String,
    onBack: () -> Unit
) {
    Column(modifier = Modifier.background(Color.White)) {
        TopAppBar(
            title = { Text("$title - SP Motor", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            navigationIcon = @androidx.compose.runtime.Composable { IconButton(
                onClick = onBack,
                content = ComposableSingletons.lambda1
            ) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
                navigationIconContentColor = Color.Black
            )
        )
        // Passing null for onDateClick gives the header no date action; the handler is remembered
        // keyed on viewModel, so a new view model gets a new handler.
        dateAndSessionHeader(
            selectedSession = state.session,
            canOpen = state.canBetOpen,
            canClose = state.canBetClose,
            onSessionChange = remember(viewModel) { SpMotorInputHandler(viewModel, 0) },
            onDateClick = null
        )
    }
}
