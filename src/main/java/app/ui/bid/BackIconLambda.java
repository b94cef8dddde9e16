/*
 * Draws the default filled back-arrow icon as a Compose Icon through one shared, stateless
 * instance, which ComposableSingletons3 wraps as its first lambda. The Composer comes in as the
 * first argument and the change mask as the second. The body either skips or emits the icon, with
 * trace calls around it.
 */
package app.ui.bid;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public BackIconLambda() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of the change mask equal 2 and the composer allows skipping,
        // nothing is emitted and the earlier output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end run only while tracing is active, and the two calls must stay
            // paired around the icon.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1035311843, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.ComposableSingletons$SpMotorBetScreenKt.lambda-1.<anonymous> (SpMotorBetScreen.kt:103)");
            }
            // "Back" is the content description that accessibility services read for the icon.
            IconKt.Icon(androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), composer, 0), null, "Back", null, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
