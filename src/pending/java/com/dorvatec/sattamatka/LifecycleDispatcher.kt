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
        // kind decides how target is cast. If the kind and the target type don't match, the first
        // event throws ClassCastException.
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_RESUME) {
                val walletViewModel = target as WalletSyncViewModel
                // A sync is launched on every resume. Because it runs in viewModelScope, it is
                // cancelled when the view model is cleared.
                walletViewModel.viewModelScope.launch { walletViewModel.sync() }
            }
            1 -> {
                val navController = target as g0.J_2
                // The target state is recorded on every event, but entries are updated only while
                // c is set.
                navController.r = event.targetState
                if (navController.c != null) {
                    for (entry in navController.g as Iterable<g0.p_2>) {
                        entry.d = event.targetState
                        entry.e()
                    }
                }
            }
            else -> {
                val clipboard = target as n0.d_2
                if (event == Lifecycle.Event.ON_START) {
                    clipboard.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    clipboard.f = false
                }
            }
        }
    }
}
