package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Request and answer of api/disputes/create and api/disputes.

@Serializable
data class CreateDisputeRequest(
    val subject: String,
    val description: String,
    val betId: Long? = null
)

/**
 * status is OPEN, RESOLVED or REJECTED.
 */
@Serializable
data class DisputeResponse(
    val id: Long,
    val subject: String,
    val description: String,
    val status: String,
    val betId: Long? = null,
    val adminRemark: String? = null,
    val createdAt: String? = null
)
