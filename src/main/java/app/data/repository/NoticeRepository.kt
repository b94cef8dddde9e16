package app.data.repository

import app.data.result.Result
import app.network.SattaApiService
import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.NoticeListResponse
import java.io.IOException
import retrofit2.HttpException

/**
 * The operator's notices ([clientId] is the app's client_id setting). The list is kept after the
 * first fetch: a later fetch without forceRefresh only asks notices/count for the badge.
 */
class NoticeRepository(private val api: SattaApiService, private val clientId: Long) {
    private var cached: NoticeListResponse? = null

    suspend fun fetchNotices(forceRefresh: Boolean): Result<NoticeListResponse> {
        val list = cached
        if (list != null && !forceRefresh) {
            return when (val count = call { api.getNoticeCount(clientId) }) {
                is Result.Success -> Result.Success(list.copy(count = count.data.count))
                is Result.Failure -> count
            }
        }
        return call { api.getActiveNotices(clientId) }.also { if (it is Result.Success) cached = it.data }
    }

    private suspend fun <T> call(request: suspend () -> ApiEnvelope<T>): Result<T> = try {
        val envelope = request()
        val data = envelope.data
        if (envelope.success && data != null) Result.Success(data)
        else Result.Failure(envelope.errorCode?.let { "$it::${envelope.message}" } ?: envelope.message)
    } catch (e: HttpException) {
        Result.Failure(if (e.code() == 401) "UNAUTHORIZED" else "HTTP ${e.code()}: Server error", e)
    } catch (e: IOException) {
        Result.Failure("Network error: check connection", e)
    }
}
