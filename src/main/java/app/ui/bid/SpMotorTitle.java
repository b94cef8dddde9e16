/*
 * Draws the SP motor screen title as 18 sp bold black text. Compose calls it as a composable
 * lambda, passing a Composer and change flags.
 */
package app.ui.bid;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.MangledCalls;

public final class SpMotorTitle implements kotlin.jvm.functions.Function2 {
    public final String marketName;

    public SpMotorTitle(String marketName) {
        this.marketName = marketName;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the two low flag bits equal 2 and the composer is skipping, the earlier output is
        // kept and no text is drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1573005058, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreen.<anonymous>.<anonymous>.<anonymous> (SpMotorBetScreen.kt:94)");
            }
            // The title is rebuilt on each composition by appending " - SP Motor", so a market
            // name of "Day" gives "Day - SP Motor" and a null name gives "null - SP Motor".
            String title = this.marketName + " - SP Motor";
            long black_0d7_KjU = MangledCalls.getBlack_0d7_KjU();
            FontWeight bold = FontWeight.Companion.getBold();
            MangledCalls.Text__4IGK_g(title, null, black_0d7_KjU, TextUnitKt.getSp(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
