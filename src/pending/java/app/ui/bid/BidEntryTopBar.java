/*
 * Builds the top app bar for the bid entry screen: the title slot shows BidEntryHeader with the
 * captured title and subtitle, the navigation slot wraps a ScreenLambda built from 5 and onBack,
 * and the bar's container color comes from AppColors.background. Both slots go through
 * rememberComposableLambda, so the same lambda objects are reused across recompositions.
 */
package app.ui.bid;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.auth.ScreenLambda;
import app.ui.theme.AppColors;

public final class BidEntryTopBar implements n4.p_2 {
    public final String title;
    public final String subtitle;
    public final n4.a_2 onBack;

    public BidEntryTopBar(String title, String subtitle, n4.a_2 onBack) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // Skips the bar when the low flag bits equal 2 and the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1585033450, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.BidEntryScreen.<anonymous> (BidEntryScreen.kt:59)");
            }
            // Defaults mask 30 sets bits 1 to 4, so only the first color, the container color, is
            // given and the other four use their defaults.
            AppBarKt.TopAppBar_GHTll3U(ComposableLambdaKt.rememberComposableLambda(2139578022, true, new BidEntryHeader(title, subtitle), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(65344868, true, new ScreenLambda(5, onBack), composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.background, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer, 390, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return V3.l0_2.a;
    }
}
