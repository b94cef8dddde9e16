/*
 * Feeds each shared payment result to a collector bound to this view model.
 */
package app.funds.ui

import app.payment.util.PaymentEvents
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

internal suspend fun FundsViewModel.observePaymentResults() {
    PaymentEvents.results.collect(PaymentResultCollector(this))
}
