/*
 * A payment result that carries an integer error code and an optional description.
 */
package app.payment.util

data class ErrorResult(
    val errorCode: Int,
    val description: String?
) : PaymentEvents.PaymentResult() {
    override fun toString(): String = "Error(errorCode=$errorCode, description=$description)"
}
