/*
 * Decoded reply to a UPI deposit request; success and message are required, while omitted balance,
 * id or status decode as null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpiDepositResponse(
    val success: Boolean,
    val message: String,
    val newBalance: Double? = null,
    val depositId: Long? = null,
    val status: String? = null
)
