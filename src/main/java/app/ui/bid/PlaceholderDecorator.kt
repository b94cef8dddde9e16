/*
 * Decorates a text field. While the shared text state is empty it emits a 13sp placeholder hint,
 * then it always emits the inner field passed in after it.
 */
package app.ui.bid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.components.call

class PlaceholderDecorator(val valueState: MutableState<String>) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, intValue: Int) {
        var intValue = intValue
        if ((intValue and 6) == 0) {
            // If the caller left this parameter's bits unset, they are filled here: 4 when the
            // inner field lambda is a different instance from last time, 2 when it is the same.
            intValue = intValue or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }
        // Flags of 16 with an unchanged lambda become 18, which matches the mask, so the body can
        // skip. A changed lambda gives 20, masked to 16, so the body runs.
        if ((intValue and 19) != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1417256746,
                    intValue,
                    -1,
                    "com.example.sattamatka.ui.screens.bid.FullSangamBetScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullSangamBetScreen.kt:279)"
                )
            }
            // The replace group keeps the conditional placeholder's slots apart, so showing or
            // hiding it does not shift the inner field's state.
            composer.startReplaceGroup(-366704729)
            // Placeholder shown while the field is empty
            if (valueState.value.length == 0) {
                composer.call { Text("Enter 3-digit p", color = Color(4288585374L), fontSize = 13.sp, fontWeight = FontWeight.Normal) }
            }
            composer.endReplaceGroup()
            // Only bits 1 to 3, the inner field's own changed state, are passed on as its flags.
            innerTextField(composer, intValue and 14); if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
