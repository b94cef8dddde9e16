/*
 * Referral answers decoded with kotlinx.serialization: the stats of the user's own code, one page
 * of invited users and the reward amounts of the program.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Answers of api/referral/my-stats, my-referrals and program-details.

@Serializable
data class ReferralStatsResponse(
    val referralCode: String,
    val totalReferrals: Int = 0,
    val totalEarned: Double = 0.0
)

/**
 * One page of invited users; with the paging fields absent it decodes as a single empty last page.
 */
@Serializable
data class ReferredUsersResponse(
    val content: List<ReferredUserDto> = emptyList(),
    val page: Int = 0,
    val size: Int = 20,
    val totalElements: Long = 0,
    val totalPages: Int = 0,
    val last: Boolean = true
)

/**
 * One invited user; status is e.g. PENDING or COMPLETED, rewardAmount counts once rewardCredited.
 */
@Serializable
data class ReferredUserDto(
    val name: String,
    val maskedMobile: String,
    val status: String,
    val rewardAmount: Double = 0.0,
    val rewardCredited: Boolean = false
)

/**
 * Both rewards read as 0.0 and description as null when the body leaves them out.
 */
@Serializable
data class ReferralProgramDetailsResponse(
    val referrerReward: Double = 0.0,
    val refereeReward: Double = 0.0,
    val description: String? = null
)
