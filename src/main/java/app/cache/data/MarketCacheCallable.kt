/*
 * Runs one Room operation of MarketCacheDaoImpl, chosen by kind. Kind 0 inserts an entity through
 * the DAO's insert statement inside a transaction and yields Unit. Any other kind runs a prepared
 * query and maps its first row to a MarketCacheEntity, or yields null. It uses the DAO's database
 * and insertStatement directly.
 */
package app.cache.data

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import java.util.concurrent.Callable

/**
 * The database work of one DAO call. Kind 0 writes [argument] (a MarketCacheEntity) in a
 * transaction; kind 1 runs [argument] (the RoomSQLiteQuery of getCached) and returns the row it
 * finds, or null, releasing the query to the pool afterwards.
 */
class MarketCacheCallable(
    val dao: MarketCacheDaoImpl,
    val argument: Any,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        0 -> {
            dao.database.beginTransaction()
            try {
                dao.insertStatement.bindAndExecute(argument as MarketCacheEntity)
                // Marking success before endTransaction is what commits the insert; if
                // bindAndExecute throws, this is skipped and the finally block rolls the
                // transaction back.
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
            Unit
        }
        else -> {
            val query = argument as RoomSQLiteQuery
            // The cursor is not copied and has no cancellation signal; it is read here and closed
            // in the finally block.
            val cursor = query(dao.database, query, false, null)
            try {
                // Only the first row is read; with no row the result is null.
                if (cursor.moveToFirst()) {
                    val serverTimeIndex = getColumnIndexOrThrow(cursor, "serverTimeIST")
                    MarketCacheEntity(
                        id = cursor.getInt(getColumnIndexOrThrow(cursor, "id")),
                        marketsJson = cursor.getString(getColumnIndexOrThrow(cursor, "marketsJson")),
                        serverTimeIST = if (cursor.isNull(serverTimeIndex)) null else cursor.getString(serverTimeIndex),
                        cachedAtMs = cursor.getLong(getColumnIndexOrThrow(cursor, "cachedAtMs")),
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                // Releasing returns the query to Room's shared pool, so it must not be used after
                // this; it also runs when mapping throws.
                query.release()
            }
        }
    }
}
