/*
 * One class works both as an OkHttp callback and as a one-argument function, and kind decides what
 * the function does. As a callback, argument must be a coroutine continuation, and it is resumed
 * with the HTTP response or the failure. As a function, it can cancel the call in receiver,
 * forward text edits to a bid view model or a two-string lambda, or update bet amounts in jackpot
 * or starline state. In every branch, receiver and argument are cast to the types that branch
 * expects.
 */
package app.imageloader

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.CancellableContinuation as ResumableContinuation
import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.Response as HttpResponse
import java.io.IOException

/**
 * The meaning of receiver and argument depends on kind. A mismatched pair fails with a
 * ClassCastException when invoke runs.
 */
class DispatchingCallback(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : HttpCallback, (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (argument as ResumableContinuation<HttpResponse>).resumeWith(Result.success(response))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: HttpCall, e: IOException) {
        // A failure that arrives after the call was canceled is dropped, and the continuation is
        // not resumed.
        if (!call.isCanceled()) {
            (argument as ResumableContinuation<HttpResponse>).resumeWith(Result.failure(e))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Any throwable from cancel is swallowed, so this branch always returns Unit.
                try {
                    (receiver as HttpCall).cancel()
                } catch (t: Throwable) {
                    // Do nothing.
                }
                Unit
            }
            1 -> {
                // p1 is the new text and argument is the key it belongs to.
                val value = p1 as String
                (receiver as BidViewModel).updateDigitAmount(argument as String, value)
                Unit
            }
            2 -> {
                val value = p1 as String
                val onChange = receiver as (String, String) -> Any?
                onChange(argument as String, value)
                Unit
            }
            3 -> {
                val value = p1 as String
                val viewModel = receiver as JackpotViewModel
                val number = argument as String
                // Only digits are accepted, at most six of them.
                if (value.isNotEmpty()) {
                    // "12a" is rejected at the first non-digit. "1234567" has seven digits and is
                    // also rejected. Empty text passes and removes the entry.
                    for (i in 0 until value.length) {
                        if (!Character.isDigit(value[i])) {
                            return Unit
                        }
                    }
                    if (value.length > 6) {
                        return Unit
                    }
                }
                // This is a compare-and-set loop. If another update changes the state between the
                // read and the write, the map and total are rebuilt from the newer state, so that
                // edit is not lost.
                do {
                    val state = viewModel.ticketFilterState
                    val current = state.value
                    val bids = current.betAmounts.toMutableMap()
                    if (value.isEmpty()) {
                        bids.remove(number)
                    } else {
                        bids[number] = value
                    }
                    // Amounts that don't parse count as 0. For example, {"1":"10","2":"25"} gives
                    // 35.0.
                    var total = 0.0
                    for (amount in bids.values) {
                        total += amount.toDoubleOrNull() ?: 0.0
                    }
                } while (!state.compareAndSet(current, current.copy(error = null, betAmounts = bids, totalAmount = total)))
                Unit
            }
            else -> {
                val value = p1 as String
                val viewModel = receiver as StarlineViewModel
                val number = argument as String
                // Only digits are accepted, at most six of them.
                if (value.isNotEmpty()) {
                    for (i in 0 until value.length) {
                        if (!Character.isDigit(value[i])) {
                            return Unit
                        }
                    }
                    if (value.length > 6) {
                        return Unit
                    }
                }
                do {
                    val state = viewModel._betState
                    val current = state.value
                    val bids = current.betAmounts.toMutableMap()
                    if (value.isEmpty()) {
                        bids.remove(number)
                    } else {
                        bids[number] = value
                    }
                    var total = 0.0
                    for (amount in bids.values) {
                        total += amount.toDoubleOrNull() ?: 0.0
                    }
                } while (!state.compareAndSet(current, current.copy(errorMessage = null, betAmounts = bids, totalAmount = total)))
                Unit
            }
        }
    }
}
