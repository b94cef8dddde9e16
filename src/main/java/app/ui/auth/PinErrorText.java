/*
 * Composable lambda that renders message as bold 11 sp text in the theme's error color. Compose
 * passes the Composer and changed flags; the body skips when allowed, otherwise emits the text
 * inside optional trace calls.
 */
package app.ui.auth;

import androidx.compose.material3.MaterialTheme;
import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinErrorText implements Function2 {
    public final String message;
    public PinErrorText(String string) { this.message = string; }
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composedComposer = (Composer) composer;
        int t = ((Number) flags).intValue();
        long color;
        long size;
        FontWeight weight;

        // Skips only when the flags' low two bits equal 2 and the composer reports that it may
        // skip.
        if (((t & 3) == 2) && composedComposer.getSkipping()) {
            composedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(440102699, t, -1,
                        "com.example.sattamatka.ui.screens.auth.PremiumPinTextField.<anonymous>.<anonymous> (ChangePasswordScreen.kt:380)");
            }

            // Read on each non-skipped run from MaterialTheme's color scheme through
            // MangledCalls.getError_0d7_KjU.
            color = MangledCalls.getError_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composedComposer, MaterialTheme.$stable));

            size = TextUnitKt.getSp(11);

            weight = FontWeight.Companion.getBold();

            // Only message, color, size and weight vary here; every other argument is null, zero
            // or false.
            MangledCalls.Text__4IGK_g(message, null, color, size, null, weight, null, 0, null, null, 0, 0, false, 0, 0, null, null, composedComposer, 199680, 0, 131026);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
