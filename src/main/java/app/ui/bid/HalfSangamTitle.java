/*
 * Draws the Half Sangam screen's title in black, bold, 18 sp text: the given title followed by " -
 * Half Sangam".
 */
package app.ui.bid;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.components.MangledCalls;

public final class HalfSangamTitle implements Function2 {
    public final String $title;

    public HalfSangamTitle(String str) {
        this.$title = str;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int changed = ((Number) num).intValue();
        // Drawing is skipped and the group ends unchanged when the low two change bits equal 2 and
        // the composer reports skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls run as a pair, only while a composition trace is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1822904972, changed, -1, "com.example.sattamatka.ui.screens.bid.HalfSangamBetScreen.<anonymous>.<anonymous>.<anonymous> (HalfSangamBetScreen.kt:169)");
            }
            MangledCalls.Text__4IGK_g(this.$title + " - Half Sangam", null, MangledCalls.getBlack_0d7_KjU(), TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
