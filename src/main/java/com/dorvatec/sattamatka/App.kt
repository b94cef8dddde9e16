/*
 * Builds the activity's composed UI. App wraps the screen in the theme, while LanguageDialogHost
 * owns the navigation controller and listens for session events. It forwards a reported message to
 * the dialog callbacks and then draws Content with the injected authEventManagerHolder.
 */
package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.navigation.Content
import com.dorvatec.sattamatka.ui.theme.AppTheme

/** The root of MainActivity's content: the app's theme around the activity's screen. */
@Composable
fun App() {
    AppTheme {
        // Precondition: App must be hosted by a MainActivity, or this cast throws
        // ClassCastException.
        MainActivityContent(LocalContext.current as MainActivity)
    }
}

/**
 * The app's navigation host. Session events from [MainActivity.authEventManager] are collected
 * while it is shown; a blocked account's message is handed to the notice dialog.
 */
@Composable
internal fun LanguageDialogHost(
    activity: MainActivity,
    applicationContext: Context,
    pendingLanguageTag: String,
    onPendingLanguageTagChange: (String) -> Unit,
    showLanguageDialog: Boolean,
    onShowLanguageDialogChange: (Boolean) -> Unit,
) {
    val navController = rememberNavController()
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    // Keyed on navController, so collection starts once per controller and is cancelled when the
    // host leaves composition.
    LaunchedEffect(navController) {
        activity.collectAuthEvents(applicationContext, navController, errorMessage, isLoading)
    }
    // Re-runs only when the message changes, and null does nothing. The same text set twice in a
    // row does not reopen the dialog.
    LaunchedEffect(errorMessage.value) {
        errorMessage.value?.let {
            onPendingLanguageTagChange(it)
            onShowLanguageDialogChange(true)
        }
    }
    Content(navController, activity.authEventManagerHolder)
}
