/*
 * Composable lambda drawing an eye icon: while passwordVisible is true it shows the VisibilityOff
 * icon labelled "Hide", otherwise the Visibility icon labelled "Show". The icon is gray and sized
 * from the value 20 whatever the state. Like the other icon lambdas here, it skips when Compose
 * allows and otherwise draws between optional trace calls.
 */
package app.ui.auth;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinVisibilityIcon implements Function2 {

    public final boolean passwordVisible;

    public PinVisibilityIcon(boolean bool) {
        this.passwordVisible = bool;
    }

    @Override

    public final Object invoke(Object composer, Object flags) {
        Composer composedComposer = (Composer) composer;
        int t = ((Number) flags).intValue();
        Modifier modifierConstructor_impl;

        // Skips all work when the low two flag bits are 2 and the composer allows skipping.
        if (((t & 3) == 2) && composedComposer.getSkipping()) {
            composedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(573909564, t, -1,
                        "com.example.sattamatka.ui.screens.auth.PremiumPinTextField.<anonymous>.<anonymous> (ChangePasswordScreen.kt:370)");
            }

            boolean localPasswordVisible = passwordVisible;

            Icons.Filled filled = Icons.INSTANCE.getDefault();
            ImageVector vector;
            if (localPasswordVisible) {
                vector = VisibilityOffKt.getVisibilityOff(filled);
            } else {
                vector = VisibilityKt.getVisibility(filled);
            }

            // Follows the same flag as the vector, so VisibilityOff always pairs with "Hide" and
            // Visibility with "Show".
            String iconDescription = (localPasswordVisible) ? "Hide" : "Show";
            long grayColor = MangledCalls.getGray_0d7_KjU();

            modifierConstructor_impl = MangledCalls.size_3ABfNKs(Modifier.Companion, MangledCalls.constructor_impl(20));

            // Unlike the lock icon, this passes a non-null description along with the gray tint
            // and the sized modifier.
            MangledCalls.Icon_ww6aTOc(vector, iconDescription, modifierConstructor_impl, grayColor, composedComposer, 3456, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
