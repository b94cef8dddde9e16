/*
 * Holds app-wide settings that kotlinx.serialization decodes from the remote data.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the input decodes to that value, for example
 * maintenance mode off.
 */
@Serializable
data class AppSettingsDto(
    val name: String? = null,
    val version: String? = null,
    val maintenanceMode: Boolean = false,
    val maintenanceMessage: String? = null,
    val showStarlineJackpot: Boolean = true,
    val promoBanners: List<String> = emptyList(),
    val aviatorUrl: String = "http://10.0.2.2",
    val showWithdrawalTicker: Boolean = true,
)
