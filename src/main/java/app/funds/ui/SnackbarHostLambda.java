/*
 * Provides the snackbar-host slot for three funds screens, each showing messages from the single
 * SnackbarHostState passed in. The variant chooses only the trace key and label recorded while
 * tracing runs. Every branch hosts the same state with the same arguments, so messages posted to
 * that state appear wherever this slot is placed.
 */
package app.funds.ui;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostLambda implements Function2 {
    public final int variant;
    public final SnackbarHostState hostState;

    public SnackbarHostLambda(SnackbarHostState snackbarHostState, int i) {
        this.variant = i;
        this.hostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips the host when the low two bits of the changed mask are 2 and the composer
                // may skip. This works because the captured host state is the only input and is
                // fixed at construction.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace label for the bank-details screen. It is paired with traceEventEnd
                        // below under the same check.
                        ComposerKt.traceEventStart(-145682308, intValue, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous> (BankDetailsScreen.kt:113)");
                    }
                    SnackbarHostKt.SnackbarHost(this.hostState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Variant 1 differs from variant 0 only in its trace key and its
                        // deposit-screen label.
                        ComposerKt.traceEventStart(-358044276, intValue2, -1, "com.example.sattamatka.ui.screens.funds.DepositScreen.<anonymous> (DepositScreen.kt:336)");
                    }
                    SnackbarHostKt.SnackbarHost(this.hostState, null, null, composer2, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Any variant other than 0 or 1 records the withdraw-screen label.
                        ComposerKt.traceEventStart(2027720171, intValue3, -1, "com.example.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous> (WithdrawScreen.kt:145)");
                    }
                    SnackbarHostKt.SnackbarHost(this.hostState, null, null, composer3, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
