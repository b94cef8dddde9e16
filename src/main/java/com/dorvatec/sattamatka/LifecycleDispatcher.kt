/*
 * Runs one of three lifecycle reactions, chosen by the kind number given at construction. Each
 * casts target to the type that reaction needs. Kind 0 syncs a wallet view model on resume. Kind 1
 * forwards every event to a navigation controller's back stack. Any other kind toggles whether a
 * saved-state registry may save. A target of the wrong type throws ClassCastException when the
 * first event reaches its cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.dorvatec.sattamatka

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel
import kotlinx.coroutines.launch

/**
 * A single LifecycleEventObserver whose onStateChanged body is selected by [kind].
 */
class LifecycleDispatcher(val target: Any, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_RESUME) {
                val walletViewModel = target as WalletSyncViewModel
                // Each ON_RESUME launches a new coroutine in the view model's own scope, so the
                // sync stops when that view model is cleared.
                walletViewModel.viewModelScope.launch { walletViewModel.syncWallet() }
            }
            1 -> {
                val navController = target as androidx.navigation.NavController
                navController.hostLifecycleState = event.targetState
                // Reading graph throws before a graph is set. runCatching turns that into a skip,
                // so the host state is still recorded but no back stack entry is updated.
                if (runCatching { navController.graph }.isSuccess) {
                    for (entry in navController.currentBackStack.value) {
                        entry.handleLifecycleEvent(event)
                        entry.updateState()
                    }
                }
            }
            else -> {
                val clipboard = target as androidx.savedstate.SavedStateRegistry
                if (event == Lifecycle.Event.ON_START) {
                    // Saving is allowed only between ON_START and ON_STOP; every other event
                    // leaves the flag as it was.
                    clipboard.isAllowingSavingState = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    clipboard.isAllowingSavingState = false
                }
            }
        }
    }
}
