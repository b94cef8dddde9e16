/*
 * Wraps three jackpot API calls (fetching markets, fetching bet history and placing a bet) in the
 * same envelope check and exception mapping, so each returns an ApiResult instead of throwing. The
 * class holds no state and caches nothing, so every call goes to the network.
 */
package app.data.repository

import app.core.ApiResult as Result
import app.network.SattaApiService
import com.dorvatec.sattamatka.domain.model.JackpotBetHistoryResponse
import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.domain.model.JackpotPlaceBetRequest
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/**
 * Repository for Jackpot Matka API calls.
 *
 * Each public function wraps [SattaApiService] calls and returns
 * [Result] so callers never see raw [HttpException] or [IOException].
 */
class JackpotRepository @Inject constructor(
    private val apiService: SattaApiService
) {

    /**
     * Loads the jackpot markets.
     */
    suspend fun getMarkets(): Result<List<JackpotMarket>> {
        // The envelope check, message prefixing and exception mapping here are repeated in the two
        // methods below. The three methods report failures in the same format only while these
        // copies stay in step.
        return try {
            val envelope = apiService.getJackpotMarkets()
            // Success needs both the flag and non-null data. Anything else becomes a Failure whose
            // message is errorCode::message, or just the message when no code is sent.
            if (envelope.success && envelope.data != null) {
                Result.Success(envelope.data)
            } else {
                Result.Failure(
                    message = envelope.errorCode?.let { "$it::${envelope.message}" }
                        ?: envelope.message,
                    null
                )
            }
        } catch (e: HttpException) {
            when (e.code()) {
                // A 401 is reported as the fixed string UNAUTHORIZED; other statuses become "HTTP"
                // plus the status code.
                401 -> Result.Failure("UNAUTHORIZED", null)
                else -> Result.Failure("HTTP ${e.code()}: Server error", null)
            }
        } catch (e: IOException) {
            Result.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            Result.Failure(e.message ?: "Unknown error", null)
        }
    }

    /**
     * Loads the current user's jackpot bet history.
     */
    suspend fun getBetHistory(targetDate: Int): Result<JackpotBetHistoryResponse> {
        return try {
            // The first argument is always 0 here, and targetDate is passed through unchanged.
            val envelope = apiService.getJackpotBetHistory(0, targetDate)
            if (envelope.success && envelope.data != null) {
                Result.Success(envelope.data)
            } else {
                Result.Failure(
                    message = envelope.errorCode?.let { "$it::${envelope.message}" }
                        ?: envelope.message,
                    null
                )
            }
        } catch (e: HttpException) {
            when (e.code()) {
                401 -> Result.Failure("UNAUTHORIZED", null)
                else -> Result.Failure("HTTP ${e.code()}: Server error", null)
            }
        } catch (e: IOException) {
            Result.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            Result.Failure(e.message ?: "Unknown error", null)
        }
    }

    /**
     * Places a jackpot bet.
     */
    suspend fun placeBet(request: JackpotPlaceBetRequest): Result<JackpotBet> {
        return try {
            // The request is sent once, as given. Any failure, including a network error, is
            // returned as a Failure rather than retried.
            val envelope = apiService.placeJackpotBet(request)
            if (envelope.success && envelope.data != null) {
                Result.Success(envelope.data)
            } else {
                Result.Failure(
                    message = envelope.errorCode?.let { "$it::${envelope.message}" }
                        ?: envelope.message,
                    null
                )
            }
        } catch (e: HttpException) {
            when (e.code()) {
                401 -> Result.Failure("UNAUTHORIZED", null)
                else -> Result.Failure("HTTP ${e.code()}: Server error", null)
            }
        } catch (e: IOException) {
            Result.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            Result.Failure(e.message ?: "Unknown error", null)
        }
    }
}
