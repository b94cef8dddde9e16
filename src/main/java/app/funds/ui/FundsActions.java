/*
 * Turns one FundsViewModel into several zero-argument UI callbacks, with the variant number
 * choosing the action. The actions save bank details, submit a withdrawal, apply or clear a
 * coupon, launch or request a refresh, or reset the deposit. Coupon handling validates the form
 * state itself and writes its feedback straight into the view model's mutable state flow. The
 * other actions hand off to view-model methods.
 */
package app.funds.ui;

import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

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
                FundsUiState uiState = viewModel.getUiState().getValue();
                // Reads the form fields from one state snapshot, so all saved details come from
                // the same moment even while the user keeps typing.
                BankDetailsDto dto = new BankDetailsDto(uiState.getAccountHolderName(), uiState.getAccountNumber(), uiState.getIfscCode(), uiState.getBankName(), uiState.getUpiId());
                viewModel.saveBankDetails(dto);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.submitWithdraw();
                return Unit.INSTANCE;
            case 2:
                FundsViewModel viewModel2 = this.viewModel;
                MutableStateFlow<FundsUiState> mutableStateFlow = viewModel2.get_uiState$sattamatka();
                // The code is trimmed before the blank check, so input made only of spaces counts
                // as missing and surrounding spaces never reach applyCoupon.
                String code = StringsKt.trim((CharSequence) mutableStateFlow.getValue().getCouponCode()).toString();
                Double d = StringsKt.toDoubleOrNull(mutableStateFlow.getValue().getDepositAmount());
                // An empty or unparsable amount becomes 0.0. For example "abc" gives null, then
                // 0.0, which the check below rejects with a prompt to enter the amount.
                double doubleValue = d != null ? d.doubleValue() : 0.0;
                // The code is checked before the amount, so a blank code with no amount shows only
                // the coupon-code message.
                if (StringsKt.isBlank(code)) {
                    FundsUiState value;
                    // Retrying compareAndSet until it succeeds writes the message without losing
                    // an update that another coroutine made between the read and the write.
                    do {
                        value = (FundsUiState) mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, value.withCouponMessage("Enter coupon code")));
                } else if (doubleValue <= 0.0) {
                    FundsUiState value2;
                    do {
                        value2 = (FundsUiState) mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value2, value2.withCouponMessage("Enter deposit amount first")));
                } else {
                    // Reached only with a non-blank trimmed code and a positive amount.
                    viewModel2.applyCoupon(code, doubleValue);
                }
                return Unit.INSTANCE;
            case 3:
                FundsViewModel viewModel3 = this.viewModel;
                FundsUiState value3;
                do {
                    value3 = viewModel3.getUiState().getValue();
                } while (!viewModel3.get_uiState$sattamatka().compareAndSet(value3, value3.withCouponCleared()));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.submitWithdraw();
                return Unit.INSTANCE;
            case 5:
                FundsViewModel viewModel4 = this.viewModel;
                // Launched in viewModelScope with the default start, so the refresh task begins at
                // once and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FundsRefreshTask(viewModel4));
                return Unit.INSTANCE;
            case 6:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.resetDeposit();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            // Any variant outside 0 to 8 also resets the deposit.
            default:
                this.viewModel.resetDeposit();
                return Unit.INSTANCE;
        }
    }
}
