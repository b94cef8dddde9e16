/*
 * Selects the captured withdraw method by calling selectWithdrawMethod on the FundsViewModel with
 * the stored string. Both switch branches make this same call, so switching_field has no effect on
 * the result.
 */
package app.funds.ui;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FundsStringAction implements Function0 {
    public final int switching_field;
    public final FundsViewModel model;
    public final String value;

    public FundsStringAction(FundsViewModel fundsViewModel, String str, int i) {
        this.switching_field = i;
        this.model = fundsViewModel;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.model.selectWithdrawMethod(this.value);
                return Unit.INSTANCE;
            default:
                this.model.selectWithdrawMethod(this.value);
                return Unit.INSTANCE;
        }
    }
}
