/*
 * Thin composable wrappers that keep no state of their own. The DP motor bottom bar forwards its
 * arguments to MotorPanelContent, and both dateAndSessionHeader overloads forward to
 * DateAndSessionHeader with the same session, flags and callback. The session, the betting flags
 * and the view model all come from the caller, and a session pick goes back only through
 * onSessionChange.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.bid.MotorPanelContent

/** The DP motor bottom bar: bets, total and Place Bet (MotorPanelContent kind 0). */
@Composable
fun DpMotorBottomBar(state: DpMotorState, isBettingEnabled: Boolean, viewModel: DpMotorViewModel, isSessionOpen: Boolean) {
    MotorPanelContent(state, isBettingEnabled, viewModel, isSessionOpen, 0).invoke(currentComposer, 0)
}

/** The date and the OPEN/CLOSE picker of the motor screens (DateAndSessionHeader). */
@Composable
fun dateAndSessionHeader(gameSession: String, canBetOpen: Boolean, canBetClose: Boolean, onSessionChange: (String) -> Unit) {
    DateAndSessionHeader(gameSession, canBetOpen, canBetClose, onSessionChange)
}

/** As above; onDateClick is null on every caller (the date is not pickable). */
@Composable
fun dateAndSessionHeader(selectedSession: String, canOpen: Boolean, canClose: Boolean, onSessionChange: (String) -> Unit, onDateClick: (() -> Unit)?) {
    DateAndSessionHeader(selectedSession, canOpen, canClose, onSessionChange)
}
