/*
 * Thin wrappers that run each referral endpoint through apiResult. Failures come back as apiResult
 * writes them ("CODE::message", "UNAUTHORIZED" and so on), without toUserMessage. Other exceptions
 * propagate.
 */
package app.data.referral

import app.core.ApiResult as Result
import app.core.apiResult
import app.network.SattaApiService
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUsersResponse

/** Refer and earn: the user's code and totals, the programme's rewards and the invited users. */
class ReferralRepository(private val api: SattaApiService) {
    suspend fun getStats(): Result<ReferralStatsResponse> = apiResult { api.getReferralStats() }

    suspend fun getProgramDetails(): Result<ReferralProgramDetailsResponse> = apiResult { api.getReferralProgramDetails() }

    suspend fun getReferredUsers(page: Int, size: Int): Result<ReferredUsersResponse> = apiResult { api.getReferredUsers(page, size) }
}
