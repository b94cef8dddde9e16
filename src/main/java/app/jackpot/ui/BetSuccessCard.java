/*
 * Draws the body of the bet-success dialog as a card whose size follows an animated scale. It
 * reads the Animatable's current value at composition time and applies it as a scale modifier on a
 * card 90% of the available width. It then hands the stake, payout and both callbacks to a
 * remembered inner content lambda. The scale animation itself is driven by whoever owns the
 * Animatable.
 */
package app.jackpot.ui;

import kotlin.Unit;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Color;
import app.ui.components.MangledCalls;

public final class BetSuccessCard implements kotlin.jvm.functions.Function2 {
    public final Animatable scale;
    public final double stakeValue;
    public final double payoutValue;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;

    public BetSuccessCard(Animatable scale, double stakeValue, double payoutValue, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm) {
        this.scale = scale;
        this.stakeValue = stakeValue;
        this.payoutValue = payoutValue;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();
        // Skips this content only when the low two change bits are 2, meaning no parameter
        // changed, and the composer allows skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(535426476, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.BetSuccessDialog.<anonymous> (JackpotBetScreen.kt:516)");
            }
            // The corner radius is built from 24 through the shared helper. Only the container
            // colour of the card colours is set, to white; the zero arguments leave the others at
            // their defaults.
            RoundedCornerShape shape = MangledCalls.RoundedCornerShape_0680j_4(MangledCalls.constructor_impl(24));
            CardDefaults $this$cardColors_u2dro_MJ88 = CardDefaults.INSTANCE;
            long containerColor$iv = MangledCalls.getWhite_0d7_KjU();
            int $changed$iv$iv = CardDefaults.$stable;
            // The shifted stability flag of CardDefaults is combined with the low bits so the
            // colour helper can skip work when nothing changed. The same pattern is used for the
            // elevation below.
            CardColors colors$iv = MangledCalls.cardColors_ro_MJ88(containerColor$iv, 0L, 0L, 0L, $composer, 6 | ($changed$iv$iv << 12), 14);
            CardDefaults $this$cardElevation_u2daqJV_u2d2Y = CardDefaults.INSTANCE;
            CardElevation elevation$iv = MangledCalls.cardElevation_aqJV_2Y(MangledCalls.constructor_impl(8), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, 6 | ($changed$iv$iv << 18), 62);
            // With a fraction of 0.9f, a dialog slot 400 wide yields a card 360 wide before the
            // scale is applied.
            Modifier $this$AppCard_u24lambda_24_iv = SizeKt.fillMaxWidth(Modifier.Companion, 0.9f);
            // Casts the Animatable value through Number to a float. A value of 0.5 halves the
            // card's drawn size around its centre without changing the space the card takes in
            // layout. The inner content lambda is remembered across recompositions and is updated
            // with the current stake, payout and callbacks each time.
            CardKt.Card(ScaleKt.scale($this$AppCard_u24lambda_24_iv, ((Number) this.scale.getValue()).floatValue()), shape, colors$iv, elevation$iv, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-775383778, true, new DrawerItem(this.stakeValue, this.payoutValue, this.onDismiss, this.onConfirm), $composer, 54), $composer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
