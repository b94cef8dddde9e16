/*
 * Draws a black default close icon, sized 18 and labelled "Remove", through one shared, stateless
 * instance that ComposableSingletons3 wraps as its second lambda. Like the back icon, it reads the
 * Composer and change mask from its two arguments and skips when Compose allows.
 */
package app.ui.bid;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    public CloseIconLambda() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Low two bits equal to 2 plus a skipping composer mean nothing changed, so the previous
        // icon is reused.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(465664587, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.ComposableSingletons$SpMotorBetScreenKt.lambda-2.<anonymous> (SpMotorBetScreen.kt:398)");
            }
            ImageVector close = CloseKt.getClose(Icons.INSTANCE.getDefault());
            // The colour is a packed long, which is how Compose passes Color values.
            long black = MangledCalls.getBlack_0d7_KjU();
            Modifier modifier = Modifier.Companion;
            // 18 goes through constructor_impl to become the float size that size_3ABfNKs applies
            // to the modifier.
            float iconSize = MangledCalls.constructor_impl(18);
            // "Remove" is the accessibility description of the icon.
            MangledCalls.Icon_ww6aTOc(close, "Remove", MangledCalls.size_3ABfNKs(modifier, iconSize), black, composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
