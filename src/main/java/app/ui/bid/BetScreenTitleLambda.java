/*
 * Draws the top bar of several bet screens, with caseIndex choosing the branch. Cases 0 to 3
 * append a fixed game-type suffix to the market title and pass that text and the back action to
 * MatkaTopBar. Case 4 and any other index build a TopAppBar directly, with a header composable
 * made from the title and a navigation icon built around the back action. Every branch may skip
 * when Compose allows it and brackets its work in optional trace events.
 */
package app.ui.bid;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.jackpot.ui.JackpotBetHeader;
import app.notice.ui.ScreenTopBarLambda;
import app.starline.SlotHeaderContent;
import app.ui.auth.ScreenLambda;
import app.ui.components.MangledCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetScreenTitleLambda implements Function2 {
    /**
     * 0 gives Choice Pana, 1 Odd Even, 2 Red Bracket, 3 SP DP TP, 4 the jackpot header, and any
     * other value the slot header.
     */
    public final int caseIndex;
    /**
     * In cases 0 to 3 the market title is the prefix of the bar text, and in the other cases it
     * feeds the header composable.
     */
    public final String title;
    /**
     * Forwarded unchanged to MatkaTopBar, or captured by the navigation icon lambda.
     */
    public final Function0 onBack;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Skips the branch when the low two bits of the changed flags equal 2 and the
                // composer allows skipping, which leaves the previous bar in place.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-881546205, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaBetScreen.<anonymous> (ChoicePanaBetScreen.kt:90)");
                    }
                    // The bar text is the title followed by the suffix, so a title of Morning
                    // gives Morning - Choice Pana. A null title would be appended as the text
                    // null.
                    StringBuilder sb = new StringBuilder();
                    sb.append(title).append(" - Choice Pana");
                    // Nothing here is remembered, so the text is rebuilt on every pass that is not
                    // skipped.
                    BetScreenComponentsKt.MatkaTopBar(sb.toString(), onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1707900577, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.OddEvenBetScreen.<anonymous> (OddEvenBetScreen.kt:94)");
                    }
                    StringBuilder sb = new StringBuilder();
                    // For example, a title of Morning gives Morning - Odd Even.
                    sb.append(title).append(" - Odd Even");
                    BetScreenComponentsKt.MatkaTopBar(sb.toString(), onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(236602097, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.RedBracketBetScreen.<anonymous> (RedBracketBetScreen.kt:89)");
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(title).append(" - Red Bracket");
                    BetScreenComponentsKt.MatkaTopBar(sb.toString(), onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(220815651, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.SpDpTpBetScreen.<anonymous> (SpDpTpBetScreen.kt:90)");
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(title).append(" - SP DP TP");
                    BetScreenComponentsKt.MatkaTopBar(sb.toString(), onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Unlike cases 0 to 3, this branch calls TopAppBar itself so that the title slot can
            // hold a composable header.
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1596216267, changed, -1, "com.dorvatec.sattamatka.ui.screens.jackpot.JackpotBetScreen.<anonymous> (JackpotBetScreen.kt:109)");
                    }
                    // Both slot lambdas come from rememberComposableLambda, so one instance is
                    // kept across recompositions and its block is refreshed with the current title
                    // or back action.
                    Function2 title1 = ComposableLambdaKt.rememberComposableLambda(-1759431687, true, MangledCalls.JackpotBetHeader(title), composer, 54);
                    Function2 navigationIcon = ComposableLambdaKt.rememberComposableLambda(454951931, true, new ScreenLambda(26, onBack), composer, 54);
                    TopAppBarColors colors = MangledCalls.topAppBarColors_zjMxDiM(MangledCalls.topBar, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30);
                    // The actions slot is passed as null, unlike the notice top bar in
                    // BetScreenBodyLambda, which fills it.
                    MangledCalls.TopAppBar_GHTll3U(title1, null, navigationIcon, null, 0.0f, null, colors, null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Used for any index other than 0 to 4. It mirrors case 4 except for the header
            // composable and the wrapper around the navigation icon.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(287702501, changed, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous> (StarlineBetScreen.kt:179)");
                    }
                    Function2 title2 = ComposableLambdaKt.rememberComposableLambda(-702938199, true, MangledCalls.SlotHeaderContent(title), composer, 54);
                    Function2 navigationIcon = ComposableLambdaKt.rememberComposableLambda(1867186859, true, new ScreenTopBarLambda(3, onBack), composer, 54);
                    TopAppBarColors colors = MangledCalls.topAppBarColors_zjMxDiM(MangledCalls.topBar, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30);
                    MangledCalls.TopAppBar_GHTll3U(title2, null, navigationIcon, null, 0.0f, null, colors, null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * caseIndex picks the branch, and every branch uses both title and onBack.
     */
    public BetScreenTitleLambda(String title, Function0 onBack, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.onBack = onBack;
    }
}
