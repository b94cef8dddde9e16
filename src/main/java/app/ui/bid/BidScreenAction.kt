/*
 * Serves as one click callback that either records a Sangam bid or applies a date-range pick,
 * depending on action, and uses the same five constructor slots for both jobs. For action 0 the
 * slots hold a BidViewModel, the selected digit, the selected number, the amount text and the bet
 * list. For any other action they hold a DateRangePickerState, the start date, the end date, the
 * filter choice and a flag that gets set to false. Every slot is cast when it is used, so passing
 * the wrong kind of value fails with a ClassCastException at click time.
 */
package app.ui.bid

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DateRangePickerState
import androidx.compose.runtime.MutableState
import passbook.DateFilter
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import java.time.Instant
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
class BidScreenAction(
    private val viewModel: Any,
    private val selectedDigit: MutableState<*>,
    private val selectedNumber: MutableState<*>,
    private val amountText: MutableState<*>,
    private val bets: MutableState<*>,
    private val action: Int
) : Function0<Unit> {
    // Action 0 adds or replaces a bid; any other action applies the picked date range and closes the picker.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (action != 0) {
            val dateRangePickerState = viewModel as DateRangePickerState
            val start = dateRangePickerState.selectedStartDateMillis
            val end = dateRangePickerState.selectedEndDateMillis
            // If either end of the range is unset, the dates and filter keep their old values, but
            // the flag below is still cleared.
            if (start != null && end != null) {
                // Millis are converted to dates in UTC, the zone the picker reports them in.
                val startDate = Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC).toLocalDate()
                (selectedDigit as MutableState<Any?>).value = startDate
                val endDate = Instant.ofEpochMilli(end).atZone(ZoneOffset.UTC).toLocalDate()
                (selectedNumber as MutableState<Any?>).value = endDate
                (amountText as MutableState<Any?>).value = DateFilter.CUSTOM
            }
            (bets as MutableState<Any?>).value = false
        } else {
            val digit = (selectedDigit.value as Number).toInt()
            // A click with no number chosen yet ends here and changes nothing.
            val number = selectedNumber.value as Int? ?: return
            val amount = (amountText.value as String).toIntOrNull()
            // Text that does not parse, or an amount under 10, is dropped. The typed text is left
            // in place so it can be corrected.
            if (amount == null || amount < 10) return
            // The key comes from the digit and number pair. For example, digit 3 and number 120
            // hash the string "3-120", so entering the same pair again replaces its bid instead of
            // adding a second one.
            val key = "$digit-$number".hashCode()
            val bid = SangamBid(
                openAnk = digit,
                closePatti = number,
                key = key,
                amount = amount.toString()
            )
            val bl = (bets.value as List<SangamBid>).toMutableList()
            val idx = bl.indexOfFirst { it.key == key }
            if (idx >= 0) {
                bl[idx] = bid
            } else {
                bl.add(bid)
            }
            (bets as MutableState<Any?>).value = bl.toList()
            val stringAmount = amount.toString()
            (viewModel as BidViewModel).updateDigitAmount(key.toString(), stringAmount)
            (amountText as MutableState<Any?>).value = ""
        }
    }
}
