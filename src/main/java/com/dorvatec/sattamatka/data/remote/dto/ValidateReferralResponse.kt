/*
 * Decoded reply to a referral-code check: a validity flag, plus a nullable referrer name and
 * message.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidateReferralResponse(
    val valid: Boolean,
    val referrerName: String?,
    val message: String?
)
