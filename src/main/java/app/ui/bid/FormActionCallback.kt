/*
 * Runs one of several form actions from a single no-argument callback, with the action picked by
 * the integer kind fixed at construction. Kinds 0 and 1 reset a sangam view model and blank three
 * text states. Kind 2 applies a chosen bank name to a state and a FundsViewModel, then clears a
 * flag. Any other kind applies a passbook filter mode. The constructor used must suit the kind,
 * because invoke() casts each stored field to the type its branch expects.
 */
package app.ui.bid

import androidx.compose.runtime.MutableState
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import passbook.PassbookFilterMode

class FormActionCallback : Function0<Unit> {

    // Selects which form action invoke() performs
    val kind: Int
    val payload: Any?
    val fieldText: MutableState<*>?
    val fieldFlag: MutableState<*>?
    val target: Any?

    constructor(
        payload: Any?,
        fieldText: MutableState<*>?,
        fieldFlag: MutableState<*>?,
        target: MutableState<*>?,
        kind: Int
    ) {
        this.kind = kind
        this.payload = payload
        this.fieldText = fieldText
        this.fieldFlag = fieldFlag
        this.target = target
    }

    constructor(
        payload: String?,
        target: FundsViewModel?,
        fieldText: MutableState<*>?,
        fieldFlag: MutableState<*>?
    ) {
        // This constructor always builds the bank-selection action, storing the FundsViewModel in
        // target.
        this.kind = 2
        this.payload = payload
        this.target = target
        this.fieldText = fieldText
        this.fieldFlag = fieldFlag
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                (payload as FullSangamViewModel).resetState()
                (fieldText as MutableState<Any?>).value = ""
                (fieldFlag as MutableState<Any?>).value = ""
                (target as MutableState<Any?>).value = ""
            }
            1 -> {
                (payload as HalfSangamViewModel).resetSubmitResult()
                (fieldText as MutableState<Any?>).value = ""
                (fieldFlag as MutableState<Any?>).value = ""
                (target as MutableState<Any?>).value = ""
            }
            2 -> {
                val s = payload as String?
                (fieldText as MutableState<Any?>).value = s
                // Choosing "Other" puts that text in fieldText but sends an empty name to the
                // model, so it calls updateBankName(""). Any other choice, such as a listed bank
                // name, is passed through unchanged.
                val b2 = s == "Other"
                val model = target as FundsViewModel?
                if (!b2) {
                    model!!.updateBankName(s!!)
                } else {
                    model!!.updateBankName("")
                }
                (fieldFlag as MutableState<Boolean>).value = false
            }
            else -> {
                // CUSTOM only raises the fieldText flag and leaves the stored mode as it was.
                // Other modes are written to fieldFlag. In both cases target is then set to false.
                val mode = payload as PassbookFilterMode?
                if (mode == PassbookFilterMode.CUSTOM) {
                    (fieldText as MutableState<Boolean>).value = true
                } else {
                    (fieldFlag!! as MutableState<PassbookFilterMode?>).value = mode
                }
                (target as MutableState<Boolean>).value = false
            }
        }
    }
}
