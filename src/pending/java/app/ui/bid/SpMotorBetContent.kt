package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.auth.ScreenLambda
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.dateAndSessionHeader

@Composable
fun SpMotorBetContent(
    state: SpMotorState,
    viewModel: SpMotorViewModel,
    title: String,
    onBack: () -> Unit
) {
    Column(modifier = Modifier.background(Color.White)) {
        // Container and icon colours are fixed white and black rather than taken from AppColors.
        TopAppBar(
            title = { SpMotorTitle(title) },
            navigationIcon = @androidx.compose.runtime.Composable { ScreenLambda(
                14,
                onBack
            ) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
                navigationIconContentColor = Color.Black
            )
        )
        // The session handler is remembered per viewModel so recomposition keeps one instance. No
        // date click handler is passed.
        dateAndSessionHeader(
            selectedSession = state.session,
            canOpen = state.canBetOpen,
            canClose = state.canBetClose,
            onSessionChange = remember(viewModel) { SpMotorInputHandler(viewModel, 0) },
            onDateClick = null
        )
    }
}
