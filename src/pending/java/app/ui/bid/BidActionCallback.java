package app.ui.bid;

import V3.Unit;
import com.dorvatec.sattamatka.ui.screens.bid.BetValidationError;
import com.dorvatec.sattamatka.ui.screens.bid.BidNumbersSubmitContinuation;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import java.util.Set;

/**
 * One callback class for many buttons: classId picks the view-model action, and any id not listed
 * places bets.
 */
public final class BidActionCallback implements n4.a_2 {
    public final int classId;
    public final BidViewModel $viewModel;

    public BidActionCallback(BidViewModel viewModel, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 15-24 toggle digits 7, 8, 9, 0, 1, 2, 3, 4, 5, 6 in that order, so the id is not the
        // digit.
        switch (this.classId) {
            case 0:
                this.$viewModel.addBidsFromInput();
                break;
            case 1:
                this.$viewModel.submitBids();
                break;
            case 2:
                this.$viewModel.clearInputs();
                break;
            case 3:
                this.$viewModel.clearInputs();
                break;
            case 4:
                this.$viewModel.submitBids();
                break;
            case 5:
                this.$viewModel.clearInputs();
                break;
            case 6:
                this.$viewModel.clearInputs();
                break;
            case 7:
                this.$viewModel.submitBids();
                break;
            case 8:
                this.$viewModel.clearInputs();
                break;
            case 9:
                this.$viewModel.clearInputs();
                break;
            case 10:
                this.$viewModel.placeBets();
                break;
            case 11:
                this.$viewModel.placeBets();
                break;
            case 12:
                this.$viewModel.clearInputs();
                break;
            case 13:
                this.$viewModel.clearInputs();
                break;
            case 14:
                // Validates the entered amount before submitting the selected digits.
                BidViewModel bidViewModel = this.$viewModel;
                // Each error branch below reloads the state and retries until b accepts the copy,
                // so concurrent edits are not lost.
                C4.g0_2 mutableStateFlow = bidViewModel._uiState;
                BidUiState state = (BidUiState) mutableStateFlow.getValue();
                Double amount = kotlin.text.D_2.d(state.inputAmount);
                Set selectedNumbers = state.selectedNumbers;
                // Checks run in order and only the first failure is reported: no digits, bad
                // amount, below minimum, above maximum, over balance.
                if (selectedNumbers.isEmpty()) {
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        BidUiState current = (BidUiState) value;
                        // All five error copies use the same mask 8060927 and set only the message
                        // and the error type; change them together.
                        if (mutableStateFlow.b(value, BidUiState.copy$default(current, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Select at least one digit", null, BetValidationError.ActiveButtonStyle.INSTANCE, 0.0d, 0.0d, false, null, 8060927))) {
                            break;
                        }
                    }
                } else if (amount == null || amount.doubleValue() <= 0.0d) {
                    while (true) {
                        Object value2 = mutableStateFlow.getValue();
                        BidUiState current = (BidUiState) value2;
                        if (mutableStateFlow.b(value2, BidUiState.copy$default(current, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Enter valid amount", null, BetValidationError.DisabledButtonStyle.INSTANCE, 0.0d, 0.0d, false, null, 8060927))) {
                            break;
                        }
                    }
                } else {
                    double enteredAmount = amount.doubleValue();
                    double minBetAmount = state.minBetAmount;
                    // An amount equal to the minimum passes; only strictly smaller ones fail.
                    if (enteredAmount < minBetAmount) {
                        while (true) {
                            Object value3 = mutableStateFlow.getValue();
                            BidUiState current = (BidUiState) value3;
                            // The limit is cast to int for the message, so a minimum of 10.5 shows
                            // as 10 while 10.4 is still rejected.
                            if (mutableStateFlow.b(value3, BidUiState.copy$default(current, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, com.google.android.datatransport.runtime.a_2.h((int) minBetAmount, "Minimum bet amount is ₹"), null, new MinBetAmountError(minBetAmount), 0.0d, 0.0d, false, null, 8060927))) {
                                break;
                            }
                        }
                    } else {
                        double enteredAmount2 = amount.doubleValue();
                        double maxBetAmount = state.maxBetAmount;
                        // An amount equal to the maximum passes; only strictly larger ones fail.
                        if (enteredAmount2 > maxBetAmount) {
                            while (true) {
                                Object value4 = mutableStateFlow.getValue();
                                BidUiState current = (BidUiState) value4;
                                if (mutableStateFlow.b(value4, BidUiState.copy$default(current, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, com.google.android.datatransport.runtime.a_2.h((int) maxBetAmount, "Maximum bet amount is ₹"), null, new MaxBetAmountError(maxBetAmount), 0.0d, 0.0d, false, null, 8060927))) {
                                    break;
                                }
                            }
                        } else {
                            // Amount applies per digit, e.g. 50 on 3 selected digits needs 150 in
                            // the wallet.
                            double totalBidAmount = amount.doubleValue() * selectedNumbers.size();
                            double walletBalance = state.walletBalance;
                            // A total exactly equal to the balance is allowed.
                            if (totalBidAmount > walletBalance) {
                                while (true) {
                                    Object value5 = mutableStateFlow.getValue();
                                    BidUiState current = (BidUiState) value5;
                                    if (mutableStateFlow.b(value5, BidUiState.copy$default(current, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, "Insufficient wallet balance", null, new InsufficientBalanceError(totalBidAmount, walletBalance), 0.0d, 0.0d, false, null, 8060927))) {
                                        break;
                                    }
                                }
                            } else {
                                // Reached only when every check passed; the state read before the
                                // checks is handed on, not a fresh read.
                                z4.J_2.m(androidx.lifecycle.c0_2.a(bidViewModel), null, null, new BidNumbersSubmitContinuation(state, bidViewModel, amount, null), 3);
                            }
                        }
                    }
                }
                break;
            case 15:
                this.$viewModel.toggleDigit("7");
                break;
            case 16:
                this.$viewModel.toggleDigit("8");
                break;
            case 17:
                this.$viewModel.toggleDigit("9");
                break;
            case 18:
                this.$viewModel.toggleDigit("0");
                break;
            case 19:
                this.$viewModel.toggleDigit("1");
                break;
            case 20:
                this.$viewModel.toggleDigit("2");
                break;
            case 21:
                this.$viewModel.toggleDigit("3");
                break;
            case 22:
                this.$viewModel.toggleDigit("4");
                break;
            case 23:
                this.$viewModel.toggleDigit("5");
                break;
            case 24:
                this.$viewModel.toggleDigit("6");
                break;
            case 25:
                this.$viewModel.clearInputs();
                break;
            case 26:
                this.$viewModel.clearInputs();
                break;
            // Any id above 26, or a negative one, places bets.
            default:
                this.$viewModel.placeBets();
                break;
        }
        return Unit.INSTANCE;
    }
}
