package app.ui.bid

/**
 * Filters text input to digits and forwards at most six characters. Every kind value runs the same
 * check. Any non-digit input is dropped without a callback. An empty string passes the all-digits
 * test, so callback("") is sent.
 */
class DigitCodeHandler(
    private val callback: (String) -> Unit,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(it: String) {
        when (kind) {
            0 -> { if (it.all { c -> c.isDigit() }) callback(it.take(6)) }
            1 -> { if (it.all { c -> c.isDigit() }) callback(it.take(6)) }
            2 -> { if (it.all { c -> c.isDigit() }) callback(it.take(6)) }
            else -> { if (it.all { c -> c.isDigit() }) callback(it.take(6)) }
        }
    }
}
