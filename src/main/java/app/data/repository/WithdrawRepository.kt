package app.data.repository

import app.core.ApiResult as Result2
import app.network.SattaApiService
import app.data.repository.toUserMessage
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestDto
import com.dorvatec.sattamatka.domain.model.WithdrawRequest
import com.dorvatec.sattamatka.domain.model.WithdrawTiming
import kotlinx.coroutines.sync.Mutex
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/**
 * Wraps the withdrawal timing and withdrawal request calls of the API service and keeps one
 * in-memory timing snapshot, which both methods read and update.
 */
class WithdrawRepository @Inject constructor(private val apiService: SattaApiService) {

    // Last fetched timing, reused while it is still valid
    @Volatile
    private var cachedTiming: WithdrawTiming? = null

    // Mutex to serialize timing fetches
    private val mutex = Mutex()

    suspend fun fetchTiming(forceRefresh: Boolean): Result2<WithdrawTiming> {
        // The volatile field is read once into a local so the null check, the validity check and
        // the returned value all see the same snapshot; this fast path takes no lock.
        val cached = cachedTiming
        if (cached != null && !forceRefresh && cached.isCacheValid()) {
            return Result2.Success(cached)
        }

        // Exclusively acquire mutex to prevent multiple concurrent timing fetches
        mutex.lock()
        // The lock call sits before the try, so unlock in finally only runs once the mutex is
        // actually held.
        try {
            // Double-check inside the mutex in case another call cached it meanwhile
            val current = cachedTiming
            if (current != null && !forceRefresh && current.isCacheValid()) {
                return Result2.Success(current)
            }

            val response = try {
                val envelope = apiService.getWithdrawTiming()
                if (envelope.success && envelope.data != null) {
                    Result2.Success(envelope.data)
                } else {
                    // A server error code is joined to its message as "CODE::message", for example
                    // "WITHDRAW_TIMING_ERROR::Closed now"; without a code, only the bare message
                    // is kept.
                    Result2.Failure(envelope.errorCode?.let { "$it::${envelope.message}" } ?: envelope.message, null)
                }
            } catch (e: HttpException) {
                // A 401 becomes the fixed string "UNAUTHORIZED", and every other HTTP status
                // becomes a generic text that carries the code, so the server body is not read
                // here.
                if (e.code() == 401) {
                    Result2.Failure("UNAUTHORIZED", null)
                } else {
                    Result2.Failure("HTTP ${e.code()}: Server error", null)
                }
            } catch (e: IOException) {
                Result2.Failure("Network error: check connection", null)
            } catch (e: Exception) {
                Result2.Failure(e.message ?: "Unknown error", null)
            }

            return when (response) {
                is Result2.Success -> {
                    // The local clock time is stamped at mapping time, so the snapshot's age
                    // counts from when this client received it.
                    val timing = WithdrawTiming(
                        canRequestNow = response.data.canRequestNow,
                        timingDescription = response.data.timingDescription,
                        message = response.data.message,
                        globallyEnabled = response.data.globallyEnabled,
                        disabledReason = response.data.disabledReason,
                        lastFetchedTimestampMs = System.currentTimeMillis()
                    )
                    // This write happens while the mutex is held, so a caller waiting on the lock
                    // finds this value in the double-check.
                    cachedTiming = timing
                    Result2.Success(timing)
                }
                is Result2.Failure -> {
                    // On failure, fall back to the stale cache marked as not requestable
                    val staleCache = cachedTiming
                    if (staleCache != null) {
                        // A failed refresh with an earlier snapshot still returns Success, but
                        // canRequestNow is forced false, so callers that only test that flag are
                        // blocked.
                        Result2.Success(staleCache.copy(
                            canRequestNow = false,
                            message = "Unable to verify timing. Please refresh and try again."
                        ))
                    } else {
                        // The combined "CODE::message" text is passed on whole here, without being
                        // split.
                        Result2.Failure(response.message.toUserMessage(), null)
                    }
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    /** The last timing the server gave, however old; null before the first successful fetch. */
    fun getCachedTiming(): WithdrawTiming? = cachedTiming

    /**
     * Submits one withdrawal after a forced timing refresh, then turns server rejections into
     * fixed user texts and marks the cached timing closed when the rejection concerns timing.
     */
    suspend fun requestWithdrawal(
        amount: Double,
        method: String, // "BANK" or a "UPI_" method
        details: Map<String, String>
    ): Result2<WithdrawRequest> {
        // STEP 1: Re-check timing right before submitting
        val timing = fetchTiming(forceRefresh = true)
        // Only a Success timing can stop the submission here; a Failure result falls through to
        // the request.
        if (timing is Result2.Success) {
            if (!timing.data.canRequestNow) {
                return Result2.Failure(timing.data.message, null)
            }
        }

        // STEP 2: Build the request payload
        val dto = if (method.startsWith("UPI_")) {
            // The caller's full method string is sent unchanged; a missing "upiId" entry becomes a
            // null field.
            WithdrawRequestDto(
                amount = amount,
                method = method,
                upiId = details["upiId"]
            )
        } else {
            // Any method that does not start with "UPI_" is sent as "BANK", and missing detail
            // keys give null fields.
            WithdrawRequestDto(
                amount = amount,
                method = "BANK",
                accountNumber = details["accountNumber"],
                ifscCode = details["ifsc"],
                accountHolderName = details["holderName"]
            )
        }

        // STEP 3: Make API call
        val response = try {
            val envelope = apiService.requestWithdraw(dto)
            if (envelope.success && envelope.data != null) {
                Result2.Success(envelope.data)
            } else {
                Result2.Failure(envelope.errorCode?.let { "$it::${envelope.message}" } ?: envelope.message, null)
            }
        } catch (e: HttpException) {
            if (e.code() == 401) {
                Result2.Failure("UNAUTHORIZED", null)
            } else {
                Result2.Failure("HTTP ${e.code()}: Server error", null)
            }
        } catch (e: IOException) {
            Result2.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            Result2.Failure(e.message ?: "Unknown error", null)
        }

        // STEP 4: Handle outcome
        return when (response) {
            is Result2.Success -> {
                // The server id is turned into a String, and the wallet balance is exposed as
                // currentWalletBalance.
                val r = response.data
                Result2.Success(
                    WithdrawRequest(
                        id = r.id.toString(),
                        amount = r.amount,
                        method = r.method,
                        status = r.status,
                        requestedAt = r.requestedAt,
                        processedAt = r.processedAt,
                        adminRemark = r.adminRemark,
                        currentWalletBalance = r.walletBalance,
                        settlementReference = r.settlementReference
                    )
                )
            }
            is Result2.Failure -> {
                var msg = response.message
                // The text is split at the first "::"; "WITHDRAWAL_DISABLED::Paused for audit"
                // gives the code "WITHDRAWAL_DISABLED" and the message "Paused for audit".
                val code = if (msg.contains("::")) msg.substringBefore("::") else null
                if (msg.contains("::")) msg = msg.substringAfter("::")

                // If it failed due to timing, update cache to reflect the restricted timing immediately
                if (code == "WITHDRAWAL_DISABLED") {
                    // The safe call leaves the cache null if nothing was fetched before; otherwise
                    // the server message becomes disabledReason.
                    cachedTiming = cachedTiming?.copy(
                        canRequestNow = false,
                        globallyEnabled = false,
                        disabledReason = msg
                    )
                } else if (code == "WITHDRAW_TIMING_ERROR") {
                    cachedTiming = cachedTiming?.copy(canRequestNow = false)
                } else if (msg.contains("only allowed between", ignoreCase = true) || 
                           msg.contains("timing window", ignoreCase = true)) {
                    // When there is no recognised code, the server wording is matched instead, and
                    // the raw text is replaced by a fixed closed-window message.
                    cachedTiming = cachedTiming?.copy(canRequestNow = false)
                    msg = "Withdrawals are currently closed. Please try again during the allowed timing window."
                } else {
                    // Map specific business errors cleanly
                    msg = when {
                        // The branches are checked in order, so a text that mentions both
                        // "minimum" and "balance" maps to the insufficient balance message.
                        msg.contains("insufficient", ignoreCase = true) || msg.contains("balance", ignoreCase = true) -> 
                            "Insufficient balance for this withdrawal."
                        msg.contains("minimum", ignoreCase = true) -> 
                            "Amount is below minimum withdrawal limit."
                        msg.contains("maximum", ignoreCase = true) || msg.contains("daily limit", ignoreCase = true) -> 
                            "You have exceeded the daily withdrawal limit."
                        msg.contains("pending", ignoreCase = true) -> 
                            "You already have a pending withdrawal request."
                        else -> msg.toUserMessage()
                    }
                }

                // Timing-code failures keep the server message after the "::"; all other failures
                // carry one of the mapped texts.
                Result2.Failure(msg, null)
            }
        }
    }
}
