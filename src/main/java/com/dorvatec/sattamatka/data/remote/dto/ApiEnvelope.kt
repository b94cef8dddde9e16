package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The wrapper around every backend answer. Repositories read success first, then data; a failure
 * is reported as "errorCode::message" when errorCode is set and as the bare message otherwise.
 * message is never null (an absent key reads as ""), data is null on failures and for
 * ApiEnvelope<Unit> calls.
 */
@Serializable
data class ApiEnvelope<T>(
    val success: Boolean = false,
    val message: String = "",
    val errorCode: String? = null,
    val data: T? = null
)
