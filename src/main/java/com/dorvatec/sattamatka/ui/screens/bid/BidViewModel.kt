/*
 * Holds the bid screen's state as one immutable snapshot in a state flow and serves three ways of
 * betting: a list of bid items built from typed or picked numbers, a set of picked digits at one
 * shared amount, and a map of per-digit amounts. At construction, two collectors copy the wallet
 * balance, the bet limits and the betting switch into that snapshot. Most edits to amounts,
 * selection or limits pass the new snapshot through computeValidation, which keeps validationError
 * and invalidCells in step. setMarket, or initMarket, supplies the market id, game type and
 * session that the submit methods send. Submits check the input locally, then send bets one at a
 * time and push the last returned balance to the wallet.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.MarketRepository
import app.ui.bid.BidItem
import com.dorvatec.sattamatka.data.remote.dto.BetResponse
import app.ui.bid.InsufficientBalanceError
import app.ui.bid.MaxBetAmountError
import app.ui.bid.MinBetAmountError
import app.wallet.viewmodel.WalletViewModel2
import config.BetConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies are injected by Hilt. The repository loads markets and places bets, the wallet
 * object supplies and receives the balance, and the config manager supplies bet limits and the
 * betting switch.
 */
@HiltViewModel
class BidViewModel @Inject constructor(
    internal val marketBetRepository: MarketRepository,
    internal val walletManager: WalletViewModel2,
    internal val betConfigManager: BetConfigManager
) : ViewModel() {

    /**
     * Every method writes through update with a copy of this snapshot, and the UI only sees it
     * through the read-only state below.
     */
    internal val mutableState = MutableStateFlow(BidUiState())
    val state: StateFlow<BidUiState> = mutableState.asStateFlow()

    init {
        // Copies each wallet balance emission into the snapshot for as long as the view model
        // lives; the balance checks in the submit methods read this copy.
        viewModelScope.launch {
            walletManager.state.collect { wallet ->
                mutableState.update { it.copy(walletBalance = wallet.balance) }
            }
        }
        viewModelScope.launch {
            // Each config emission replaces the limits and the betting switch and then
            // re-validates, so cells flagged against the old range are recomputed.
            betConfigManager.state.collect { config ->
                mutableState.update { cur ->
                    computeValidation(cur.copy(
                        minBetAmount = config.minBetAmount,
                        maxBetAmount = config.maxBetAmount,
                        bettingEnabled = config.bettingEnabled
                    ))
                }
            }
        }
    }

    /**
     * Turns the current inputs into bid items appended to bidList: either one typed number checked
     * against the game type, or one item per selected number, all at the typed amount. On success
     * the typed number and the selection are cleared, but the amount is kept for the next entry.
     */
    fun addBidsFromInput() {
        val cur = mutableState.value

        val amount = cur.inputAmount.toDoubleOrNull()
        // Non-numeric, zero or negative amounts stop here before any bid is built; for example,
        // both "abc" and "0" end with an error.
        if (amount == null || amount <= 0.0) {
            mutableState.update { it.copy(error = "Invalid amount") }
            return
        }

        val newBids = mutableListOf<BidItem>()

        // The typed number is used only when nothing is selected; a selection takes precedence
        // over it.
        if (cur.selectedNumbers.isEmpty()) {
            val number = cur.inputNumber
            if (number.isNotEmpty()) {
                val gameType = cur.gameType

                // Lowercase and upper-case game type names are both accepted, and each demands an
                // exact digit count; for example, jodi accepts "07" and rejects "7". Any other
                // game type passes without a check.
                val isValid = when (gameType) {
                    "single", "SINGLE_DIGIT" -> number.length == 1 && number.all { it.isDigit() }
                    "jodi", "JODI_DIGIT" -> number.length == 2 && number.all { it.isDigit() }
                    "double_patti", "single_patti", "triple_patti" -> number.length == 3 && number.all { it.isDigit() }
                    else -> true
                }

                if (!isValid) {
                    mutableState.update { it.copy(error = "Invalid number for $gameType") }
                    return
                }

                newBids.add(
                    BidItem(
                        id = System.nanoTime(),
                        number = number,
                        amount = cur.inputAmount,
                        gameType = gameType,
                        session = cur.session
                    )
                )
            } else {
                mutableState.update { it.copy(error = "Select or enter a number") }
                return
            }
        } else {
            // Selected numbers are taken as they are, without the length check applied to a typed
            // number, and each gets the same amount and session.
            for (number in cur.selectedNumbers) {
                newBids.add(
                    BidItem(
                        id = System.nanoTime(),
                        number = number,
                        amount = cur.inputAmount,
                        gameType = cur.gameType,
                        session = cur.session
                    )
                )
            }
        }

        // The total is recomputed over the whole list, with unparsable amounts counted as 0; for
        // example, an existing 100 plus two new bids of 50 gives 200.
        val updatedList = cur.bidList + newBids
        val total = updatedList.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }
        mutableState.update {
            it.copy(
                inputNumber = "",
                selectedNumbers = emptySet(),
                bidList = updatedList,
                totalAmount = total,
                error = null
            )
        }
    }

    /**
     * Resets the screen to an empty bet: selection, amount, list, digit amounts, results and
     * errors. Market fields, session and limits stay, so the same market can be bet again.
     */
    fun clearInputs() {
        mutableState.update {
            it.copy(
                selectedNumbers = emptySet(),
                inputAmount = "",
                totalAmount = 0.0,
                submitResult = BetResult2.NotSubmitted,
                // The total restarts at 0, so the amounts it counted go too.
                digitAmounts = emptyMap(),
                bidList = emptyList(),
                error = null,
                validationError = BetValidationError.NoError,
                invalidCells = emptySet()
            )
        }
    }

    /**
     * Switches the screen to a market. The session is stored upper-cased, so "open" becomes
     * "OPEN", and the inputs and flags are cleared, but the bid list and digit amounts are not
     * cleared here.
     */
    fun setMarket(marketName: String, marketId: Long, session: String, gameType: String) {
        mutableState.update {
            it.copy(
                marketName = marketName,
                marketId = marketId,
                gameType = gameType,
                session = session.uppercase(),
                inputNumber = "",
                selectedNumbers = emptySet(),
                inputAmount = "",
                validationError = BetValidationError.NoError,
                invalidCells = emptySet()
            )
        }
        // The market's state loads in the background afterwards; until it returns, the open and
        // close times and the canBet flags keep their previous values. On failure only a warning
        // is printed and the state is left as it is.
        viewModelScope.launch {
            marketBetRepository.getMarketById(marketId)
                .onSuccess { market ->
                    mutableState.update { cur ->
                        computeValidation(cur.copy(
                            marketState = market.resultStatus,
                            openTime = market.openTime,
                            closeTime = market.closeTime,
                            canBetOpen = market.canBetOpen,
                            canBetClose = market.canBetClose
                        ))
                    }
                }
                .onFailure { e ->
                    println("WARNING: Failed to load market state: ${e.message}")
                }
        }
    }

    /**
     * Appends a ready-made bid without validation and recomputes the total from the whole list.
     */
    fun addBid(bid: BidItem) {
        val updatedList = mutableState.value.bidList + bid
        val total = updatedList.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }
        mutableState.update { it.copy(bidList = updatedList, totalAmount = total) }
    }

    /** Takes one bid off the list; the total follows. */
    fun removeBid(bid: BidItem) {
        // List minus drops only the first element equal to bid.
        val updatedList = mutableState.value.bidList - bid
        val total = updatedList.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }
        mutableState.update { it.copy(bidList = updatedList, totalAmount = total) }
    }

    /**
     * In the selected-number mode the total is the amount times the count of selected numbers; for
     * example, "20" with 3 selected gives 60. Text that does not parse counts as 0, so the total
     * falls to 0 while the amount is being typed.
     */
    fun setAmount(amount: String) {
        val numericAmount = amount.toDoubleOrNull() ?: 0.0
        mutableState.update { cur ->
            computeValidation(cur.copy(
                inputAmount = amount,
                totalAmount = numericAmount * cur.selectedNumbers.size,
                error = null
            ))
        }
    }

    fun setDigitInput(number: String) {
        mutableState.update { it.copy(inputNumber = number, error = null) }
    }

    /**
     * Changes the session without re-validating or upper-casing it, unlike setMarket.
     */
    fun setSession(session: String) {
        mutableState.update { it.copy(session = session) }
    }

    /** Opens a single digit market, in the OPEN session. */
    fun initMarket(marketId: Long, marketName: String) {
        setMarket(marketName, marketId, "OPEN", "SINGLE_DIGIT")
    }

    /** Closes the result dialog; the entered amounts stay. */
    fun clearSubmitResult() {
        mutableState.update { it.copy(submitResult = BetResult2.NotSubmitted) }
    }

    /**
     * Places every selected number at the entered amount in one request. Checks run in order and
     * only the first failure is reported: no digits, bad amount, below minimum, above maximum,
     * over balance.
     */
    fun submitSelectedNumbers() {
        val state = mutableState.value
        val amount = state.inputAmount.toDoubleOrNull()
        // Each case pairs the message shown to the user with the typed error kept in
        // validationError, and the first case that matches wins.
        val problem: Pair<String, BetValidationError>? = when {
            state.selectedNumbers.isEmpty() -> "Select at least one digit" to BetValidationError.ActiveButtonStyle
            amount == null || amount <= 0.0 -> "Enter valid amount" to BetValidationError.DisabledButtonStyle
            // The limits are compared with the per-digit amount, and the message rounds them down
            // through toInt; for example, a minimum of 10.5 shows as ₹10.
            amount < state.minBetAmount -> "Minimum bet amount is ₹${state.minBetAmount.toInt()}" to MinBetAmountError(state.minBetAmount)
            amount > state.maxBetAmount -> "Maximum bet amount is ₹${state.maxBetAmount.toInt()}" to MaxBetAmountError(state.maxBetAmount)
            // The amount applies per digit: 50 on 3 digits needs 150 in the wallet.
            amount * state.selectedNumbers.size > state.walletBalance -> "Insufficient wallet balance" to
                InsufficientBalanceError(amount * state.selectedNumbers.size, state.walletBalance)
            else -> null
        }
        if (problem != null) {
            mutableState.update { it.copy(error = problem.first, validationError = problem.second) }
            return
        }
        // The state read at the top of the method is passed on, so the request uses the values
        // that were checked; amount!! cannot fail because a null amount already matched a case
        // above.
        viewModelScope.launch { bidNumbersSubmit(state, this@BidViewModel, amount!!) }
    }

    /**
     * Checks every bid against the per-bid limits and the list total against the balance, then
     * places each bid with its own number, amount, game type and session. The first bid out of
     * range stops the check, and for each bid the minimum is tested before the maximum.
     */
    fun submitBids() {
        val cur = mutableState.value

        if (cur.bidList.isEmpty()) {
            mutableState.update {
                it.copy(
                    error = "No bids to submit",
                    validationError = BetValidationError.ActiveButtonStyle
                )
            }
            return
        }

        // An amount that does not parse is treated as 0 both here and in the loop below, so it
        // fails the minimum check whenever minBetAmount is above 0.
        val totalAmount = cur.bidList.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }

        for (bid in cur.bidList) {
            val bidAmount = bid.amount.toDoubleOrNull() ?: 0.0
            if (bidAmount < cur.minBetAmount) {
                mutableState.update {
                    it.copy(
                        error = "Minimum bet amount is ₹${cur.minBetAmount.toInt()}",
                        validationError = MinBetAmountError(cur.minBetAmount)
                    )
                }
                return
            }
            if (bidAmount > cur.maxBetAmount) {
                mutableState.update {
                    it.copy(
                        error = "Maximum bet amount is ₹${cur.maxBetAmount.toInt()}",
                        validationError = MaxBetAmountError(cur.maxBetAmount)
                    )
                }
                return
            }
        }

        // The balance check uses the sum of all bids; for example, bids of 100 and 250 need 350 in
        // the wallet.
        if (totalAmount > cur.walletBalance) {
            mutableState.update {
                it.copy(
                    error = "Insufficient wallet balance",
                    validationError = InsufficientBalanceError(totalAmount, cur.walletBalance)
                )
            }
            return
        }

        viewModelScope.launch {
            // The bids are read once at launch, so edits made during submission are not sent. The
            // market comes from cur, read when submitBids was called; each session comes from its bid.
            val updatedState = mutableState.value
            mutableState.update {
                it.copy(
                    submitResult = BetResult2.Submitting
                )
            }

            // Each bid becomes a triple of number, amount and game type, while gameName below is
            // the screen's game type, which can differ from the bid's own.
            val betItems = updatedState.bidList.map { bid ->
                Triple(bid.number, bid.amount, bid.gameType)
            }

            // Bets are sent one at a time. The first failure stops the loop and removes from
            // bidList the bets already accepted before it.
            var placed: BetResponse? = null
            for ((index, item) in betItems.withIndex()) {
                val result = marketBetRepository.placeBet(
                    marketId = cur.marketId,
                    betNumber = item.first,
                    amount = item.second,
                    gameType = item.third,
                    gameName = cur.gameType,
                    session = updatedState.bidList[index].session
                )
                if (result.isFailure) {
                    val error = result.exceptionOrNull()
                    // The failure's message is mapped to user-facing text before it is shown.
                    val errorMsg = mapErrorMessage(error?.message ?: "Failed to place bet")
                    // Bets accepted before the failure were charged: the wallet shows that balance.
                    placed?.let { walletManager.setBalance(it.updatedWalletBalance) }
                    mutableState.update { s ->
                        val remaining = s.bidList - updatedState.bidList.take(index).toSet()
                        s.copy(
                            bidList = remaining,
                            totalAmount = remaining.sumOf { b -> b.amount.toDoubleOrNull() ?: 0.0 },
                            submitResult = BetResult2.Rejected2(errorMsg),
                            error = errorMsg,
                            validationError = BetValidationError.ActiveButtonStyle
                        )
                    }
                    return@launch
                }
                // Only the last successful response is kept, and its updatedWalletBalance is the
                // value the wallet is set to.
                placed = result.getOrNull()
            }
            // When no response was kept, as with an empty list, the balance read at launch is
            // written back unchanged.
            val balance = placed?.updatedWalletBalance ?: updatedState.walletBalance
            walletManager.setBalance(balance)

            mutableState.update {
                it.copy(
                    submitResult = BetResult2.Accepted2("Bets placed successfully!", balance),
                    walletBalance = balance,
                    bidList = emptyList(),
                    totalAmount = 0.0
                )
            }
        }
    }

    /**
     * Submits the per-digit amounts map as one bet per entry, each with the screen's game type and
     * session. validateBets runs first, and the toString of its error object becomes the message.
     */
    fun placeBets() {
        val cur = mutableState.value

        if (cur.digitAmounts.isEmpty()) {
            mutableState.update {
                it.copy(
                    error = "No bets placed",
                    validationError = BetValidationError.ActiveButtonStyle
                )
            }
            return
        }

        val validation = validateBets(cur)
        if (validation != BetValidationError.NoError) {
            mutableState.update {
                it.copy(
                    error = validation.toString(),
                    validationError = validation
                )
            }
            return
        }

        viewModelScope.launch {
            val updatedState = mutableState.value
            mutableState.update { it.copy(submitResult = BetResult2.Submitting) }

            // The map's iteration order decides the order in which bets are sent, and so which
            // entries count as accepted when a later one fails.
            val betItems = updatedState.digitAmounts.map { (digit, amount) ->
                Triple(digit, amount, updatedState.gameType)
            }

            var placed: BetResponse? = null
            for ((index, item) in betItems.withIndex()) {
                val result = marketBetRepository.placeBet(
                    marketId = cur.marketId,
                    betNumber = item.first,
                    amount = item.second,
                    gameType = item.third,
                    gameName = cur.gameType,
                    session = cur.session
                )
                if (result.isFailure) {
                    val error = result.exceptionOrNull()
                    val errorMsg = mapErrorMessage(error?.message ?: "Failed to place bet")
                    // Bets accepted before the failure were charged: the wallet shows that balance.
                    placed?.let { walletManager.setBalance(it.updatedWalletBalance) }
                    mutableState.update {
                        // The digits already accepted leave the list, so a second submit does not
                        // place them again.
                        val remaining = it.digitAmounts - betItems.take(index).map { bet -> bet.first }.toSet()
                        it.copy(
                            digitAmounts = remaining,
                            totalAmount = remaining.values.sumOf { amount -> amount.toDoubleOrNull() ?: 0.0 },
                            submitResult = BetResult2.Rejected2(errorMsg),
                            error = errorMsg,
                            validationError = BetValidationError.ActiveButtonStyle
                        )
                    }
                    return@launch
                }
                placed = result.getOrNull()
            }
            // As in submitBids, the balance falls back to the one read at launch when no response
            // was kept.
            val balance = placed?.updatedWalletBalance ?: updatedState.walletBalance
            walletManager.setBalance(balance)

            mutableState.update {
                it.copy(
                    submitResult = BetResult2.Accepted2("Bets placed successfully!", balance),
                    walletBalance = balance,
                    totalAmount = 0.0,
                    digitAmounts = emptyMap()
                )
            }
        }
    }

    /**
     * Adds the number to the selection, or removes it if already present, then recomputes the
     * selected-number total; for example, amount "10" with a third digit picked gives 30.
     */
    fun toggleDigit(number: String) {
        mutableState.update { cur ->
            val newSelected = if (cur.selectedNumbers.contains(number)) {
                cur.selectedNumbers - number
            } else {
                cur.selectedNumbers + number
            }
            val numericAmount = cur.inputAmount.toDoubleOrNull() ?: 0.0
            computeValidation(cur.copy(
                selectedNumbers = newSelected,
                totalAmount = numericAmount * newSelected.size,
                error = null
            ))
        }
    }

    /**
     * Sets one digit's amount in the per-digit map, removing the entry when the text is blank, and
     * adjusts the total by the difference instead of summing the map again.
     */
    fun updateDigitAmount(digit: String, amount: String) {
        mutableState.update { cur ->
            val current = cur.digitAmounts[digit]
            // An unchanged amount, or a blank amount for a digit with no entry, returns the same
            // snapshot, so the total is not touched.
            if (current == amount) return@update cur
            if (current == null && amount.isBlank()) return@update cur

            val newAmounts = cur.digitAmounts.toMutableMap().apply {
                if (amount.isBlank()) {
                    remove(digit)
                } else {
                    put(digit, amount)
                }
            }

            // Unparsable text counts as 0 on both sides; for example, changing 50 to 80 adds 30 to
            // the total, and changing 50 to "" subtracts 50.
            val oldAmount = current?.toDoubleOrNull() ?: 0.0
            val newAmount = amount.toDoubleOrNull() ?: 0.0

            computeValidation(cur.copy(
                digitAmounts = newAmounts,
                totalAmount = cur.totalAmount - oldAmount + newAmount
            ))
        }
    }

    /**
     * Returns the first problem found for the per-digit map, in this order: betting switched off,
     * then any positive amount out of range, then a total over the balance. A total of 0 or less
     * returns NoError before the range and balance checks, and amounts that do not parse or are
     * not positive are skipped.
     */
    private fun validateBets(state: BidUiState): BetValidationError {
        if (!state.bettingEnabled) {
            return BetValidationError.BettingDisabled
        }
        if (state.totalAmount <= 0) {
            return BetValidationError.NoError
        }
        for ((_, amountStr) in state.digitAmounts) {
            val amount = amountStr.toDoubleOrNull() ?: continue
            if (amount > 0) {
                if (amount < state.minBetAmount) {
                    return MinBetAmountError(state.minBetAmount)
                }
                if (amount > state.maxBetAmount) {
                    return MaxBetAmountError(state.maxBetAmount)
                }
            }
        }
        val finalTotal = state.totalAmount
        if (finalTotal > state.walletBalance) {
            return InsufficientBalanceError(finalTotal, state.walletBalance)
        }
        return BetValidationError.NoError
    }

    // Flags every digit whose amount lies outside the allowed bet range.
    internal fun computeValidation(state: BidUiState): BidUiState {
        // The result and the cell flags are rebuilt from scratch each time, so a digit brought
        // back into range loses its flag. Unlike validateBets, the flags are computed even when
        // the total is 0.
        val validation = validateBets(state)
        val invalidDigits = mutableSetOf<String>()
        for ((digit, amountStr) in state.digitAmounts) {
            val amount = amountStr.toDoubleOrNull() ?: continue
            if (amount > 0 && (amount < state.minBetAmount || amount > state.maxBetAmount)) {
                invalidDigits.add(digit)
            }
        }
        return state.copy(validationError = validation, invalidCells = invalidDigits)
    }

    /**
     * Maps a server message to fixed text by a case-insensitive keyword search tried in order, so
     * the first match wins; for example, "Insufficient balance for maximum bet" matches "maximum"
     * first and shows the maximum limit. Messages that match nothing are returned as given. The
     * limits in the texts come from the current config, not from the server message.
     */
    internal fun mapErrorMessage(message: String): String {
        val lowerMessage = message.lowercase()
        val minAmount = betConfigManager.state.value.minBetAmount.toInt()
        val maxAmount = betConfigManager.state.value.maxBetAmount.toInt()

        return when {
            lowerMessage.contains("minimum") || lowerMessage.contains("min bet") || lowerMessage.contains("at least") ->
                "Minimum bet amount is ₹$minAmount"
            lowerMessage.contains("maximum") || lowerMessage.contains("max bet") || lowerMessage.contains("exceeds") ->
                "Maximum bet amount is ₹$maxAmount"
            lowerMessage.contains("insufficient") || lowerMessage.contains("balance") || lowerMessage.contains("not enough") ->
                "Insufficient wallet balance"
            lowerMessage.contains("closed") || lowerMessage.contains("not available") ->
                "Betting is currently closed for this market"
            lowerMessage.contains("disabled") ->
                "Betting is currently disabled"
            lowerMessage.contains("duplicate") || lowerMessage.contains("already") ->
                "This bet was already placed"
            lowerMessage.contains("session") ->
                "This session is not available for betting"
            else -> message
        }
    }
}
