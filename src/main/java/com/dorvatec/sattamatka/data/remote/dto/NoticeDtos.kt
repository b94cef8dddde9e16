/*
 * Notice answers decoded with kotlinx.serialization: the list answer carries the notices beside a
 * separate count, and the count answer carries that count alone.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Answers of notices/active and notices/count.

/**
 * count feeds the notice badge; it is the number of active notices, not the size of this list.
 */
@Serializable
data class NoticeListResponse(
    val count: Int = 0,
    val notices: List<NoticeDto> = emptyList(),
    val serverTime: String? = null
)

/**
 * type is INFO, WARNING, URGENT, SUCCESS or MAINTENANCE.
 */
@Serializable
data class NoticeDto(
    val id: Long,
    val title: String,
    val message: String,
    val type: String = "INFO",
    val createdAt: String? = null
)

/**
 * count has no default, so a count body without it fails to decode instead of reading as zero.
 */
@Serializable
data class NoticeCountResponse(
    val count: Int
)
