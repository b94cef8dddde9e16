/*
 * Composable title text for the jodi digit bet screen. It appends a fixed suffix to the market
 * title and draws the result in black, 18 sp and bold.
 */
package app.ui.bid;

import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JodiDigitTitleLambda implements Function2 {
    public final String title;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Skipped when the low two bits of the changed flags equal 2 and the composer allows
        // skipping, so the text is not drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1987688189, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.JodiDigitBetScreen.<anonymous>.<anonymous>.<anonymous> (JodiDigitBetScreen.kt:101)");
            }
            StringBuilder sb = new StringBuilder();
            // For example, a title of Evening gives Evening - Jodi Digit, and a null title gives
            // null - Jodi Digit.
            sb.append(title).append(" - Jodi Digit");
            // Only the text, colour, size and weight are set here, and the remaining text
            // parameters are passed as null, zero or false.
            MangledCalls.Text__4IGK_g(sb.toString(), null, MangledCalls.getBlack_0d7_KjU(), TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public JodiDigitTitleLambda(String title) {
        this.title = title;
    }
}
