/*
 * A successful payment result holding the payment, order and signature strings, all printed in
 * toString.
 */
package app.payment.util

data class PaymentSuccess(
    val paymentId: String,
    val orderId: String,
    val signature: String
) : PaymentEvents.PaymentResult() {
    override fun toString(): String =
        "Success(paymentId=$paymentId, orderId=$orderId, signature=$signature)"
}
