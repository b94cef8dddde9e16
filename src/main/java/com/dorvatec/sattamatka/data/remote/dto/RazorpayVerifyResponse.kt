/*
 * Serializable verify result; absent fields default to failure, no message and no balance.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RazorpayVerifyResponse(
    val success: Boolean = false,
    val message: String? = null,
    val newBalance: Double? = null
)
