/*
 * Composes the main screen. It syncs the wallet through WalletSyncViewModel on entering
 * composition and on every lifecycle resume, and renders LanguageDialogHost inside a Scaffold
 * padded for the status bar. The two remembered states are owned here and passed to the host as
 * values plus setters, so the host can raise the notice dialog drawn last, which shows
 * pendingLanguageTag.
 */
package com.dorvatec.sattamatka

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel

@Composable
internal fun MainActivityContent(activity: MainActivity) {
    val walletSyncViewModel: WalletSyncViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    val ctx = LocalContext.current
    var showLanguageDialog by remember { mutableStateOf(false) }
    var pendingLanguageTag by remember { mutableStateOf("") }

    // Runs once per entry into composition. Adding the observer below to an owner that is already
    // resumed also replays ON_RESUME, so syncWallet can run twice at start.
    LaunchedEffect(Unit) {
        walletSyncViewModel.syncWallet()
    }

    // Keyed on the owner, so a new owner disposes this effect and removes the old observer before
    // an observer is added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                walletSyncViewModel.syncWallet()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }


    // The modifier supplies the status-bar padding and contentWindowInsets is zero, so insets are
    // not applied twice. The content padding is ignored.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        contentWindowInsets = WindowInsets(0),
    ) { _ ->
        LanguageDialogHost(
            activity = activity,
            applicationContext = ctx,
            pendingLanguageTag = pendingLanguageTag,
            onPendingLanguageTagChange = { pendingLanguageTag = it },
            showLanguageDialog = showLanguageDialog,
            onShowLanguageDialogChange = { showLanguageDialog = it },
        )
    }

    // onDismissRequest does nothing, so back presses and outside taps leave the dialog open. Only
    // OK clears the flag, and pendingLanguageTag keeps its value.
    if (showLanguageDialog) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { showLanguageDialog = false }) {
                    Text(text = "OK")
                }
            },
            title = {
                Text(text = "Notice")
            },
            text = {
                Text(text = pendingLanguageTag)
            },
        )
    }
}
