/*
 * Composable title text showing the captured market name followed by " - Jodi Digit Bulk", in
 * black, bold, 18 sp type.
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

public final class BidTitleLambda implements Function2 {

    public final String marketName;

    public BidTitleLambda(String str) {
        this.marketName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Drawing is skipped only when the low two bits of the changed mask are 2, meaning no
        // input changed, and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1150304743, intValue, -1, "com.sampledev.sattamatka.ui.screens.bid.JodiBulkBetScreen.<anonymous>.<anonymous>.<anonymous> (JodiBulkBetScreen.kt:99)");
            }
            // For marketName "Main" the text is "Main - Jodi Digit Bulk"; the name is appended as
            // is, so a null name gives "null - Jodi Digit Bulk".
            MangledCalls.Text__4IGK_g(this.marketName + " - Jodi Digit Bulk", null, MangledCalls.getBlack_0d7_KjU(), TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
