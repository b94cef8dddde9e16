/*
 * Composable title text showing the captured market name followed by " - Full Sangam", in black,
 * bold, 18 sp type.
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

public final class FullSangamTitleLambda implements Function2 {

    public final String marketName;

    public FullSangamTitleLambda(String str) {
        this.marketName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The text is skipped only when the low two bits of the changed mask are 2 (no input
        // changed) and the composer permits skipping. Otherwise it is composed and, if tracing is
        // on, wrapped in a trace event.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-473874920, intValue, -1, "com.sampledev.sattamatka.ui.screens.bid.FullSangamBetScreen.<anonymous>.<anonymous>.<anonymous> (FullSangamBetScreen.kt:129)");
            }
            // For example, "Main" gives "Main - Full Sangam".
            MangledCalls.Text__4IGK_g(this.marketName + " - Full Sangam", null, MangledCalls.getBlack_0d7_KjU(), TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
