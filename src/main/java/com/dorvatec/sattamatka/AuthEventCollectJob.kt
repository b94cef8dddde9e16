package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.runtime.MutableState
import g0.l0_2

/** Collects auth events from [MainActivity.authEventManager] for as long as the calling coroutine runs. */
suspend inline fun MainActivity.collectAuthEvents(
    context: Context,
    navController: l0_2,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) = authEventManager.eventFlow.collect(
    AuthEventCollector(context, navController, errorMessage, isLoading)
)
