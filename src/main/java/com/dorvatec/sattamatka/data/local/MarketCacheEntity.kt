package com.dorvatec.sattamatka.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one row of market_cache (id 1): the last market list as JSON, the server's time when it was
 * made and when it was stored (epoch milliseconds).
 */
@Entity(tableName = "market_cache")
data class MarketCacheEntity(
    @PrimaryKey val id: Int,
    val marketsJson: String,
    val serverTimeIST: String?,
    val cachedAtMs: Long,
)
