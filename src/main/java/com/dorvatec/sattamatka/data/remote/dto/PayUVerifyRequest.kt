package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Only txnId and status are required; mihpayid, payuResponse and amount default to null.
 */
@Serializable
data class PayUVerifyRequest(
    val txnId: String,
    val status: String,
    val mihpayid: String? = null,
    val payuResponse: String? = null,
    val amount: String? = null,
)
