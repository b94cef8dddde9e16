/*
 * Re-runs one of two success dialogs when Compose restarts their scope, replaying the points,
 * label, click handler and changed flags captured at the first call. Case 0 calls BetSuccessDialog
 * and case 1 calls the deposit screen's successDialog, and the constructor chosen by argument
 * order sets which one.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.funds.ui.DepositScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetScreenRecomposeLambda implements Function2 {
    public final double points;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;
    public final int caseIndex;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Bit 1 is ORed into the stored flags, and the result of updateChangedFlags is
                // handed back to the dialog.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BetScreenComponentsKt.BetSuccessDialog(points, label, onClick, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DepositScreenKt.successDialog(points, label, onClick, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Putting the label first selects case 0, while the other constructor with points first
     * selects case 1, so swapping the argument order changes which dialog is shown.
     */
    public BetScreenRecomposeLambda(String label, double points, Function0 onClick, int changedFlags) {
        this.caseIndex = 0;
        this.label = label;
        this.points = points;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public BetScreenRecomposeLambda(double points, String label, Function0 onClick, int changedFlags) {
        this.caseIndex = 1;
        this.points = points;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
}
