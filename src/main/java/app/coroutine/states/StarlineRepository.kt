/*
 * Wraps the Starline endpoints of SattaApiService. Every call goes through the private call
 * helper, which runs apiResult and catches whatever apiResult lets through. The helper then
 * rewrites each failure message with toUserMessage and keeps its cause. Placing a bet also writes
 * the returned balance into the shared WalletViewModel2 before the result is handed back.
 */
package app.coroutine.states

import app.core.ApiResult as Result
import app.core.apiResult
import app.data.repository.toUserMessage
import app.network.SattaApiService
import app.wallet.viewmodel.WalletViewModel2
import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineDashboardResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineHistoryPage
import javax.inject.Inject

/**
 * Starline calls of [SattaApiService]: the dashboard, the bet slip and the history. Failures are
 * mapped as the other repositories map them ("CODE::message", "UNAUTHORIZED", "HTTP n: Server
 * error", "Network error…") and handed on through toUserMessage.
 */
class StarlineRepository @Inject constructor(
    private val apiService: SattaApiService,
    private val walletManager: WalletViewModel2,
) {

    /** Games with their slots, payouts and the user's figures; a null gameName asks for every game. */
    suspend fun getDashboard(gameName: String?): Result<StarlineDashboardResponse> =
        call { apiService.getStarlineDashboard(gameName) }

    suspend fun getBetHistory(page: Int, size: Int): Result<StarlineHistoryPage> =
        call { apiService.getStarlineBetHistory(page, size) }

    /**
     * Places the slip. When the backend reports the balance after the debit, the shared wallet
     * takes it before the result is returned, so screens that show the balance are current when
     * the success message appears.
     */
    suspend fun placeBetAndRefreshWalletFirst(request: StarlineBetRequest): Result<StarlineBetResponse> {
        val result = call { apiService.placeStarlineBet(request) }
        // Only a success with a non-null walletBalanceAfter touches the wallet; a failure or a
        // missing balance leaves it unchanged.
        val balance = (result as? Result.Success)?.data?.walletBalanceAfter
        if (balance != null) walletManager.setBalance(balance)
        return result
    }

    private suspend fun <T> call(request: suspend () -> ApiEnvelope<T>): Result<T> {
        // apiResult catches only HTTP and connection errors; any other exception lands here and
        // keeps its message, or "Unknown error" when it has none.
        val result: Result<T> = try {
            apiResult(request)
        } catch (e: Exception) {
            Result.Failure(e.message ?: "Unknown error")
        }
        return when (result) {
            is Result.Success -> result
            is Result.Failure -> Result.Failure(result.message.toUserMessage(), result.cause)
        }
    }
}
