/*
 * Declares suspend calls that store a market cache entity and read one back, possibly null.
 */
package app.cache.data

import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import androidx.room.Dao

@Dao
interface MarketCacheDao {
    suspend fun insert(entity: MarketCacheEntity)

    suspend fun getCached(): MarketCacheEntity?
}
