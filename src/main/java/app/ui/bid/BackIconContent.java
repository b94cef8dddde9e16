/*
 * Supplies the default back-arrow icon, labelled "Back", as a content lambda that takes the
 * composer and its change flags; one shared instance is enough because nothing is captured.
 */
package app.ui.bid;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class BackIconContent implements kotlin.jvm.functions.Function2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two flag bits equal 2 and the composer allows skipping, the earlier output
        // is kept and no icon is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace key is the same number DpMotorBetSingletons uses as the key of the lambda
            // that wraps this instance.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2143492163, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.ComposableSingletons$DpMotorBetScreenKt.lambda-1.<anonymous> (DpMotorBetScreen.kt:107)");
            }
            IconKt.Icon(androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), composer, 0), null, "Back", null, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
