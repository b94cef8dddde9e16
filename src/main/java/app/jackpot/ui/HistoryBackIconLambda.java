/*
 * Draws the back-arrow icon of the jackpot history top bar as a stateless singleton composable.
 * The icon is auto-mirrored, so it flips in right-to-left layouts. It is tinted white and carries
 * the localized back string as its content description.
 */
package app.jackpot.ui;

import app.ui.components.MangledCalls;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvatec.sattamatka.R;

public final class HistoryBackIconLambda implements kotlin.jvm.functions.Function2 {
    public static final HistoryBackIconLambda INSTANCE = new HistoryBackIconLambda();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();
        // Skips drawing when the low two change bits are 2 and the composer allows skipping. The
        // icon depends on no captured values, so only the composer decides.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(640324003, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.ComposableSingletons$JackpotHistoryScreenKt.lambda-2.<anonymous> (JackpotHistoryScreen.kt:40)");
            }
            // Loads the description text from resources on each composition so it follows the
            // current locale. The final 4 marks the modifier argument as defaulted.
            MangledCalls.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, $composer, 0), null, MangledCalls.getWhite_0d7_KjU(), $composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
