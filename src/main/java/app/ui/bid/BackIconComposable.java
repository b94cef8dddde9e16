/*
 * Composable body that draws the filled back-arrow icon with the content description Back. It is a
 * singleton Function2 that takes a Composer and the changed bitmask. When the low two bits of
 * changed equal 2 and the composer can skip, it skips to the end of its group. Otherwise it draws
 * the icon, and it emits trace start and end events only while tracing is on. It returns Unit on
 * both paths.
 */
package app.ui.bid;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

public final class BackIconComposable implements kotlin.jvm.functions.Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key is the same one ComposableSingletons2 registers this lambda under.
                ComposerKt.traceEventStart(1295621573, changed, -1,
                        "com.example.sattamatka.ui.screens.bid.ComposableSingletons$PannaBetScreenKt.lambda-1.<anonymous> (PannaBetScreen.kt:136)");
            }
            IconKt.Icon(androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), composer, 0), null, "Back", null,
                    composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
