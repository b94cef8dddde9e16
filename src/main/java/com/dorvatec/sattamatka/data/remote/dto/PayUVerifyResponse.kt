/*
 * Decodes a payment verification reply; every field has a default, so missing JSON keys still
 * decode.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayUVerifyResponse(
    val success: Boolean = false,
    val message: String? = null,
    val status: String? = null,
    val newBalance: Double? = null,
)
