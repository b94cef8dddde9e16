/*
 * Serializable response to order creation in which every field has a default, so keys missing from
 * the JSON decode as false or null, and amount is decoded as a string.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RazorpayCreateOrderResponse(
    val success: Boolean = false,
    val message: String? = null,
    val key: String? = null,
    val orderId: String? = null,
    val amount: String? = null
)
