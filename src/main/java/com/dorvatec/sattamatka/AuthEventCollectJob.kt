package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/** Collects auth events from [MainActivity.authEventManager] for as long as the calling coroutine runs. */
suspend inline fun MainActivity.collectAuthEvents(
    context: Context,
    navController: NavHostController,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
): Nothing = authEventManager.eventFlow.collect(
    AuthEventCollector(context, navController, errorMessage, isLoading)
)
