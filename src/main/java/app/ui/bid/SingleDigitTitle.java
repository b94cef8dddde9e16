/*
 * Draws the title text for a single-digit bid screen, appending " - Single Digit" to the captured
 * game name in bold black 18sp type; for "Morning" it shows "Morning - Single Digit", and a null
 * name becomes "null - Single Digit" under Java string concatenation.
 */
package app.ui.bid;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.components.MangledCalls;

public final class SingleDigitTitle implements kotlin.jvm.functions.Function2 {
    public final String gameName;

    public SingleDigitTitle(String gameName) {
        this.gameName = gameName;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low flag bits equal to 2 while the composer may skip mean the title is left as last
        // drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1017218115, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreen.<anonymous>.<anonymous>.<anonymous> (SingleDigitBetScreen.kt:108)");
            }
            // The defaults mask leaves every argument other than text, color, size and weight at
            // its default, so the nulls and zeros passed here are not used.
            MangledCalls.Text__4IGK_g(gameName + " - Single Digit", null, MangledCalls.getBlack_0d7_KjU(), TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
