/*
 * Draws one line of promo text inside a banner. When recomposition cannot be skipped, it takes the
 * theme's bodySmall style, pads the text, and renders it bold in a monospace font together with
 * the promoCode value from MangledCalls.
 */
package app.funds.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.components.MangledCalls;

public final class PromoBannerLambda implements Function2 {
    public final String text;

    public PromoBannerLambda(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two bits of the changed mask are 2 and the composer allows
        // skipping. The captured text is final, so the earlier output still matches it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1239980025, intValue, -1, "com.example.sattamatka.ui.screens.funds.PromoCouponBanner.<anonymous>.<anonymous>.<anonymous> (DepositScreen.kt:1745)");
            }
            // The style is read from the current MaterialTheme during composition, so a theme
            // change restyles the text.
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            // Pads by 6 and 2, each converted through constructor_impl before the modifier is
            // built.
            Modifier padding_VpY3zN4 = MangledCalls.padding_VpY3zN4(Modifier.Companion, MangledCalls.constructor_impl(6), MangledCalls.constructor_impl(2));
            MangledCalls.Text__4IGK_g(this.text, padding_VpY3zN4, MangledCalls.promoCode, 0L, null, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 197040, 0, 65432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
