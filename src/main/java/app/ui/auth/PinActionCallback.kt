/*
 * Runs one of seven UI actions from a single Function0 object. The arm value, fixed at
 * construction, picks the branch, and target, argument and holder are cast to whatever types that
 * branch needs. Callers must pair each arm with matching objects, because a wrong type only fails
 * with a ClassCastException when invoke runs. Arms 0 and 4 start coroutines in a view model's
 * scope; the other arms update Compose state, go back or start an activity directly.
 */
package app.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.referral.ui.ReferralUiState
import app.ui.bid.SangamBid
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.launch
import notify.NotificationSetupTask
import passbook.TransactionType

/**
 * Shared click/back callback; [arm] selects which action runs.
 */
class PinActionCallback : Function0<Unit> {
    /**
     * Values 0 to 5 pick the matching case, and any other value, negatives included, runs the
     * invite-sharing case.
     */
    val arm: Int
    val target: Any?
    val argument: Any?
    val holder: Any?

    constructor(target: Any?, argument: Any?, holder: MutableState<*>, arm: Int) {
        this.arm = arm
        this.target = target
        this.argument = argument
        this.holder = holder
    }

    /**
     * This constructor takes holder before argument and allows a holder that is not state, such as
     * the referral stats the share branch reads. Both constructors fill the same three fields.
     */
    constructor(target: Any?, holder: Any?, argument: Any?, arm: Int) {
        this.arm = arm
        this.target = target
        this.holder = holder
        this.argument = argument
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (arm) {
            // Both PIN fields are read when the click happens, so the launched task gets the
            // current text rather than values captured at construction.
            0 -> {
                val oldPassword = (holder as MutableState<String>).value
                val newPassword = (argument as MutableState<String>).value
                val model = target as ChangePasswordViewModel
                model.viewModelScope.launch(block = ChangePasswordTask(model, oldPassword, newPassword, null))
            }
            1 -> {
                // The jodi is stored in a copy of the UI state, and the holder flag is then set to
                // false.
                val model = target as RedBracketViewModel
                val jodi = argument as String
                model.setUiState(model.uiState.copy(selectedJodi = jodi))
                (holder as MutableState<Boolean>).value = false
            }
            2 -> {
                val bids = holder as MutableState<List<SangamBid>>
                val removedKey = (target as SangamBid).key
                // Drop every bid with the removed key, then clear its amount
                bids.value = bids.value.filter { it.key != removedKey }
                (argument as BidViewModel).updateDigitAmount(removedKey.toString(), "")
            }
            // When the holder flag is false, onBack runs at once. Otherwise the web view steps
            // back through its history if it can, and onBack runs only when the view is null or
            // has no page to go back to.
            3 -> {
                val onBack = target as Function0<Unit>
                if (!(holder as MutableState<Boolean>).value) {
                    onBack.invoke()
                } else {
                    val webView = argument as State<WebView?>
                    if (webView.value != null && webView.value!!.canGoBack()) {
                        webView.value?.goBack()
                    } else {
                        onBack.invoke()
                    }
                }
            }
            // The setup task is launched first in either case. After that the code either asks for
            // the permission or marks notifications enabled directly.
            4 -> {
                val model = target as NotificationViewModel
                model.viewModelScope.launch(block = NotificationSetupTask(model, null))
                // Runtime notification permission exists from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    (holder as ManagedActivityResultLauncher<String, *>).launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    // Below API 33 there is no prompt, so the enabled flag and the argument
                    // callback are set and run here instead of waiting for a permission result.
                    model.setEnabled(true)
                    (argument as Function0<Unit>).invoke()
                }
            }
            // Stores the chosen transaction type and clears the flag held in argument.
            5 -> {
                (holder as MutableState<TransactionType>).value = target as TransactionType
                (argument as MutableState<Boolean>).value = false
            }
            else -> {
                // The referral code from the stats response is used only when the UI state's
                // invite code is null.
                val inviteCode = (argument as State<ReferralUiState>).value.inviteCode
                    ?: (holder as ReferralStatsResponse).referralCode
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", inviteCode)
                // Wrapping the intent in a chooser makes the system show the app picker each time
                // instead of sending to a default target.
                val chooser = Intent.createChooser(intent, "Share invite via")
                (target as Context).startActivity(chooser)
            }
        }
    }
}
