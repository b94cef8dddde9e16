/*
 * Draws a session pill's text bold at 9 sp in the given colour, padded 5 dp horizontally and 2 dp
 * vertically. The redraw is skipped when the inputs are unchanged and the composer is skipping.
 */
package bids;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class SessionPill implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long color;

    public SessionPill(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A value of 2 in the low two bits means no input changed, so the existing content is
        // kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is in progress, and the end call below uses the same
            // check, so start and end stay balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1753441800, changed, -1, "com.dorvatec.sattamatka.ui.screens.bids.SessionPill.<anonymous> (BidHistoryScreen.kt:412)");
            }

            MangledCalls.Text__4IGK_g(this.text, MangledCalls.padding_VpY3zN4(Modifier.Companion, MangledCalls.constructor_impl(5), MangledCalls.constructor_impl(2)), this.color, TextUnitKt.getSp(9), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
