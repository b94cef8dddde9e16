/*
 * Composable lambda that draws a lock icon sized from the value 18, tinted with the theme's error
 * color when showError is set and with MangledCalls.neutral otherwise. Compose calls invoke with
 * the Composer and an int of changed flags; the body either skips or emits the icon, wrapped in
 * trace start and end calls when tracing is active.
 */
package app.ui.auth;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.components.MangledCalls;

public final class PinErrorIcon implements Function2 {
    public final boolean showError;
    public PinErrorIcon(boolean bool) { this.showError = bool; }
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composedComposer = (Composer) composer;
        int t = ((Number) flags).intValue();
        long color0d7KjU_;
        Modifier modifierConstructor_impl;
        // With the low two bits of the flags equal to 2 and the composer skipping, the previous
        // output is kept and nothing is read or drawn.
        if (((t & 3) == 2) && composedComposer.getSkipping()) {
            composedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1022955746, t, -1,
                        "com.example.sattamatka.ui.screens.auth.PremiumPinTextField.<anonymous> (ChangePasswordScreen.kt:361)");
            }

            ImageVector lock = LockKt.getLock(Icons.INSTANCE.getDefault());

            // The color choice makes a composable theme read in only one branch, so a replace
            // group wraps it to keep slot positions stable when showError flips.
            composedComposer.startReplaceGroup(1456996619);

            if (showError) {
                color0d7KjU_ = MangledCalls.getError_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composedComposer, MaterialTheme.$stable));
            } else {
                color0d7KjU_ = MangledCalls.neutral;
            }
            composedComposer.endReplaceGroup();

            modifierConstructor_impl = MangledCalls.size_3ABfNKs(Modifier.Companion, MangledCalls.constructor_impl(18));

            MangledCalls.Icon_ww6aTOc(lock, null, modifierConstructor_impl, color0d7KjU_, composedComposer, 432, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
