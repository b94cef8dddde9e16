/*
 * Draws composable content: a small accent-colored circular progress indicator while loading is
 * true, and otherwise a Refresh icon tinted with the icon color. The flag is final, so showing the
 * other state needs a new instance built with the other value. It uses the same skip-and-trace
 * pattern as the top-bar lambdas.
 */
package app.notice.ui;

import V3.l0_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import ComposeTypes.ComposableFunction2;
import AppTheme.AppColors;

public final class LoadingOrRefreshIcon implements ComposableFunction2 {
    public final boolean loading;

    public LoadingOrRefreshIcon(boolean loading) {
        this.loading = loading;
    }

    @Override // ComposeTypes.ComposableFunction2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int intValue = ((Number) rawChanged).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1183003624, intValue, -1, "com.dorvatec.sattamatka.ui.screens.notice.NoticeScreen.<anonymous>.<anonymous>.<anonymous> (NoticeScreen.kt:81)");
            }
            if (this.loading) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // between spinner and icon replaces the group's contents instead of reusing the
                // other branch's slots.
                composer.startReplaceGroup(1059585332);
                // The indicator is 20 dp square and drawn with a 2 dp stroke.
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20)), AppColors.accent, Dp.constructor_impl(2), 0L, 0, composer, 438, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1059871338);
                // The Refresh icon carries "Refresh" as its content description.
                IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), "Refresh", null, AppColors.iconTint, composer, 3120, 4);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns l0_2.a whether the body was drawn or skipped.
        return l0_2.a;
    }
}
