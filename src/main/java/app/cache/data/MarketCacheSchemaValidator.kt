package app.cache.data

import androidx.room.RoomOpenHelper.Delegate
import com.dorvatec.sattamatka.data.local.AppDatabase_Impl
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase

class MarketCacheSchemaValidator(
    val database: AppDatabase_Impl
) : Delegate(1) {
    override fun createAllTables(db: SqlDatabase) {
        db.execSQL(AppDatabase_Impl.CREATE_MARKET_CACHE)
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps one row, so recreating the tables overwrites the
        // stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + AppDatabase_Impl.IDENTITY_HASH + "')")
    }

    override fun dropAllTables(db: SqlDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `market_cache`")
    }

    override fun onCreate(db: SqlDatabase) = database.onDatabaseCreated(db)

    override fun onOpen(db: SqlDatabase) = database.onDatabaseOpened(db)

    override fun onPreMigrate(db: SqlDatabase) {
        // Room's helper removes FTS content-sync triggers before a migration starts.
        androidx.room.util.dropFtsSyncTriggers(db)
    }

    override fun onValidateSchema(db: SqlDatabase): ValidationResult {
        val columns = HashMap<String, Column>(4)
        // The arguments are name, type, notNull, primary-key position, default value and an origin
        // flag. id is the only key column, at position 1, and serverTimeIST is the only nullable
        // column. The origin flag differs from the 2 used for columns read back below.
        columns.put("id", Column("id", "INTEGER", true, 1, null, 1))
        columns.put("marketsJson", Column("marketsJson", "TEXT", true, 0, null, 1))
        columns.put("serverTimeIST", Column("serverTimeIST", "TEXT", false, 0, null, 1))
        columns.put("cachedAtMs", Column("cachedAtMs", "INTEGER", true, 0, null, 1))
        val foreignKeys = HashSet<ForeignKey>(0)
        val indices = HashSet<Index>(0)
        // No foreign keys are expected, so any foreign key found on the table makes the comparison
        // fail.
        val expected = TableInfo("market_cache", columns, foreignKeys, indices)

        // Read the schema the table actually has in the database.
        val foundColumns: Map<String, Column> = db.query("PRAGMA table_info(`market_cache`)").use { cursor ->
            if (cursor.columnCount <= 0) {
                // A cursor with no columns yields an empty map, which then differs from the four
                // expected columns.
                emptyMap()
            } else {
                val nameIndex = cursor.getColumnIndex("name")
                val typeIndex = cursor.getColumnIndex("type")
                val notNullIndex = cursor.getColumnIndex("notnull")
                val primaryKeyIndex = cursor.getColumnIndex("pk")
                val defaultValueIndex = cursor.getColumnIndex("dflt_value")
                buildMap<String, Column> {
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(nameIndex)
                        val type = cursor.getString(typeIndex)
                        val notNull = cursor.getInt(notNullIndex) != 0
                        val primaryKeyPosition = cursor.getInt(primaryKeyIndex)
                        // SQLite reports dflt_value as NULL when a column has no default, so
                        // defaultValue may be null.
                        val defaultValue = cursor.getString(defaultValueIndex)
                        put(name, Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                    }
                }
            }
        }

        val foundForeignKeys: Set<ForeignKey> = db.query("PRAGMA foreign_key_list(`market_cache`)").use { cursor ->
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val tableIndex = cursor.getColumnIndex("table")
            val onDeleteIndex = cursor.getColumnIndex("on_delete")
            val onUpdateIndex = cursor.getColumnIndex("on_update")
            val mappings = readForeignKeyFieldMappings(cursor)
            // The cursor is rewound to before the first row so the loop starts from the first
            // foreign-key row, wherever the mapping read left it.
            cursor.moveToPosition(-1)
            buildSet<ForeignKey> {
                while (cursor.moveToNext()) {
                    // Only the first row of each foreign key starts a new entry.
                    if (cursor.getInt(seqIndex) != 0) {
                        continue
                    }
                    val id = cursor.getInt(idIndex)
                    val columnNames = ArrayList<String>()
                    val referenceColumnNames = ArrayList<String>()
                    // Every mapping with the same id adds one from/to pair. For a two-column key
                    // whose rows have seq 0 and 1, both pairs go into the one ForeignKey built
                    // from the seq-0 row.
                    for (mapping in mappings.filter { it.id == id }) {
                        columnNames.add(mapping.from)
                        referenceColumnNames.add(mapping.to)
                    }
                    val table = cursor.getString(tableIndex)
                    val onDelete = cursor.getString(onDeleteIndex)
                    val onUpdate = cursor.getString(onUpdateIndex)
                    add(ForeignKey(table, onDelete, onUpdate, columnNames, referenceColumnNames))
                }
            }
        }

        val foundIndices: Set<Index>? = db.query("PRAGMA index_list(`market_cache`)").use { cursor ->
            val nameIndex = cursor.getColumnIndex("name")
            val originIndex = cursor.getColumnIndex("origin")
            val uniqueIndex = cursor.getColumnIndex("unique")
            // If index_list lacks any of these columns, the index information is treated as
            // unknown and null is returned instead of a set.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                return@use null
            }
            buildSet<Index> {
                while (cursor.moveToNext()) {
                    // Only indices created with CREATE INDEX are compared.
                    if ("c" != cursor.getString(originIndex)) {
                        continue
                    }
                    val name = cursor.getString(nameIndex)
                    val unique = cursor.getInt(uniqueIndex) == 1
                    // If any single index cannot be read, the whole index set becomes null rather
                    // than a partial set.
                    val index = readIndex(db, name, unique) ?: return@use null
                    add(index)
                }
            }
        }

        val found = TableInfo("market_cache", foundColumns, foundForeignKeys, foundIndices)
        // The message puts the expected and found table descriptions side by side so that a
        // mismatch can be compared directly.
        if (expected != found) {
            return ValidationResult(false,
                "market_cache(com.example.app.data.local.MarketCacheEntity).\n Expected:\n" + expected + "\n" +
                        " Found:\n" + found
            )
        }
        return ValidationResult(true, null)
    }
}
