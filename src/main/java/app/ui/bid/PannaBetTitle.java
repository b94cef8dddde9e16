/*
 * Composable content that shows the title and subtitle joined by a hyphen, in bold black text at
 * 18sp. It skips to the end of its group only when the low two bits of changed equal 2 and the
 * composer can skip. Otherwise it draws the text, with trace start and end events that fire only
 * while tracing is on.
 */
package app.ui.bid;

import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

public final class PannaBetTitle implements kotlin.jvm.functions.Function2 {
    public final String $title;
    public final String $subtitle;

    public PannaBetTitle(String title, String subtitle) {
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Drawing runs unless both skip conditions hold, which is the inverse of the test
        // BackIconComposable uses.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1492670012, changed, -1, "com.example.sattamatka.ui.screens.bid.PannaBetScreen.<anonymous>.<anonymous>.<anonymous> (PannaBetScreen.kt:127)");
            }
            // Example: a title of Single and a subtitle of Open produce "Single - Open".
            String text = this.$title + " - " + this.$subtitle;
            long black = MangledCalls.getBlack_0d7_KjU();
            FontWeight bold = FontWeight.Companion.getBold();
            MangledCalls.Text__4IGK_g(text, null, black, TextUnitKt.getSp(18), null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
