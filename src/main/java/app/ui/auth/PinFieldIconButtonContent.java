/*
 * Content lambda for the trailing icon button of the PIN field. It draws an IconButton wired to
 * the stored click callback, and its icon comes from a remembered PinVisibilityIcon built from the
 * enabled flag. invoke returns early when Compose allows the group to be skipped. Otherwise it
 * wraps the work in trace start and end events, but only while tracing is active.
 */
package app.ui.auth;

import kotlin.Unit;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Trailing icon button of the PIN text field on the change-password screen. */
public final class PinFieldIconButtonContent implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;

    public PinFieldIconButtonContent(kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // (changed & 3) == 2 means no input changed, so together with getSkipping the previous
        // output is kept. For example, changed 6 gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2003341471, changed, -1, "com.example.sattamatka.ui.screens.auth.PremiumPinTextField.<anonymous> (ChangePasswordScreen.kt:369)");
        }
        // The defaults mask 30 sets bits 1 to 4, marking the four arguments between onClick and
        // the content as defaulted. The content lambda is remembered under a fixed key, so it
        // keeps its identity across recompositions.
        IconButtonKt.IconButton(this.onClick, null, false, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(573909564, true, new PinVisibilityIcon(this.enabled), composer, 54), composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
