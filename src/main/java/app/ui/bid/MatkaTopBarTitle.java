/*
 * Draws a top bar title as semi-bold text in the MangledCalls.titleText color. Compose calls it as
 * a composable lambda, passing a Composer and change flags.
 */
package app.ui.bid;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.components.MangledCalls;

public final class MatkaTopBarTitle implements kotlin.jvm.functions.Function2 {
    public final String title;

    public MatkaTopBarTitle(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the two low flag bits equal 2 and the composer allows skipping, the earlier output
        // is kept and the text call is skipped.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end of the trace event are each guarded by the same tracing check, which
            // keeps them paired around the text call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-367794907, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.MatkaTopBar.<anonymous> (BetScreenComponents.kt:204)");
            }
            long titleColor = MangledCalls.titleText;
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            MangledCalls.Text__4IGK_g(this.title, null, titleColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
