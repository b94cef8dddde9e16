/*
 * Loads wallet data for the signed-in user. load repeats apiResult's mapping inline and adds a
 * catch for any other exception. getPassbook uses apiResult with the same outer catch and then
 * maps each transaction DTO to a PassbookEntry. In both, a failure's message is rewritten by
 * toUserMessage and its cause is dropped.
 */
package app.data.repository

import app.core.ApiResult
import app.core.apiResult
import app.network.SattaApiService
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.domain.model.TransactionDirection
import com.dorvatec.sattamatka.domain.model.TransactionType
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/** Reads the wallet balance the backend holds for the signed-in user (GET wallet/balance). */
class BalanceLoader @Inject constructor(private val apiService: SattaApiService) {

    suspend fun load(): ApiResult<Double> {
        val response: ApiResult<Double> = try {
            val envelope = apiService.getWalletBalance()
            val dto = envelope.data
            // A success flag with null data counts as a refusal, so the envelope's message is
            // used.
            if (envelope.success && dto != null) {
                ApiResult.Success(dto.balance)
            } else {
                val errorCode = envelope.errorCode
                ApiResult.Failure(if (errorCode != null) "$errorCode::${envelope.message}" else envelope.message)
            }
        } catch (e: HttpException) {
            // Example: a 500 becomes "HTTP 500: Server error", which toUserMessage then turns into
            // "Server error. Please try again later."
            if (e.code() == 401) ApiResult.Failure("UNAUTHORIZED") else ApiResult.Failure("HTTP ${e.code()}: Server error")
        } catch (e: IOException) {
            ApiResult.Failure("Network error: check connection")
        } catch (e: Exception) {
            ApiResult.Failure(e.message ?: "Unknown error")
        }
        // The mapped failure has no cause, so callers see only the user-facing sentence.
        return when (response) {
            is ApiResult.Success -> response
            is ApiResult.Failure -> ApiResult.Failure(response.message.toUserMessage())
        }
    }

    /**
     * One page of the passbook (GET wallet/transactions), newest first, unfiltered: the passbook
     * narrows it by type and date on the device.
     */
    suspend fun getPassbook(page: Int, size: Int): ApiResult<List<PassbookEntry>> {
        val response = try {
            apiResult { apiService.getPassbook(page, size, null, null, null) }
        } catch (e: Exception) {
            ApiResult.Failure(e.message ?: "Unknown error")
        }
        // Each DTO becomes a PassbookEntry. The id becomes text, the type comes from both type and
        // status, and category keeps the raw type. Direction is DEBIT only when it equals "DEBIT"
        // in any case, and CREDIT for every other value.
        return when (response) {
            is ApiResult.Success -> ApiResult.Success(response.data.content.map { item ->
                PassbookEntry(
                    id = item.id.toString(),
                    type = TransactionType.of(item.type, item.status),
                    category = item.type,
                    direction = if (item.direction.equals("DEBIT", ignoreCase = true)) TransactionDirection.DEBIT else TransactionDirection.CREDIT,
                    amount = item.amount,
                    balanceAfter = item.balanceAfter,
                    status = item.status,
                    note = item.note,
                    marketName = item.marketName,
                    createdAtIst = item.createdAtIst
                )
            })
            is ApiResult.Failure -> ApiResult.Failure(response.message.toUserMessage())
        }
    }
}
