/*
 * One quick-amount button action with two possible targets. Built with a mutable state, it stores
 * the amount as an Integer. Built with a funds view model, it passes the amount as text to
 * updateDepositAmount.
 */
package app.ui.bid;

import androidx.compose.runtime.MutableState;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuickAmountAction implements Function0 {
    public final int $kind;
    public final int $tx;
    /**
     * Holds a MutableState when $kind is 0 and a FundsViewModel when it is 1. Each constructor
     * sets the kind that matches the object it stores.
     */
    public final Object $target;

    public QuickAmountAction(FundsViewModel fundsViewModel, int tx) {
        this.$kind = 1;
        this.$target = fundsViewModel;
        this.$tx = tx;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((MutableState) this.$target).setValue(Integer.valueOf(this.$tx));
                return Unit.INSTANCE;
            default:
                ((FundsViewModel) this.$target).updateDepositAmount(String.valueOf(this.$tx));
                return Unit.INSTANCE;
        }
    }

    public QuickAmountAction(int tx, MutableState quickAmountState) {
        this.$kind = 0;
        this.$tx = tx;
        this.$target = quickAmountState;
    }
}
