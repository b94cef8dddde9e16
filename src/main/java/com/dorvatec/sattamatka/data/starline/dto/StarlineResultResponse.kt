/*
 * Describes one declared slot result, decoded from JSON by kotlinx.serialization.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode as null, or 0 for id.
 */
@Serializable
data class StarlineResultResponse(
    val id: Long = 0,
    val slotId: Long? = null,
    val slotTime: String? = null,
    val slotName: String? = null,
    val panna: String? = null,
    val resultNumber: String? = null,
    val singleDigit: Int? = null,
    val declaredAt: String? = null
)
