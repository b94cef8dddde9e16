/*
 * Writes one kind of input into a shared MutableState, chosen by mode. Each branch casts the value
 * to its expected type, which throws ClassCastException on a mismatch, and then stores it with or
 * without filtering.
 */
package app.ui.bid

import androidx.compose.runtime.MutableState
import app.ui.actions.ObservableWebView
import com.dorvatec.sattamatka.domain.model.PassbookEntry

/** Input callbacks that validate a value before writing it to [target]. */
private class StateUpdateHandler(
    private val mode: Int,
    private val target: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // Modes 0 and 1 reject a digit string longer than three characters outright and keep
            // the old value, so "1234" changes nothing.
            0 ->
                (value as String).also { raw ->
                    if (raw.all { it.isDigit() } && raw.length <= 3) target.value = raw
                }
            1 ->
                (value as String).also { raw ->
                    if (raw.all { it.isDigit() } && raw.length <= 3) target.value = raw
                }
            // Modes 2, 3 and 7 accept digit strings but truncate them, so "1234567" becomes
            // "123456".
            2 -> (value as String).also { raw -> if (raw.all { it.isDigit() }) target.value = raw.take(6) }
            3 -> (value as String).also { raw -> if (raw.all { it.isDigit() }) target.value = raw.take(6) }
            4 -> (value as Int).also { target.value = it }
            5 -> (value as Int).also { target.value = it }
            6 -> (value as Int).also { target.value = it }
            7 -> (value as String).also { raw -> if (raw.all { it.isDigit() }) target.value = raw.take(6) }
            8 -> (value as ObservableWebView).also { target.value = it }
            9 -> (value as Boolean).also { target.value = it }
            // Unlike the digit modes, this mode strips disallowed characters instead of rejecting
            // the input, so "ab-12 c" becomes "ab12c", capped at 30 characters.
            10 ->
                (value as String).also { raw ->
                    val cleaned = raw.filter { it.isLetterOrDigit() }.take(30)
                    target.value = cleaned
                }
            11 -> (value as String).also { target.value = it }
            12 -> (value as String).also { target.value = it }
            13 -> (value as PassbookEntry).also { target.value = it }
            else -> (value as Int).also { target.value = it }
        }
    }
}
