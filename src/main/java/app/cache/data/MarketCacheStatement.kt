/*
 * Compiles and runs write statements for market_cache, where kind 0 is the insert-or-replace and
 * any other kind is the delete-all. One compiled statement is kept lazily and guarded by an atomic
 * flag, and a caller that finds it busy compiles a private statement instead. Compilation refuses
 * to run on the main thread. It also refuses when a suspending transaction id is set but the
 * writable database is not in a transaction.
 */
package app.cache.data

import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement
import com.dorvatec.sattamatka.data.local.AppDatabase_Impl
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import java.util.concurrent.atomic.AtomicBoolean

class MarketCacheStatement(val database: AppDatabase_Impl, val kind: Int) {
  val lazyStatement: Lazy<SqlStatement> = lazy { createStatement() }

  val inUse = AtomicBoolean(false)

  fun createStatement(): SqlStatement {
    val query = createQuery(kind)
    database.assertNotMainThread()
    if (!database.openHelper.writableDatabase.inTransaction() && database.suspendingTransactionId.get() != null) {
      throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
    }
    return database.openHelper.writableDatabase.compileStatement(query)
  }

  private fun createQuery(kind: Int): String = when (kind) {
    0 -> "INSERT OR REPLACE INTO `market_cache` (`id`,`marketsJson`,`serverTimeIST`,`cachedAtMs`) VALUES (?,?,?,?)"
    else -> "DELETE FROM market_cache"
  }

  fun bindAndExecute(entity: MarketCacheEntity) {
    database.assertNotMainThread()
    // The shared statement is used when free, otherwise a new one is compiled.
    val statement = if (inUse.compareAndSet(false, true)) {
      lazyStatement.value
    } else {
      createStatement()
    }
    try {
      bind(statement, entity)
      statement.execute()
    } finally {
      // Only the caller holding the shared statement clears the flag, and a privately compiled
      // statement is just dropped.
      if (statement === lazyStatement.value) {
        inUse.set(false)
      }
    }
  }

  private fun bind(statement: SqlStatement, entity: MarketCacheEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, entity.marketsJson)
    val _tmpserverTimeIST = entity.serverTimeIST
    // serverTimeIST is nullable, so a null value binds SQL NULL to the third parameter.
    if (_tmpserverTimeIST == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpserverTimeIST)
    }
    statement.bindLong(4, entity.cachedAtMs)
  }
}
