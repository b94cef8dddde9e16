/*
 * Supplies what Room expects of a generated database class: an open helper that creates or
 * validates market_cache, an invalidation tracker for that table, table clearing and the one DAO.
 * Room calls createOpenHelper and createInvalidationTracker while it initialises the database
 * instance.
 */
package com.dorvatec.sattamatka.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cache.data.MarketCacheDao
import app.cache.data.MarketCacheDaoImpl
import app.cache.data.MarketCacheSchemaValidator

/**
 * The database Room's compiler would generate for [AppDatabase] (no annotation processor runs
 * here): its open helper creates and checks market_cache through [MarketCacheSchemaValidator].
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Created on first use and then reused, so every caller of marketCacheDao() shares one DAO per
     * database instance.
     */
    private val _marketCacheDao: MarketCacheDao by lazy { MarketCacheDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares IDENTITY_HASH, or LEGACY_HASH for older files, with the hash
        // stored in the database file. It hands schema creation and checks to the validator.
        val openHelperCallback = RoomOpenHelper(config, MarketCacheSchemaValidator(this), IDENTITY_HASH, LEGACY_HASH)
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openHelperCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "market_cache")

    /**
     * Must run off the main thread, which assertNotMainThread enforces, and the delete commits as
     * one transaction.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `market_cache`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs in the finally block, so even after a failed delete the WAL is checkpointed.
            // VACUUM runs only outside a transaction, because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Registers the DAO and records that it needs no type converters.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        mapOf(MarketCacheDao::class.java to emptyList())

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = emptySet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun marketCacheDao(): MarketCacheDao = _marketCacheDao

    /** Room's work when the database file is first created: the callbacks hear of it. */
    internal fun onDatabaseCreated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /** Room's work on every open: keep the connection, start invalidation tracking, tell callbacks. */
    internal fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        // The connection is stored first, before invalidation tracking starts and before the
        // callbacks run.
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    companion object {
        /**
         * Matches MarketCacheEntity's four columns. IF NOT EXISTS makes running this against an
         * existing table harmless.
         */
        const val CREATE_MARKET_CACHE =
            "CREATE TABLE IF NOT EXISTS `market_cache` (`id` INTEGER NOT NULL, `marketsJson` TEXT NOT NULL, `serverTimeIST` TEXT, `cachedAtMs` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        const val IDENTITY_HASH = "7c1f2a9e4b3d5f60a8e2c4b6d8f0a1c3"
        const val LEGACY_HASH = "2f6b8d0e4a1c3e5f7b9d1f3a5c7e9b0d"
    }
}
