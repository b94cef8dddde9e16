/*
 * Stores the arguments of one of four composables in loosely typed fields and re-runs the one
 * chosen by kind when given a Composer. Kind 0 re-runs a drawer row and kind 1 a feature item,
 * both built through the constructor that takes an explicit kind. Kind 2 re-runs the legacy UPI
 * card and kind 3 the horizontal payment method card, each with its own constructor. Each branch
 * casts the shared fields back to that composable's parameter types.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.ClipboardManager;

import com.dorvatec.sattamatka.domain.model.DepositMethod;

import app.funds.ui.FundsCardsKt;

// Recompose callback; kind selects which composable is re-run.
public final class DepositSheetLambda implements Function2 {
    public final int kind;
    /**
     * DrawerItem, ImageVector, String or DepositMethod depending on kind.
     */
    public final Object item;
    public final boolean flag;
    /**
     * A String for kinds 0 to 2 and a Function0 for kind 3.
     */
    public final Object callback;
    /**
     * Function1, String, ClipboardManager or Modifier depending on kind.
     */
    public final Object extra;
    public final int changed;

    /**
     * Fixes kind 3, which invoke reaches through its default branch.
     */
    public DepositSheetLambda(DepositMethod item, boolean flag, Function0 callback, Modifier extra, int changed) {
        kind = 3;
        this.item = item;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Caller supplies kind; cases 0 and 1 both expect callback to be a String, which this
     * signature guarantees.
     */
    public DepositSheetLambda(Object item, String callback, Object extra, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes kind 2; the first argument goes to callback and the second to item, the reverse of
     * their field order.
     */
    public DepositSheetLambda(String callback, String item, boolean flag, ClipboardManager extra, int changed) {
        kind = 2;
        this.callback = callback;
        this.item = item;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A kind whose fields do not hold the types its case casts to throws ClassCastException
        // here.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Bit 0 forces the re-run; a stored mask of 0 becomes 1 before updateChangedFlags
                // adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String callback = (String) this.callback;
                Function1 extra = (Function1) this.extra;
                boolean flag = this.flag;
                NavigationComponents.DrawerItemRow((DrawerItem) this.item, callback, extra, flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WelcomeDialogKtKt.FeatureItem((ImageVector) this.item, (String) this.callback, (String) this.extra, this.flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // callback and item are passed back in the order the kind 2 constructor received
                // them.
                FundsCardsKt.legacyUpiCard((String) this.callback, (String) this.item, this.flag, (ClipboardManager) this.extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Covers kind 3 and any other value not matched above.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DepositMethod item = (DepositMethod) this.item;
                Function0 callback = (Function0) this.callback;
                Modifier extra = (Modifier) this.extra;
                FundsCardsKt.paymentMethodCardHorizontal(item, this.flag, callback, extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
