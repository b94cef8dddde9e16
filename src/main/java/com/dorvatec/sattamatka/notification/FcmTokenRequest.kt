/*
 * Serializable request body that carries a push token and its device details.
 */
package com.dorvatec.sattamatka.notification

import kotlinx.serialization.Serializable

@Serializable
data class FcmTokenRequest(
    val token: String,
    val deviceId: String,
    val deviceName: String,
    val platform: String = "ANDROID"
)
