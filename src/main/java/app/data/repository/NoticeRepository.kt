/*
 * Caches the notice list in memory for each repository instance. Once the list is cached, an
 * ordinary fetch only refreshes the count and returns the cached list with that count put in.
 */
package app.data.repository

import app.core.ApiResult as Result
import app.core.apiResult
import app.network.SattaApiService
import com.dorvatec.sattamatka.data.remote.dto.NoticeListResponse

/**
 * The operator's notices ([clientId] is the app's client_id setting). The list is kept after the
 * first fetch: a later fetch without forceRefresh only asks notices/count for the badge.
 */
class NoticeRepository(private val api: SattaApiService, private val clientId: Long) {
    private var cached: NoticeListResponse? = null

    suspend fun fetchNotices(forceRefresh: Boolean): Result<NoticeListResponse> {
        val list = cached
        if (list != null && !forceRefresh) {
            // A failed count returns the failure even though a cached list exists.
            return when (val count = apiResult { api.getNoticeCount(clientId) }) {
                is Result.Success -> Result.Success(list.copy(count = count.data.count))
                is Result.Failure -> count
            }
        }
        // Only a successful fetch replaces the cache; a failure leaves the previous list in place.
        return apiResult { api.getActiveNotices(clientId) }.also { if (it is Result.Success) cached = it.data }
    }
}
