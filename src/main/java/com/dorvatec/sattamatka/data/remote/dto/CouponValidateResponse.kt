/*
 * Decoded reply carrying success, message and bonus amount; only description may be omitted, and
 * it then defaults to null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CouponValidateResponse(
    val success: Boolean,
    val message: String,
    val bonusAmount: Double,
    val description: String? = null
)
