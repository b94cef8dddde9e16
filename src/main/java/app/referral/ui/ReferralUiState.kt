package app.referral.ui

import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto

/**
 * The refer-and-earn screen: the user's code and totals (stats), the programme's rewards, and the
 * invites loaded so far, page by page. isRefreshing covers the first load as well as a pull to
 * refresh; data stays null until a first load has succeeded.
 */
data class ReferralUiState(
    val stats: ReferralStatsResponse? = null,
    val programDetails: ReferralProgramDetailsResponse? = null,
    val invites: List<ReferredUserDto> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
) {
    val data: ReferralStatsResponse? get() = stats
    val inviteCode: String? get() = stats?.referralCode
    val isLoading: Boolean get() = isRefreshing
}
