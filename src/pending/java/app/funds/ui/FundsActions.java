package app.funds.ui;

import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers bound to one FundsViewModel, picked by variant; 6 and 8 both refresh, and 7 and
 * every unlisted value both reset.
 */
public final class FundsActions implements Function0 {
    public final int variant;
    public final FundsViewModel viewModel;

    public FundsActions(FundsViewModel fundsViewModel, int i) {
        this.variant = i;
        this.viewModel = fundsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FundsViewModel viewModel = this.viewModel;
                FundsUiState uiState = (FundsUiState) viewModel.stateFlow.getValue();
                // Builds the bank details from the current state snapshot, so edits written to the
                // state after this line are not in the saved request.
                BankDetailsDto dto = new BankDetailsDto(uiState.accountHolderName, uiState.accountNumber, uiState.ifscCode, uiState.bankName, uiState.upiId);
                z4.J_2.m(androidx.lifecycle.c0_2.a(viewModel), null, null, new SaveBankDetailsTask(viewModel, dto, null), 3);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.submit();
                return Unit.INSTANCE;
            case 2:
                FundsViewModel viewModel2 = this.viewModel;
                C4.g0_2 mutableStateFlow = viewModel2.stateFlow;
                // Both inputs are read from the same flow; the coupon check runs first, so an
                // empty coupon shows the coupon prompt even when the amount is also missing.
                String code = kotlin.text.H_2.T(((FundsUiState) mutableStateFlow.getValue()).couponCode).toString();
                Double d = kotlin.text.D_2.d(((FundsUiState) mutableStateFlow.getValue()).depositAmount);
                // When D_2.d gives null the amount is 0.0, which then fails the positive-amount
                // check below.
                double doubleValue = d != null ? d.doubleValue() : 0.0;
                if (kotlin.text.H_2.y(code)) {
                    FundsUiState value;
                    // Re-reads and rebuilds the copy until b accepts the value it was built from,
                    // so a concurrent update is never overwritten with stale fields.
                    do {
                        value = (FundsUiState) mutableStateFlow.getValue();
                    } while (!mutableStateFlow.b(value, FundsUiState.copy(value, false, false, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, false,
                            null, null, null, null, null, false, null, null, null, null, false, null, null, null,
                            null, null, null, null, false, null, null, false, null, null, null, false, false, null,
                            null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                            0.0, "Enter coupon code", false, false, null, null, -1, 1040187391)));
                } else if (doubleValue <= 0.0) {
                    FundsUiState value2;
                    do {
                        value2 = (FundsUiState) mutableStateFlow.getValue();
                    } while (!mutableStateFlow.b(value2, FundsUiState.copy(value2, false, false, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, false,
                            null, null, null, null, null, false, null, null, null, null, false, null, null, null,
                            null, null, null, null, false, null, null, false, null, null, null, false, false, null,
                            null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                            0.0, "Enter deposit amount first", false, false, null, null, -1, 1040187391)));
                } else {
                    // Only reached with a coupon that passed the emptiness check and an amount
                    // above 0.0; both are passed in as values read above.
                    z4.J_2.m(androidx.lifecycle.c0_2.a(viewModel2), null, null, new ApplyCouponTask(viewModel2, code, doubleValue, null), 3);
                }
                return Unit.INSTANCE;
            case 3:
                FundsViewModel viewModel3 = this.viewModel;
                FundsUiState value3;
                // Same retry pattern as above; this copy writes an empty string and 0.0 into the
                // state.
                do {
                    value3 = (FundsUiState) viewModel3.stateFlow.getValue();
                } while (!viewModel3.stateFlow.b(value3, FundsUiState.copy(value3, false, false, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, false, null,
                        null, null, null, null, false, null, null, null, null, false, null, null, null, null, null,
                        null, null, false, null, null, false, null, null, null, false, false, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, "", 0.0, null, false,
                        false, null, null, -1, 947912703)));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.submit();
                return Unit.INSTANCE;
            case 5:
                FundsViewModel viewModel4 = this.viewModel;
                z4.J_2.m(androidx.lifecycle.c0_2.a(viewModel4), null, null, new FundsRefreshTask(viewModel4, null), 3);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.refresh(true);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.reset();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.refresh(true);
                return Unit.INSTANCE;
            default:
                this.viewModel.reset();
                return Unit.INSTANCE;
        }
    }
}
