package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects auth events from [MainActivity.authEventManager] for as long as the calling coroutine runs.
 * Events are emitted on network threads; they are handled on the main thread, which the toast and
 * the navigation need.
 */
suspend inline fun MainActivity.collectAuthEvents(
    context: Context,
    navController: NavHostController,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
): Nothing = withContext(Dispatchers.Main.immediate) { authEventManager.eventFlow.collect(
    AuthEventCollector(context, navController, errorMessage, isLoading)
) }
