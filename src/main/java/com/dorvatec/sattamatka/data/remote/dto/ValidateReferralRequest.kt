/*
 * Request body carrying a single referral code, encoded to JSON by kotlinx.serialization.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidateReferralRequest(
    val referralCode: String
)
