/*
 * Draws the captured string as a small bold text in the current theme's error color, or skips
 * drawing when the composer allows it.
 */
package app.funds.ui;

import androidx.compose.material3.MaterialTheme;
import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorLabelText implements Function2 {
    public final String $text;

    public ErrorLabelText(String text) {
        this.$text = text;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int iIntValue = ((Number) object2).intValue();
        Composer composer2 = composer;
        // The low two bits of the Integer decide skipping. A value of 2 (for example 6 & 3 = 2)
        // together with a skipping composer skips the group; 0, 1 or 3 always draw.
        if ((iIntValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-136701099, iIntValue, -1, "com.dorvatec.sattamatka.ui.screens.funds.FundsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FundsScreen.kt:412)");
            }
            // Text size is 11 sp, the weight is bold, and the color is the error entry of
            // MaterialTheme's color scheme. The remaining arguments are nulls and zeros.
            MangledCalls.Text__4IGK_g(this.$text, null, MangledCalls.getError_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), TextUnitKt.getSp(11), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
