/*
 * Describes one coupon decoded with kotlinx.serialization; no field has a default, so JSON missing
 * any key fails to decode.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CouponItem(
    val id: Long,
    val code: String,
    val description: String,
    val discountType: String,
    val discountValue: Double,
    val minDeposit: Double,
    val maxBonus: Double,
    val firstDepositOnly: Boolean,
    val active: Boolean
)
