/*
 * Declares the Room database, which holds the single market_cache table at schema version 1.
 * create() builds a new instance over the file satta_cache.db on every call.
 */
package com.dorvatec.sattamatka.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.data.MarketCacheDao

/** The app's local database; Room builds it as [AppDatabase_Impl]. */
@Database(entities = [MarketCacheEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun marketCacheDao(): MarketCacheDao

    companion object {
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "satta_cache.db").build()
    }
}
