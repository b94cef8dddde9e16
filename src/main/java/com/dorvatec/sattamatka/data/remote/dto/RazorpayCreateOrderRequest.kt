/*
 * Serializable request body for creating an order, where txnRef and couponCode default to null
 * when not given.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RazorpayCreateOrderRequest(
    val amount: Double,
    val txnRef: String? = null,
    val couponCode: String? = null
)
