/*
 * Serializable request body that carries only the push token being unregistered.
 */
package com.dorvatec.sattamatka.notification

import kotlinx.serialization.Serializable

@Serializable
data class FcmTokenUnregisterRequest(val token: String)
