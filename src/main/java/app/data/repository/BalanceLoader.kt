package app.data.repository

import app.data.result.Result
import app.network.SattaApiService
import javax.inject.Inject

// TEMP (funds): stand-in until the dash branch brings BalanceLoader.
class BalanceLoader @Inject constructor(private val apiService: SattaApiService) {
    suspend fun load(): Result<Double> = try {
        val envelope = apiService.getWalletBalance()
        if (envelope.success && envelope.data != null) Result.Success(envelope.data.balance) else Result.Failure(envelope.message)
    } catch (e: Exception) {
        Result.Failure(e.message ?: "Network error")
    }
}
