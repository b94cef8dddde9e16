package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

// kind selects which field the returned callback updates and how the input is filtered
fun BidInputHandler2(
    viewModel: BidViewModel,
    kind: Int = 0,
): (String) -> Unit = when (kind) {
    1 -> ({ v: String -> viewModel.setAmount(v) })
    2 -> ({ v: String -> viewModel.setDigitInput(v) })
    4, 7, 11 -> {
        // Input with any non-digit is ignored whole, not stripped; digits are cut to six, so
        // "1234567" sets "123456".
        val f: (String) -> Unit = { v -> if (v.all { it.isDigit() }) viewModel.setAmount(v.take(6)) }
        f
    }
    6 -> {
        // Same rule as above, capped at two digits.
        val f: (String) -> Unit = { v -> if (v.all { it.isDigit() }) viewModel.setDigitInput(v.take(2)) }
        f
    }
    else -> ({ v: String -> viewModel.setSession(v) })
}
