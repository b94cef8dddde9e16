/*
 * Fetches the market list, single market state, bet history and win history from the betting
 * backend, and places single or batched bets, turning each response envelope into a domain result.
 * Every network call follows one pattern. A successful envelope with data becomes a success;
 * otherwise the error code and message, an HTTP status or an I/O failure become a failure text,
 * which is passed through toUserMessage. Helpers built on fetch return kotlin.Result, and the rest
 * return app.core.ApiResult. refreshMarkets stores the mapped market list as JSON in a cache row,
 * which getCachedMarkets serves back for up to one minute, and every batch placement method
 * funnels into the six-argument placeBetBatch with today's IST date and the caller's idempotency
 * key.
 */
package app.data.repository

import app.cache.data.MarketCacheDao
import app.data.repository.toUserMessage
import app.network.SattaApiService
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import com.dorvatec.sattamatka.data.remote.dto.BetBatchResponse
import com.dorvatec.sattamatka.data.remote.dto.BetResponse
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.data.remote.dto.BetListResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketListResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketStateOnlyResponse
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetRequest
import com.dorvatec.sattamatka.data.remote.dto.WinHistoryResponse
import com.dorvatec.sattamatka.domain.model.BetBatchResult
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.domain.model.MarketListResult
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.domain.model.Result
import com.dorvatec.sattamatka.domain.model.WinRecord
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

/**
 * Holds no mutable state of its own. Everything it reads or writes lives in the injected API
 * service or the cache DAO, and both are fixed at construction.
 */
class MarketRepository @Inject constructor(
    private val apiService: SattaApiService,
    private val marketCacheDao: MarketCacheDao
) {

    /**
     * One bet on POST bet/place. A refusal, an HTTP error or a network failure fails the result
     * with the text the user is shown (see toUserMessage).
     */
    suspend fun placeBet(
        marketId: Long,
        betNumber: String,
        amount: String,
        gameType: String,
        gameName: String,
        session: String
    ): kotlin.Result<BetResponse> = fetch {
        // The amount string is parsed inside fetch's try block. A non-numeric amount throws
        // NumberFormatException before anything is sent, and it comes back as a failure carrying
        // that exception's message. The date is taken fresh on each call from today().
        apiService.placeBet(PlaceBetRequest(betNumber, amount.toDouble(), marketId, gameType, session, today()))
    }

    /** The market with today's betting state (GET market/{id}). */
    suspend fun getMarketById(marketId: Long): kotlin.Result<MarketState> = fetch { apiService.getMarketDetail(marketId) }.map { d ->
        MarketState(
            id = d.id, name = d.name, marketType = d.type, openTime = d.openTime, closeTime = d.closeTime,
            canBetOpen = d.canBetOpen, canBetClose = d.canBetClose, marketClosed = d.marketClosed,
            resultStatus = d.resultStatus, openResult = null, closeResult = null
        )
    }

    /**
     * Several numbers of one game type and session as one batch (POST bet/place-batch): all are
     * placed or none. The key goes with the batch, so a retry under it is not booked twice.
     */
    suspend fun placeBid(
        idempotencyKey: String,
        marketId: Long,
        session: String,
        gameType: String,
        bids: List<BidEntry>
    ): app.core.ApiResult<BetBatchResult> =
        placeBetBatch(gameType, marketId, session, today(), bids.map { PlaceBetRequest(it.number, it.amount) }, idempotencyKey)

    /** Today in the backend's time zone (IST), as yyyy-MM-dd. */
    private fun today(): String = LocalDate.now(ZoneId.of("Asia/Kolkata")).toString()

    /**
     * Runs one envelope request and reduces every outcome to a kotlin.Result. It succeeds only
     * when the envelope reports success and carries non-null data, so a success flag with null
     * data still counts as a failure with the envelope's message. The try is an expression whose
     * value is the failure text, because the success path returns early.
     */
    private suspend fun <T> fetch(request: suspend () -> com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope<T>): kotlin.Result<T> {
        val failure: String = try {
            val envelope = request()
            val data = envelope.data
            if (envelope.success && data != null) return kotlin.Result.success(data)
            // An error code is joined to the message with a double colon: code E12 with message
            // "Closed" gives "E12::Closed". With no code, only the message is used.
            envelope.errorCode?.let { "$it::${envelope.message}" } ?: envelope.message
        } catch (e: retrofit2.HttpException) {
            // A 401 status becomes the literal UNAUTHORIZED so it can be recognised apart from
            // other statuses. Any other status, for example 503, becomes "HTTP 503: Server error".
            if (e.code() == 401) "UNAUTHORIZED" else "HTTP ${e.code()}: Server error"
        } catch (e: IOException) {
            "Network error: check connection"
        } catch (e: Exception) {
            // Anything else, including exceptions thrown while building the request inside the
            // lambda, falls back to its own message or to "Unknown error".
            e.message ?: "Unknown error"
        }
        // The text is wrapped in an IllegalStateException, so callers read it back from the
        // exception's message.
        return kotlin.Result.failure(IllegalStateException(failure.toUserMessage()))
    }

    /**
     * Fetches the full market list, maps it to domain types and rewrites the cache. On any failure
     * it returns before the cache is touched, so the previously cached row stays as it was. The
     * error mapping matches fetch but yields app.core.ApiResult.Failure with a null second
     * argument.
     */
    suspend fun refreshMarkets(): app.core.ApiResult<MarketListResult> {
        val response: app.core.ApiResult<MarketListResponse> = try {
            val envelope = apiService.getMarketList()
            val dto      = envelope.data
            if (envelope.success && dto != null) {
                app.core.ApiResult.Success(dto)
            } else {
                val errorCode = envelope.errorCode
                app.core.ApiResult.Failure(
                    if (errorCode != null) "$errorCode::${envelope.message}" else envelope.message,
                    null
                )
            }
        } catch (e: retrofit2.HttpException) {
            if (e.code() == 401) app.core.ApiResult.Failure("UNAUTHORIZED", null)
            else app.core.ApiResult.Failure("HTTP ${e.code()}: Server error", null)
        } catch (e: IOException) {
            app.core.ApiResult.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            app.core.ApiResult.Failure(e.message ?: "Unknown error", null)
        }
        // The Failure branch returns from the function, so dto below is always the unwrapped list
        // response.
        val dto = when (response) {
            is app.core.ApiResult.Success -> response.data
            is app.core.ApiResult.Failure -> return app.core.ApiResult.Failure(response.message.toUserMessage(), null)
        }
        val result = MarketListResult(
            serverTimeIST = dto.serverTimeIST,
            markets       = dto.markets.map { d ->
                MarketState(
                    id            = d.id,
                    name          = d.name,
                    marketType    = d.type,
                    openTime      = d.openTime,
                    closeTime     = d.closeTime,
                    canBetOpen    = d.canBetOpen,
                    canBetClose   = d.canBetClose,
                    marketClosed  = d.marketClosed,
                    resultStatus  = d.resultStatus,
                    openResult    = d.openResult?.let {
                        // Open and close results are mapped only when present, and a market
                        // without a declared result keeps null for that session.
                        Result(it.digit1, it.digit2, it.digit3, it.panna, it.singleDigit, it.declaredAt)
                    },
                    closeResult   = d.closeResult?.let {
                        Result(it.digit1, it.digit2, it.digit3, it.panna, it.singleDigit, it.declaredAt)
                    }
                )
            }
        )
        // The domain result, not the DTO, is encoded, using the same serializer that
        // getCachedMarkets decodes with. A change to MarketListResult changes the stored format,
        // and a row written in the old format then fails to decode and reads as no cache.
        val payload = app.core.JsonCodec.encode(MarketListResult.serializer(), result)
        // Encoding and the insert run outside any try, so an exception here propagates to the
        // caller instead of becoming a Failure. Every refresh writes id 1 with the device time in
        // milliseconds, which is the timestamp the one-minute check compares against.
        marketCacheDao.insert(
            MarketCacheEntity(
                id = 1,
                cachedAtMs = System.currentTimeMillis(),
                marketsJson = payload,
                serverTimeIST = dto.serverTimeIST
            )
        )
        // Returns the freshly mapped result, not a read-back of the cache.
        return app.core.ApiResult.Success(result)
    }

    /**
     * Returns null, never a Failure, for a missing row, a stale row or an undecodable payload, so
     * null means the caller has to go to the network.
     */
    suspend fun getCachedMarkets(): app.core.ApiResult.Success<MarketListResult>? {
        val entity = marketCacheDao.getCached() ?: return null
        // The cached market list is only used for one minute.
        if (System.currentTimeMillis() - entity.cachedAtMs > 60_000L) return null
        return try {
            val result = app.core.JsonCodec.decode(entity.marketsJson, MarketListResult.serializer())
            app.core.ApiResult.Success(result)
        } catch (e: Exception) {
            // A decode failure is swallowed and reported the same way as a missing cache.
            null
        }
    }

    /**
     * Fetches only the betting state of one market and reads just its id, name, times and betting
     * flags from the response. It fixes the type to "UNKNOWN" and the result status to "NONE" and
     * leaves both results null, so callers should rely only on the fields read from the response.
     * getMarketById fills type and status from the detail call instead.
     */
    suspend fun getMarketState(marketId: Long): app.core.ApiResult<MarketState> {
        val response: app.core.ApiResult<MarketStateOnlyResponse> = try {
            val envelope = apiService.getMarketState(marketId)
            val dto      = envelope.data
            if (envelope.success && dto != null) {
                app.core.ApiResult.Success(dto)
            } else {
                val errorCode = envelope.errorCode
                app.core.ApiResult.Failure(
                    if (errorCode != null) "$errorCode::${envelope.message}" else envelope.message,
                    null
                )
            }
        } catch (e: retrofit2.HttpException) {
            if (e.code() == 401) app.core.ApiResult.Failure("UNAUTHORIZED", null)
            else app.core.ApiResult.Failure("HTTP ${e.code()}: Server error", null)
        } catch (e: IOException) {
            app.core.ApiResult.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            app.core.ApiResult.Failure(e.message ?: "Unknown error", null)
        }
        return when (response) {
            is app.core.ApiResult.Success -> {
                val dto = response.data
                app.core.ApiResult.Success(
                    MarketState(
                        id            = dto.id,
                        name          = dto.name,
                        marketType    = "UNKNOWN",
                        openTime      = dto.openTime,
                        closeTime     = dto.closeTime,
                        canBetOpen    = dto.canBetOpen,
                        canBetClose   = dto.canBetClose,
                        marketClosed  = dto.marketClosed,
                        resultStatus  = "NONE",
                        openResult    = null,
                        closeResult   = null
                    )
                )
            }
            is app.core.ApiResult.Failure -> app.core.ApiResult.Failure(response.message.toUserMessage(), null)
        }
    }

    /**
     * Passes page, page size and the optional from and to filters through unchanged, and null
     * filters are sent as null. Only the page's content list is returned, with playedNumber
     * renamed to number.
     */
    suspend fun getWinHistory(page: Int, pageSize: Int, from: String?, to: String?): app.core.ApiResult<List<WinRecord>> {
        val response: app.core.ApiResult<WinHistoryResponse> = try {
            val envelope = apiService.getWinHistory(page, pageSize, from, to)
            val dto = envelope.data
            if (envelope.success && dto != null) {
                app.core.ApiResult.Success(dto)
            } else {
                val errorCode = envelope.errorCode
                app.core.ApiResult.Failure(
                    if (errorCode != null) "$errorCode::${envelope.message}" else envelope.message,
                    null
                )
            }
        } catch (e: retrofit2.HttpException) {
            if (e.code() == 401) app.core.ApiResult.Failure("UNAUTHORIZED", null)
            else app.core.ApiResult.Failure("HTTP ${e.code()}: Server error", null)
        } catch (e: IOException) {
            app.core.ApiResult.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            app.core.ApiResult.Failure(e.message ?: "Unknown error", null)
        }
        // Mapping runs only on Success. A Failure just has its message passed through
        // toUserMessage.
        return when (response) {
            is app.core.ApiResult.Success -> {
                val records = response.data.content.map { item ->
                    WinRecord(
                        betId = item.betId,
                        marketName = item.marketName,
                        gameType = item.gameType,
                        session = item.session,
                        number = item.playedNumber,
                        betAmount = item.betAmount,
                        winAmount = item.winAmount,
                        payoutRate = item.payoutRate,
                        declaredResult = item.declaredResult,
                        settledAt = item.settledAt
                    )
                }
                app.core.ApiResult.Success(records)
            }
            is app.core.ApiResult.Failure -> app.core.ApiResult.Failure(response.message.toUserMessage(), null)
        }
    }

    /**
     * Fetches one page of the user's bets. Only the content list is returned, and each item's id
     * becomes betId.
     */
    suspend fun getBetHistory(page: Int, pageSize: Int): app.core.ApiResult<List<BetHistoryItem>> {
        val response: app.core.ApiResult<BetListResponse> = try {
            val envelope = apiService.getBetHistory(page, pageSize)
            val dto = envelope.data
            if (envelope.success && dto != null) {
                app.core.ApiResult.Success(dto)
            } else {
                val errorCode = envelope.errorCode
                app.core.ApiResult.Failure(
                    if (errorCode != null) "$errorCode::${envelope.message}" else envelope.message,
                    null
                )
            }
        } catch (e: retrofit2.HttpException) {
            if (e.code() == 401) app.core.ApiResult.Failure("UNAUTHORIZED", null)
            else app.core.ApiResult.Failure("HTTP ${e.code()}: Server error", null)
        } catch (e: IOException) {
            app.core.ApiResult.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            app.core.ApiResult.Failure(e.message ?: "Unknown error", null)
        }
        return when (response) {
            is app.core.ApiResult.Success -> {
                // When numberRaw is absent, the number is rebuilt from the digits by game type.
                // JODI_DIGIT with digits 4 and 7 gives "47", the three panna types join three
                // digits, SINGLE_DIGIT uses digit1 alone, and any other type leaves the number
                // null.
                val items = response.data.content.map { item ->
                    BetHistoryItem(
                        betId = item.id,
                        marketName = item.marketName,
                        gameType = item.gameType,
                        // Without a raw number from the server, it is built from the digits.
                        numberRaw = item.numberRaw ?: when (item.gameType) {
                            "SINGLE_DIGIT"  -> "${item.digit1}"
                            "JODI_DIGIT"    -> "${item.digit1}${item.digit2}"
                            "SINGLE_PANNA",
                            "DOUBLE_PANNA",
                            "TRIPLE_PANNA"  -> "${item.digit1}${item.digit2}${item.digit3}"
                            else            -> null
                        },
                        betType = item.betType,
                        amount = item.amount,
                        status = item.status,
                        createdAt = item.createdAt,
                        winAmount = item.winAmount,
                        declaredResult = item.declaredResult,
                        payoutRate = item.payoutRate
                    )
                }
                app.core.ApiResult.Success(items)
            }
            is app.core.ApiResult.Failure -> app.core.ApiResult.Failure(response.message.toUserMessage(), null)
        }
    }

    /**
     * DP motor: the bets of one submission as one batch of betType for today. The key names the
     * submission (a retry reuses it); the batch itself is all or nothing on the backend.
     */
    suspend fun placeBets(
        idempotencyKey: String,
        marketId: Long,
        session: String,
        betType: String,
        bets: List<com.dorvatec.sattamatka.data.remote.dto.BidEntry>
    ): app.core.ApiResult<BetBatchResult> =
        placeBetBatch(betType, marketId, session, today(), bets.map { PlaceBetRequest(it.number, it.amount) }, idempotencyKey)

    /** Odd/even, red bracket, choice pana: one batch of betType under the submission's key. */
    @JvmName("placeBetBatchOf")
    suspend fun placeBetBatch(
        idempotencyKey: String,
        marketId: Long,
        sessionType: String,
        betType: String,
        bids: List<com.dorvatec.sattamatka.data.remote.dto.BidEntry>
    ): app.core.ApiResult<BetBatchResult> =
        placeBetBatch(betType, marketId, sessionType, today(), bids.map { PlaceBetRequest(it.number, it.amount) }, idempotencyKey)

    /** SP/DP/TP: one batch per panna type, under that type's key. */
    suspend fun placeBatch(
        idempotencyKey: String,
        marketId: Long,
        session: String,
        type: String,
        bids: List<com.dorvatec.sattamatka.data.remote.dto.BidEntry>
    ): app.core.ApiResult<BetBatchResult> =
        placeBetBatch(type, marketId, session, today(), bids.map { PlaceBetRequest(it.number, it.amount) }, idempotencyKey)

    /** Cycle pana: one batch per panna type (gameType), under that group's key. */
    suspend fun submitBetBatch(
        idempotencyKey: String,
        marketId: Long,
        session: String,
        gameType: String,
        bets: List<com.dorvatec.sattamatka.data.remote.dto.BidEntry>
    ): app.core.ApiResult<BetBatchResult> =
        placeBetBatch(gameType, marketId, session, today(), bets.map { PlaceBetRequest(it.number, it.amount) }, idempotencyKey)

    /**
     * Sends one batch for one game type, market, session and date, with requestId as the
     * idempotency key. Every wrapper above reaches this method with today() and its own key, and a
     * null requestId is also accepted and forwarded as is.
     */
    suspend fun placeBetBatch(
        gameType: String,
        marketId: Long,
        session: String,
        date: String,
        bets: List<PlaceBetRequest>,
        requestId: String?
    ): app.core.ApiResult<BetBatchResult> {
        val response: app.core.ApiResult<BetBatchResponse> = try {
            // The request is built inside the try, so any exception during construction also ends
            // as a Failure.
            val request = PlaceBetBatchRequest(
                gameType = gameType,
                marketId = marketId,
                session = session,
                date = date,
                bets = bets,
                requestId = requestId
            )
            val envelope = apiService.placeBetBatch(request)
            val dto = envelope.data
            // A successful envelope with null data is treated as a failure, as in every other call
            // here.
            if (envelope.success && dto != null) {
                app.core.ApiResult.Success(dto)
            } else {
                val errorCode = envelope.errorCode
                app.core.ApiResult.Failure(
                    if (errorCode != null) "$errorCode::${envelope.message}" else envelope.message,
                    null
                )
            }
        } catch (e: retrofit2.HttpException) {
            if (e.code() == 401) app.core.ApiResult.Failure("UNAUTHORIZED", null)
            else app.core.ApiResult.Failure("HTTP ${e.code()}: Server error", null)
        } catch (e: IOException) {
            app.core.ApiResult.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            app.core.ApiResult.Failure(e.message ?: "Unknown error", null)
        }
        return when (response) {
            is app.core.ApiResult.Success -> {
                // The result is Success whenever the envelope succeeded, yet the batch DTO's own
                // success flag and message are copied through. Callers have to read
                // BetBatchResult.success to see the batch's own verdict.
                val dto = response.data
                app.core.ApiResult.Success(
                    BetBatchResult(
                        success = dto.success,
                        message = dto.message,
                        totalBets = dto.totalBets,
                        totalAmount = dto.totalAmount,
                        updatedWalletBalance = dto.updatedWalletBalance
                    )
                )
            }
            is app.core.ApiResult.Failure -> app.core.ApiResult.Failure(response.message.toUserMessage(), null)
        }
    }
}
