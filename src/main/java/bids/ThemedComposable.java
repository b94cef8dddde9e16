package bids;

import kotlin.Unit;

import app.funds.ui.DepositSectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.contact.SupportScreenKt;

/**
 * Restart lambda for three composables that each take a boolean and one payload. Variant 0 draws
 * StatusBadge with a String payload. Variant 1 draws StatusChip with a String payload. Any other
 * variant draws paymentMethodSection with a Modifier payload. Each passes the captured changed
 * flags with the lowest bit set.
 */
public final class ThemedComposable implements kotlin.jvm.functions.Function2 {
    // Selects which composable is rendered.
    public final int variant;
    public final boolean enabled;
    public final Object payload;
    public final int changedFlags;

    /**
     * Argument order differs from field order, and the payload's runtime type must match what the
     * chosen variant casts it to.
     */
    public ThemedComposable(int changedFlags, boolean enabled, int variant, Object payload) {
        this.variant = variant;
        this.enabled = enabled;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BidHistoryScreenKtKt.StatusBadge((String) this.payload, this.enabled, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    boolean enabled = this.enabled;
                    SupportScreenKt.StatusChip((String) this.payload, enabled, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 or 1 casts payload to Modifier, so a String payload here
            // fails with a ClassCastException.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    DepositSectionsKt.paymentMethodSection(this.enabled, (Modifier) this.payload, composer, changed, 0);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Shortcut constructor that always builds variant 0. The payload is drawn by StatusBadge, with
     * the boolean as its flag.
     */
    public ThemedComposable(String battleRagContent, int changedFlags, boolean removing) {
        this.variant = 0;
        this.payload = battleRagContent;
        this.enabled = removing;
        this.changedFlags = changedFlags;
    }
}
