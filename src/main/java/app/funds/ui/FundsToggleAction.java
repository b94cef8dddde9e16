/*
 * Runs one of two view-model actions chosen by switching_field. Kind 1 reads the state as
 * WalletState and sets the amount to the balance. Kind 0 and every other kind read it as
 * FundsUiState and set terms acceptance to the opposite of its current value.
 */
package app.funds.ui;

import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.domain.model.WalletState;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FundsToggleAction implements Function0 {
    public final int switching_field;
    public final FundsViewModel $model;
    public final State $state;

    public FundsToggleAction(FundsViewModel fundsViewModel, State state, int i) {
        this.switching_field = i;
        this.$model = fundsViewModel;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.$model.toggleTermsAccepted(!((FundsUiState) this.$state.getValue()).isTermsAccepted());
                return Unit.INSTANCE;
            case 1:
                // Uses the whole wallet balance, without decimals, as the amount
                this.$model.updateAmount(String.valueOf((int) ((WalletState) this.$state.getValue()).getBalance()));
                return Unit.INSTANCE;
            default:
                this.$model.toggleTermsAccepted(!((FundsUiState) this.$state.getValue()).isTermsAccepted());
                return Unit.INSTANCE;
        }
    }
}
