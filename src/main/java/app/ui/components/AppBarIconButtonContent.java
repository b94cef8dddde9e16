/*
 * Draws the app bar's menu button as composable content. When Compose allows skipping it skips;
 * otherwise it emits an icon button sized 48 that runs the stored onClick and shows the shared
 * menu icon.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class AppBarIconButtonContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;

    public AppBarIconButtonContent(kotlin.jvm.functions.Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) intArg).intValue();
        // Low two bits equal to 2 mean no input changed, so while the composer is skipping, the
        // previous output is kept by jumping to the group end.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end tracing are guarded by the same check, so trace events stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2039484558, changed, -1, "com.example.sattamatka.ui.components.AppTopBar.<anonymous> (NavigationComponents.kt:80)");
            }
            Modifier modifierSize = MangledCalls.size_3ABfNKs(Modifier.Companion, MangledCalls.constructor_impl(48));
            NavigationComponentsSingletons.INSTANCE.getClass();
            // The icon content is one shared lambda read from a static field, not a new lambda
            // made on each composition.
            kotlin.jvm.functions.Function2 lambdaMenuIcon = NavigationComponentsSingletons.menuIconLambda;
            IconButtonKt.IconButton(this.onClick, modifierSize, false, null, null, lambdaMenuIcon, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
