// Stand-in for the app's backend, which can't be had here: refer and earn (api/referral/my-stats,
// my-referrals, program-details, validate-code). When a user invited with a code books a first
// deposit (BackendState.move), the inviter gets the referrer reward and the invited user the
// referee reward.
package stubs

import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto
import com.dorvatec.sattamatka.data.remote.dto.ReferredUsersResponse
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralRequest
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralResponse

internal fun Router.referralRoutes() {

    get("api/referral/my-stats") {
        ok(ReferralStatsResponse(user.referralCode, invitedBy(user).size, round2(state.referralRewards.filterKeys { it in invitedBy(user).map(User::id) }.values.sum())))
    }

    // Newest invite first.
    get("api/referral/my-referrals") {
        val page = Page(invitedBy(user).asReversed(), intQuery("page", 0), intQuery("size", 20))
        ok(ReferredUsersResponse(
            content = page.content.map { invited ->
                val reward = state.referralRewards[invited.id]
                ReferredUserDto(invited.fullName, "XXXXXX" + invited.mobile.takeLast(4), if (reward != null) "CREDITED" else "PENDING",
                    reward ?: state.seed.referral.referrerReward, reward != null)
            },
            page = page.number, size = page.size, totalElements = page.totalElements, totalPages = page.totalPages, last = page.last
        ))
    }

    get("api/referral/program-details") { ok(state.seed.referral) }

    // Used before sign-up, so it needs no session.
    post("api/referral/validate-code", auth = false) {
        val code = body<ValidateReferralRequest>().referralCode.trim().uppercase()
        val referrer = state.users.firstOrNull { it.referralCode == code }
        ok(ValidateReferralResponse(referrer != null, referrer?.fullName, if (referrer != null) "Valid referral code" else "Invalid referral code"))
    }
}

private fun Exchange.invitedBy(user: User): List<User> = state.users.filter { it.referredBy == user.id }

/** On an invited user's first deposit, credits the programme's rewards to both users. */
internal fun BackendState.rewardReferrer(invited: User) {
    val referrer = invited.referredBy?.let { userById(it) } ?: return
    if (invited.id in referralRewards) return
    val reward = seed.referral.referrerReward
    referralRewards[invited.id] = reward
    if (reward > 0) move(referrer, "REFERRAL", reward, "Referral reward: ${invited.fullName}")
    if (seed.referral.refereeReward > 0) move(invited, "REFERRAL", seed.referral.refereeReward, "Referral joining reward")
}
