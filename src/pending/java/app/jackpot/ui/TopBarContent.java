/*
 * Builds the top app bar of the jackpot dashboard (variant 0) or the starline dashboard (any other
 * variant). Both branches follow the same steps. Each takes that screen's shared title lambda and
 * wraps the refresh callback and the history callback in remembered composable lambdas. Each
 * passes them with bar colours whose container is the app background colour. Only the title
 * source, the refresh wrapper class and the keys differ between the branches.
 */
package app.jackpot.ui;

import V3.l0_2;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.notice.ui.ScreenTopBarLambda;
import app.starline.ComposableSingletons;
import app.theme.AppColors;
import app.ui.auth.ScreenLambda;

public final class TopBarContent implements n4.p_2 {
    public final int variant;
    public final n4.a_2 onRefresh;
    public final n4.a_2 onHistory;

    public TopBarContent(n4.a_2 onRefresh, n4.a_2 onHistory, int variant) {
        this.variant = variant;
        this.onRefresh = onRefresh;
        this.onHistory = onHistory;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The variant is fixed at construction, so one instance always draws the same screen's
        // bar.
        switch (variant) {
            case 0:
                {
                    Composer $composer = (Composer) p0;
                    int $changed = ((Number) p1).intValue();
                    // Skips when the low two change bits are 2 and the composer allows skipping.
                    // The captured callbacks are not compared here.
                    if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1172319130, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotDashboardScreen.<anonymous> (JackpotDashboardScreen.kt:42)");
                        }
                        ComposableLambda titleLambda = JackpotDashboardComposables.titleLambda;
                        TopAppBarDefaults $this$TopAppBar__a_ww45 = TopAppBarDefaults.INSTANCE;
                        // Only the container colour is overridden; the four 0L arguments leave the
                        // other bar colours at their defaults.
                        long containerColor = AppColors.background;
                        int $changed$iv = TopAppBarDefaults.$stable;
                        long containerColor$iv = containerColor;
                        // The two remembered lambdas follow the title and an empty second
                        // argument. The first wraps onRefresh and the second onHistory. Passing
                        // true keeps each lambda tracked, so recomposition updates it with the
                        // current callback instead of rebuilding it.
                        AppBarKt.TopAppBar_GHTll3U(titleLambda, null, ComposableLambdaKt.rememberComposableLambda(-992025504, true, new ScreenLambda(27, this.onRefresh), $composer, 54), ComposableLambdaKt.rememberComposableLambda(227826057, true, new BidSelection(0, this.onHistory), $composer, 54), 0.0f, null, $this$TopAppBar__a_ww45.topAppBarColors_zjMxDiM(containerColor$iv, 0L, 0L, 0L, 0L, $composer, 6 | ($changed$iv << 15), 30), null, $composer, 3462, 178);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return l0_2.a;
                }
            default:
                {
                    Composer $composer2 = (Composer) p0;
                    int $changed2 = ((Number) p1).intValue();
                    if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2040068282, $changed2, -1, "com.example.sattamatka.ui.screens.starline.StarlineDashboardScreen.<anonymous> (StarlineDashboardScreen.kt:66)");
                        }
                        // The starline branch takes its title from the shared singleton holder
                        // instead of JackpotDashboardComposables.
                        ComposableLambda titleLambda2 = ComposableSingletons.titleLambda;
                        TopAppBarDefaults $this$TopAppBar__a_ww452 = TopAppBarDefaults.INSTANCE;
                        long containerColor2 = AppColors.background;
                        int $changed$iv2 = TopAppBarDefaults.$stable;
                        long containerColor$iv2 = containerColor2;
                        // The arguments match the jackpot branch except for the refresh wrapper
                        // class and the lambda keys. The history wrapper is built with 1 instead
                        // of 0.
                        AppBarKt.TopAppBar_GHTll3U(titleLambda2, null, ComposableLambdaKt.rememberComposableLambda(1969348224, true, new ScreenTopBarLambda(4, this.onRefresh), $composer2, 54), ComposableLambdaKt.rememberComposableLambda(-828991703, true, new BidSelection(1, this.onHistory), $composer2, 54), 0.0f, null, $this$TopAppBar__a_ww452.topAppBarColors_zjMxDiM(containerColor$iv2, 0L, 0L, 0L, 0L, $composer2, 6 | ($changed$iv2 << 15), 30), null, $composer2, 3462, 178);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return l0_2.a;
                }
        }
    }
}
