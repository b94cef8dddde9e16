package app.payment.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Relays checkout results from MainActivity (the checkout's listener) to whoever collects them.
 */
object PaymentEvents {
    sealed class PaymentResult

    private val _results = MutableSharedFlow<PaymentResult>(extraBufferCapacity = 1)
    val results: SharedFlow<PaymentResult> = _results.asSharedFlow()

    fun emitResult(result: PaymentResult) {
        _results.tryEmit(result)
    }
}
