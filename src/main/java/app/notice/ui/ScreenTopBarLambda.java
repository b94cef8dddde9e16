/*
 * Puts several Compose top-bar pieces behind one Function2 that takes a Composer and a
 * changed-flags int, with caseIndex choosing which piece to emit. Cases 0, 1, 3, 4 and 5 each emit
 * a single IconButton that calls onNavigateBack, and they differ only in the icon content lambda.
 * Case 2 and the default emit a whole top app bar whose navigation slot is a remembered lambda
 * wrapping that same callback. Case 2 builds that lambda from this class with case 1, so one
 * instance can create another. Every branch returns Unit.
 */
package app.notice.ui;

import kotlin.Unit;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.ui.components.MangledCalls;
import app.starline.ComposableSingletons;
import app.starline.StarlineBetComposables;
import app.starline.StarlineHistoryComposables;
import app.referral.ui.ReferralComposables;
import ui.screens.wins.ContentTypeHolder;
import ui.screens.wins.NavigationIconButton;

public final class ScreenTopBarLambda implements Function2 {
    /**
     * Set at construction and never changed; it alone selects the branch taken in invoke.
     */
    public final int caseIndex;
    /**
     * Click handler for every branch's back button, passed either directly or through the nested
     * navigation lambda.
     */
    public final Function0 onNavigateBack;

    public ScreenTopBarLambda(int caseIndex, Function0 function0) {
        this.caseIndex = caseIndex;
        this.onNavigateBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) rawComposer;
                int intValue = ((Number) rawChanged).intValue();
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer also allows skipping. For example, flags 6 (binary 110) give 6 & 3
                // = 2, so with skipping on, control goes to skipToGroupEnd; flags 1 give 1 & 3 =
                // 1, so the body always runs.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Tracing calls happen only while a trace is in progress, and each start is
                    // paired with the traceEventEnd after the body. The key and text label this
                    // group in the trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-985731908, intValue, -1, "com.dorvatec.sattamatka.ui.screens.notice.NoticeScreen.<anonymous>.<anonymous> (NoticeScreen.kt:67)");
                    }
                    // Only the click handler, the icon content and the composer are supplied; the
                    // remaining slots are passed as null or false.
                    IconButtonKt.IconButton(this.onNavigateBack, null, false, null, null, (Function2) NoticeComposableSingletons.INSTANCE.getBackIconLambda(), composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps what this group emitted last time and does not run the body.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same as case 0 but with the referral back icon; case 2 creates an instance with this
            // case as its navigation icon.
            case 1:
                Composer composer2 = (Composer) rawComposer;
                int intValue2 = ((Number) rawChanged).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(229677714, intValue2, -1, "com.dorvatec.sattamatka.ui.screens.referral.ReferralScreen.<anonymous>.<anonymous> (ReferralScreen.kt:76)");
                    }
                    IconButtonKt.IconButton(this.onNavigateBack, null, false, null, null, (Function2) ReferralComposables.INSTANCE.getBackIcon(), composer2, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Emits the referral screen's whole top bar rather than a single button.
            case 2:
                Composer composer3 = (Composer) rawComposer;
                int intValue3 = ((Number) rawChanged).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-633089972, intValue3, -1, "com.dorvatec.sattamatka.ui.screens.referral.ReferralScreen.<anonymous> (ReferralScreen.kt:66)");
                    }
                    // The navigation slot is a new ScreenTopBarLambda with case 1 sharing this
                    // onNavigateBack. It is wrapped by rememberComposableLambda under key
                    // 229677714, the same key case 1 traces with. The actions slot gets the gift
                    // icon, and the color call sets only its first color, to headerBackground,
                    // leaving the other four as 0L.
                    MangledCalls.TopAppBar_GHTll3U((Function2) ReferralComposables.INSTANCE.getReferralTitle(), null, (Function2) ComposableLambdaKt.rememberComposableLambda(229677714, true, new ScreenTopBarLambda(1, this.onNavigateBack), composer3, 54), (Function3) ReferralComposables.INSTANCE.getGiftIcon(), 0.0f, null, MangledCalls.topAppBarColors_zjMxDiM(MangledCalls.headerBackground, 0L, 0L, 0L, 0L, composer3, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer3, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Cases 3, 4 and 5 repeat case 0 with the icon lambdas named after the starline bet,
            // starline dashboard and starline history screens.
            case 3:
                Composer composer4 = (Composer) rawComposer;
                int intValue4 = ((Number) rawChanged).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1867186859, intValue4, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous>.<anonymous> (StarlineBetScreen.kt:195)");
                    }
                    IconButtonKt.IconButton(this.onNavigateBack, null, false, null, null, (Function2) StarlineBetComposables.navigationIcon, composer4, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) rawComposer;
                int intValue5 = ((Number) rawChanged).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1969348224, intValue5, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineDashboardScreen.<anonymous>.<anonymous> (StarlineDashboardScreen.kt:75)");
                    }
                    IconButtonKt.IconButton(this.onNavigateBack, null, false, null, null, (Function2) ComposableSingletons.navigationIcon, composer5, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) rawComposer;
                int intValue6 = ((Number) rawChanged).intValue();
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(8016740, intValue6, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineHistoryScreen.<anonymous>.<anonymous>.<anonymous> (StarlineHistoryScreen.kt:67)");
                    }
                    IconButtonKt.IconButton(this.onNavigateBack, null, false, null, null, (Function2) StarlineHistoryComposables.navigationIcon, composer6, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Any caseIndex outside 0 to 5, negative values included, lands here and emits the
            // win-history top bar.
            default:
                Composer composer7 = (Composer) rawComposer;
                int intValue7 = ((Number) rawChanged).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(52156823, intValue7, -1, "com.dorvatec.sattamatka.ui.screens.wins.WinHistoryScreen.<anonymous> (WinHistoryScreen.kt:68)");
                    }
                    // Unlike case 2, the navigation lambda comes from
                    // MangledCalls.NavigationIconButton around the callback and is remembered
                    // under key 243214941. No actions slot is passed, and the first two color
                    // slots both get MangledCalls.accent.
                    MangledCalls.TopAppBar_GHTll3U((Function2) ContentTypeHolder.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(243214941, true, MangledCalls.NavigationIconButton(this.onNavigateBack), composer7, 54), null, 0.0f, null, MangledCalls.topAppBarColors_zjMxDiM(MangledCalls.accent, MangledCalls.accent, 0L, 0L, 0L, composer7, TopAppBarDefaults.$stable << 15 | 0x36, 28), null, composer7, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
