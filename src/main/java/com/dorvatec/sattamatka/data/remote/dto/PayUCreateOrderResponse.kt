/*
 * Holds the server's reply to a PayU order-creation request, decoded by kotlinx.serialization into
 * a result flag, a message and the PayU checkout parameters.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a reply with only success and message still decodes and leaves
 * the PayU fields null.
 */
@Serializable
data class PayUCreateOrderResponse(
    val success: Boolean = false,
    val message: String? = null,
    
    // PayU Parameters
    val merchantKey: String? = null,
    val txnId: String? = null,
    val amount: String? = null,
    val productInfo: String? = null,
    val firstName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val sUrl: String? = null,
    val fUrl: String? = null,
    val hash: String? = null,
    val isTestMode: Boolean = false
)
