/*
 * Composable lambda body that draws a back-arrow icon from the default filled ArrowBack vector,
 * with the text "Back" passed to Icon. It is wrapped once in BidComposableSingletons.lambda1 and
 * shared through its INSTANCE.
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

public final class BackArrowIconLambda implements Function2 {

    public static final BackArrowIconLambda INSTANCE = new BackArrowIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the changed mask equal 2, no input changed. Only then, and only
        // while the composer is skipping, is drawing skipped through skipToGroupEnd.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1428276770, intValue, -1, "com.sampledev.sattamatka.ui.screens.bid.ComposableSingletons$SingleBulkDigitBetScreenKt.lambda-1.<anonymous> (SingleBulkDigitBetScreen.kt:109)");
            }
            IconKt.Icon(androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), composer, 0), null, "Back", null, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
