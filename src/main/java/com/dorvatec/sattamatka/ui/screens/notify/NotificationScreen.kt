/*
 * Shows the notification prompt and wires its two buttons to callbacks built from the view model
 * and onContinue. The permission launcher is registered during composition and sends its result to
 * onPermissionResult. The enable callback is given that launcher; the skip callback gets neither
 * the launcher nor the result. All three callbacks are remembered against their inputs, so a
 * recomposition reuses them, while a new view model or onContinue builds fresh ones. The layout is
 * one centred, scrollable column: icon, title, text, then the two buttons.
 */
package com.dorvatec.sattamatka.ui.screens.notify

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bid.actions.FundsActionHandler
import app.ui.auth.PinActionCallback
import app.ui.components.GameVerticalsCallback
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * The onboarding step after the language: enable push notifications or skip them, then go on
 * ([onContinue], to the sign-in). Enabling asks for POST_NOTIFICATIONS on API 33+ and stores the
 * answer; skipping stores the opt-out.
 */
@Composable
fun NotificationScreen(viewModel: NotificationViewModel, onContinue: () -> Unit) {
    // Declared before the launcher because the launcher's result lambda captures it, and a local
    // val must exist before it is used.
    val onPermissionResult = remember(viewModel, onContinue) { GameVerticalsCallback(8, viewModel, onContinue) }
    // RequestPermission delivers a Boolean, true when granted, which is passed straight to
    // onPermissionResult.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onPermissionResult(it) }
    // Keyed on the launcher too, so the callback never keeps a launcher from an earlier
    // composition.
    val onEnable = remember(viewModel, onContinue, permissionLauncher) { PinActionCallback(viewModel, permissionLauncher, onContinue, 4) }
    // Built from the view model and onContinue only; it is handed no launcher.
    val onSkip = remember(viewModel, onContinue) { FundsActionHandler(16, viewModel, onContinue) }
    // verticalScroll comes before padding, so the 24dp inset scrolls with the content; while the
    // content fits, Arrangement.Center keeps it centred.
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // There is no content description because the icon is decorative and the title below
        // carries the meaning.
        Icon(Icons.Filled.NotificationsActive, contentDescription = null, tint = AppColors.primary, modifier = Modifier.size(72.dp))
        Spacer(Modifier.height(24.dp))
        Text("Stay Updated", color = AppColors.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(
            "Get market results, wallet updates and offers as soon as they happen.",
            color = AppColors.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = { onEnable() },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
        ) { Text("ENABLE NOTIFICATIONS", fontWeight = FontWeight.Bold) }
        Spacer(Modifier.height(8.dp))
        TextButton(onClick = { onSkip() }) { Text("SKIP", color = AppColors.textSecondary) }
    }
}
