/*
 * Routes a button action to a BidViewModel call chosen by the classId fixed at construction, and
 * always returns Unit. Most ids map to a single call such as adding bids from input, submitting,
 * clearing inputs or placing bets. Ids 15 to 24 each toggle one digit. Id 14 validates the current
 * selection and amount in a fixed order and writes the first failure into the state flow with a
 * compare-and-set retry loop. Only when every check passes does it launch the submission coroutine
 * in the view model's scope.
 */
package app.ui.bid;

import kotlin.Unit;
import com.dorvatec.sattamatka.ui.screens.bid.BetValidationError;
import com.dorvatec.sattamatka.ui.screens.bid.BidNumbersSubmitContinuationKt;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class BidActionCallback implements Function0 {
    /**
     * Selects the branch in invoke; any id without its own case, such as 27 or a negative number,
     * falls to placeBets.
     */
    public final int classId;
    /**
     * The view model every branch acts on, held for as long as the callback lives.
     */
    public final BidViewModel $viewModel;

    public BidActionCallback(BidViewModel viewModel, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Many ids share the same call, for example 2, 3, 5 and 6 all clear inputs, so one class
        // can back many separate buttons.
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
                // Takes one snapshot of the state for all the checks below; only the update loops
                // re-read the latest value before writing.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = bidViewModel.getMutableState$sattamatka();
                BidUiState state = (BidUiState) mutableStateFlow.getValue();
                Double amount = kotlin.text.StringsKt.toDoubleOrNull(state.getInputAmount());
                Set selectedNumbers = state.getSelectedNumbers();
                // The checks stop at the first failure, in this order: no digit selected, then a
                // missing or non-positive amount, then the minimum, the maximum and the wallet
                // balance.
                if (selectedNumbers.isEmpty()) {
                    // Repeats until compareAndSet succeeds, so a concurrent state change is not
                    // lost; only the message and the validation error change, and every other
                    // field is copied from the latest value.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        BidUiState current = (BidUiState) value;
                        if (mutableStateFlow.compareAndSet(value, current.copy(current.getMarketName(), current.getMarketId(), current.getGameType(), current.getSession(), current.getCanBetOpen(), current.getCanBetClose(), current.getMarketClosed(), current.getMarketState(), current.getOpenTime(), current.getCloseTime(), current.getInputNumber(), current.getSelectedNumbers(), current.getInputAmount(), current.getDigitAmounts(), current.getBulkAmount(), current.getBidList(), current.getTotalAmount(), current.getWalletBalance(), current.getSubmitResult(), "Select at least one digit", current.getCurrentIdempotencyKey(), BetValidationError.ActiveButtonStyle.INSTANCE, current.getMinBetAmount(), current.getMaxBetAmount(), current.getBettingEnabled(), current.getInvalidCells()))) {
                            break;
                        }
                    }
                } else if (amount == null || amount.doubleValue() <= 0.0d) {
                    // An amount of 0, a negative amount or unparsable text all end here, with
                    // DisabledButtonStyle as the error.
                    while (true) {
                        Object value2 = mutableStateFlow.getValue();
                        BidUiState current = (BidUiState) value2;
                        if (mutableStateFlow.compareAndSet(value2, current.copy(current.getMarketName(), current.getMarketId(), current.getGameType(), current.getSession(), current.getCanBetOpen(), current.getCanBetClose(), current.getMarketClosed(), current.getMarketState(), current.getOpenTime(), current.getCloseTime(), current.getInputNumber(), current.getSelectedNumbers(), current.getInputAmount(), current.getDigitAmounts(), current.getBulkAmount(), current.getBidList(), current.getTotalAmount(), current.getWalletBalance(), current.getSubmitResult(), "Enter valid amount", current.getCurrentIdempotencyKey(), BetValidationError.DisabledButtonStyle.INSTANCE, current.getMinBetAmount(), current.getMaxBetAmount(), current.getBettingEnabled(), current.getInvalidCells()))) {
                            break;
                        }
                    }
                } else {
                    double enteredAmount = amount.doubleValue();
                    double minBetAmount = state.getMinBetAmount();
                    // Example: with a minimum of 10, entering 5 fails here; the int cast
                    // truncates, so a minimum of 10.5 reaches the message helper as 10.
                    if (enteredAmount < minBetAmount) {
                        while (true) {
                            Object value3 = mutableStateFlow.getValue();
                            BidUiState current = (BidUiState) value3;
                            if (mutableStateFlow.compareAndSet(value3, current.copy(current.getMarketName(), current.getMarketId(), current.getGameType(), current.getSession(), current.getCanBetOpen(), current.getCanBetClose(), current.getMarketClosed(), current.getMarketState(), current.getOpenTime(), current.getCloseTime(), current.getInputNumber(), current.getSelectedNumbers(), current.getInputAmount(), current.getDigitAmounts(), current.getBulkAmount(), current.getBidList(), current.getTotalAmount(), current.getWalletBalance(), current.getSubmitResult(), com.google.android.datatransport.runtime.a_2.h((int) minBetAmount, "Minimum bet amount is ₹"), current.getCurrentIdempotencyKey(), new MinBetAmountError(minBetAmount), current.getMinBetAmount(), current.getMaxBetAmount(), current.getBettingEnabled(), current.getInvalidCells()))) {
                                break;
                            }
                        }
                    } else {
                        double enteredAmount2 = amount.doubleValue();
                        double maxBetAmount = state.getMaxBetAmount();
                        // Both limit checks are strict, so an amount exactly equal to the minimum
                        // or the maximum passes.
                        if (enteredAmount2 > maxBetAmount) {
                            while (true) {
                                Object value4 = mutableStateFlow.getValue();
                                BidUiState current = (BidUiState) value4;
                                if (mutableStateFlow.compareAndSet(value4, current.copy(current.getMarketName(), current.getMarketId(), current.getGameType(), current.getSession(), current.getCanBetOpen(), current.getCanBetClose(), current.getMarketClosed(), current.getMarketState(), current.getOpenTime(), current.getCloseTime(), current.getInputNumber(), current.getSelectedNumbers(), current.getInputAmount(), current.getDigitAmounts(), current.getBulkAmount(), current.getBidList(), current.getTotalAmount(), current.getWalletBalance(), current.getSubmitResult(), com.google.android.datatransport.runtime.a_2.h((int) maxBetAmount, "Maximum bet amount is ₹"), current.getCurrentIdempotencyKey(), new MaxBetAmountError(maxBetAmount), current.getMinBetAmount(), current.getMaxBetAmount(), current.getBettingEnabled(), current.getInvalidCells()))) {
                                    break;
                                }
                            }
                        } else {
                            // Total cost is the per-digit amount times the number of selected
                            // digits; for example, 50 on 3 digits gives 150, compared with the
                            // balance from the same snapshot.
                            double totalBidAmount = amount.doubleValue() * selectedNumbers.size();
                            double walletBalance = state.getWalletBalance();
                            // A total exactly equal to the balance is allowed through.
                            if (totalBidAmount > walletBalance) {
                                while (true) {
                                    Object value5 = mutableStateFlow.getValue();
                                    BidUiState current = (BidUiState) value5;
                                    if (mutableStateFlow.compareAndSet(value5, current.copy(current.getMarketName(), current.getMarketId(), current.getGameType(), current.getSession(), current.getCanBetOpen(), current.getCanBetClose(), current.getMarketClosed(), current.getMarketState(), current.getOpenTime(), current.getCloseTime(), current.getInputNumber(), current.getSelectedNumbers(), current.getInputAmount(), current.getDigitAmounts(), current.getBulkAmount(), current.getBidList(), current.getTotalAmount(), current.getWalletBalance(), current.getSubmitResult(), "Insufficient wallet balance", current.getCurrentIdempotencyKey(), new InsufficientBalanceError(totalBidAmount, walletBalance), current.getMinBetAmount(), current.getMaxBetAmount(), current.getBettingEnabled(), current.getInvalidCells()))) {
                                        break;
                                    }
                                }
                            } else {
                                // Reached only after every check passes; launch returns a Job
                                // without waiting, so the submission can still be running after
                                // invoke returns.
                                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(bidViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> BidNumbersSubmitContinuationKt.bidNumbersSubmit(bidViewModel, state, bidViewModel, amount, (kotlin.coroutines.Continuation) cont));
                            }
                        }
                    }
                }
                break;
            case 15:
                // Ids 15 to 24 each toggle one digit as text, starting at 7: 15 is "7", 17 is "9",
                // 18 is "0" and 24 is "6".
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
            default:
                this.$viewModel.placeBets();
                break;
        }
        return Unit.INSTANCE;
    }
}
