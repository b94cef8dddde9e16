/*
 * Draws the status label of a jackpot market card as small bold white text. It reads "Running"
 * when the captured flag is true and "Closed" when it is false. No other state is read, so the
 * text changes only when a new instance is built with a different flag.
 */
package app.jackpot.ui;

import V3.l0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class StatusBadgeContent implements n4.p_2 {
    public final boolean isRunning;

    public StatusBadgeContent(boolean isRunning) {
        this.isRunning = isRunning;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();
        // Skips when the low two change bits are 2 and the composer allows skipping; the flag is
        // fixed per instance.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1883421671, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotMarketCard.<anonymous>.<anonymous>.<anonymous> (JackpotDashboardScreen.kt:216)");
            }
            // Pads 8 dp horizontally and 4 dp vertically at a 9 sp size. The mask marks the
            // remaining text parameters as defaulted.
            TextKt.Text__4IGK_g(this.isRunning ? "Running" : "Closed", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(4)), Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(9), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200112, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return l0_2.a;
    }
}
