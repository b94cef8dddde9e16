/*
 * Draws the title of the jackpot history top bar: the localized history string in bold white text.
 * It is a singleton with no captured state, so every use shares one instance and depends only on
 * the composer.
 */
package app.jackpot.ui;

import app.ui.components.MangledCalls;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.dorvatec.sattamatka.R;

public final class HistoryTitleLambda implements kotlin.jvm.functions.Function2 {
    public static final HistoryTitleLambda INSTANCE = new HistoryTitleLambda();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();
        // Skips only when the low two change bits are 2, meaning no parameter changed, and the
        // composer allows skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(733332484, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.ComposableSingletons$JackpotHistoryScreenKt.lambda-1.<anonymous> (JackpotHistoryScreen.kt:37)");
            }
            // Only the text, colour and font weight are set here; the trailing bit mask marks
            // every other text parameter as defaulted.
            MangledCalls.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.jackpot_history, $composer, 0), null, MangledCalls.getWhite_0d7_KjU(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196992, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
