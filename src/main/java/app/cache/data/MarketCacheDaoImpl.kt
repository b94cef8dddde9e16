/*
 * Implements MarketCacheDao against the Room database: each call wraps its work in a
 * MarketCacheCallable and runs it inline when the writable database is already inside a
 * transaction. Otherwise the work moves to a coroutine dispatcher that is built once from the
 * database's transaction or query executor and kept in backingFieldMap. getCached also borrows a
 * query object from Room's shared pool, and a caller that is cancelled while suspended cancels the
 * launched read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.cache.data

import android.os.CancellationSignal
import com.dorvatec.sattamatka.data.local.AppDatabase_Impl
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.room.RoomSQLiteQuery
import androidx.room.TransactionElement

class MarketCacheDaoImpl(
  val database: AppDatabase_Impl,
) : MarketCacheDao {
  /**
   * Kind 0 selects the INSERT OR REPLACE statement, and compilation is lazy, so constructing the
   * DAO does not touch the database here.
   */
  val insertStatement: MarketCacheStatement = MarketCacheStatement(database, 0)

  init {
    // The delete statement is built but never kept.
    MarketCacheStatement(database, 1)
  }

  override suspend fun insert(entity: MarketCacheEntity) {
    val callable = MarketCacheCallable(this, entity, 0)
    if (database.isOpenInternal && database.openHelper.writableDatabase.inTransaction()) {
      callable.call()
      return
    }
    // A transaction element in the caller's context is not supported.
    if (coroutineContext[TransactionElement] != null) {
      throw ClassCastException()
    }
    // The dispatcher is created on first use and stored under a fixed key, so later inserts reuse
    // it rather than wrapping the executor again.
    val dispatcher = database.backingFieldMap.getOrPut("TransactionDispatcher") {
      database.transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
    withContext(dispatcher) { callable.call() }
  }

  override suspend fun getCached(): MarketCacheEntity? {
    val _sql = "SELECT * FROM market_cache WHERE id = 1 LIMIT 1"
    val pool = RoomSQLiteQuery.queryPool
    // Reuse a pooled query object when one is available.
    val query: RoomSQLiteQuery = synchronized(pool) {
      // ceilingEntry(0) takes the pooled entry with the smallest key of at least 0, and init
      // resets it to this SQL with zero bind arguments.
      val entry = pool.ceilingEntry(0)
      if (entry != null) {
        pool.remove(entry.key)
        entry.value.also { it.init(_sql, 0) }
      } else {
        null
      }
    } ?: RoomSQLiteQuery.acquire(_sql, 0)
    val signal = CancellationSignal()
    val callable = MarketCacheCallable(this, query, 1)
    if (database.isOpenInternal && database.openHelper.writableDatabase.inTransaction()) {
      return callable.call() as MarketCacheEntity?
    }
    // A transaction element in the caller's context is not supported.
    if (coroutineContext[TransactionElement] != null) {
      throw ClassCastException()
    }
    val dispatcher = database.backingFieldMap.getOrPut("QueryDispatcher") {
      database.queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
    // The read is launched in GlobalScope, so cancelling the caller does not end it through
    // structured concurrency; invokeOnCancellation cancels the signal and the job instead, and any
    // exception from the callable is passed back to the suspended caller.
    return suspendCancellableCoroutine { continuation ->
      val job = GlobalScope.launch(dispatcher) {
        try {
          continuation.resume(callable.call() as MarketCacheEntity?)
        } catch (exception: Throwable) {
          continuation.resumeWithException(exception)
        }
      }
      continuation.invokeOnCancellation {
        signal.cancel()
        job.cancel()
      }
    }
  }
}
