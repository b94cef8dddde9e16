/*
 * Renders one of two cards in a lazy list depending on kind. Kind 0 shows the referral code card
 * with copy and share actions, and any other value shows a WhatsApp contact card. The untyped
 * state is cast to ReferralUiState or ContactUiState to match, so the caller must pair kind with
 * the right state type or the cast throws.
 */
package app.referral.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.bid.actions.FundsActionHandler
import app.ui.auth.ContactActionHandler
import app.ui.auth.PinActionCallback
import app.ui.contact.ContactCard
import app.ui.contact.ContactUiState
import com.dorvatec.sattamatka.R

class ReferralListItem(
    private val kind: Int,
    private val context: Context,
    private val state: State<*>
) {
    @Composable
    fun LazyItemScope.Content() {
        if (kind == 0) {
            (state.value as ReferralUiState).stats?.let { stats ->
                val onCopy = remember(context, stats) { 
                    FundsActionHandler(18, context, stats) 
                }
                val onShare = remember(context, state, stats) { 
                    PinActionCallback(context, stats, state, 6) 
                }
                ReferralCodeCard(
                    referralCode = stats.referralCode,
                    onCopy = onCopy,
                    onShare = onShare
                )
            }
        } else {
            // A null WhatsApp number shows as empty text rather than hiding the card.
            ContactCard(
                icon = painterResource(R.drawable.ic_whatsapp),
                iconColor = Color(0xFF25D366),
                name = (state.value as ContactUiState).whatsappNumber ?: "",
                onClick = remember(state, context) { ContactActionHandler(6, context, state) }
            )
        }
    }
}
