/*
 * Draws the captured string as a padded small label in the captured accent color, or skips when
 * the composer allows it. The text uses the theme's labelSmall style with medium weight.
 */
package app.funds.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelSmallText implements Function2 {
    public final String $text;
    /**
     * The color arrives packed in a long and is passed straight to the text call; no conversion
     * happens here.
     */
    public final long $accent;

    public LabelSmallText(String text, long accent) {
        this.$text = text;
        this.$accent = accent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int iIntValue = ((Number) object2).intValue();
        Composer composer2 = composer;
        // Only a low-two-bit value of 2 with a skipping composer skips. For instance, 6 gives 6 &
        // 3 = 2, while 3 or 0 always draws.
        if ((iIntValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1371949268, iIntValue, -1, "com.dorvatec.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:614)");
            }
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getLabelSmall();
            FontWeight medium = FontWeight.Companion.getMedium();
            Modifier.Companion companion = Modifier.Companion;
            // The padding values 8 and 4 are built with constructor_impl and applied to a fresh
            // Modifier. The style is labelSmall, the weight medium and the color $accent; the
            // remaining arguments are nulls and zeros.
            MangledCalls.Text__4IGK_g(this.$text, MangledCalls.padding_VpY3zN4(companion, MangledCalls.constructor_impl(8), MangledCalls.constructor_impl(4)), this.$accent, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer2, 196656, 0, 65496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
