/*
 * Reads SQLite's own description of a table into the forms that Room's TableInfo compares.
 * readForeignKeyFieldMappings turns a foreign_key_list cursor into sorted column pairs. readIndex
 * queries index_xinfo for one named index and rebuilds its column list and sort orders in index
 * order.
 */
package app.cache.data

import android.database.Cursor
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/** One row of PRAGMA foreign_key_list: the key's id, its column and the referenced column. */
internal class ForeignKeyMapping(val id: Int, val sequence: Int, val from: String, val to: String)

/** The column pairs of every foreign key the cursor of PRAGMA foreign_key_list holds, in key order. */
internal fun readForeignKeyFieldMappings(cursor: Cursor): List<ForeignKeyMapping> {
    val idIndex = cursor.getColumnIndex("id")
    val seqIndex = cursor.getColumnIndex("seq")
    val fromIndex = cursor.getColumnIndex("from")
    val toIndex = cursor.getColumnIndex("to")
    val mappings = ArrayList<ForeignKeyMapping>()
    while (cursor.moveToNext()) {
        mappings.add(
            ForeignKeyMapping(cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex), cursor.getString(toIndex))
        )
    }
    /**
     * Sorting by id then seq keeps each composite key's columns together and in order: rows (1,0),
     * (0,1), (0,0) come out as (0,0), (0,1), (1,0).
     */
    return mappings.sortedWith(compareBy({ it.id }, { it.sequence }))
}

/** The named index as the database has it, or null when its columns cannot be read. */
internal fun readIndex(db: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? =
    db.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
        val seqnoIndex = cursor.getColumnIndex("seqno")
        val cidIndex = cursor.getColumnIndex("cid")
        val nameIndex = cursor.getColumnIndex("name")
        val descIndex = cursor.getColumnIndex("desc")
        // getColumnIndex gives -1 for a missing column; then null is returned, and use still
        // closes the cursor.
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return@use null
        }
        // Both maps are keyed by seqno, so their values come out in index order whatever order the
        // rows arrive in, and the columns and orders stay paired by the same key.
        val columns = sortedMapOf<Int, String>()
        val orders = sortedMapOf<Int, String>()
        while (cursor.moveToNext()) {
            // A negative cid is the rowid or an expression, which no entity column stands for.
            if (cursor.getInt(cidIndex) < 0) continue
            val seqno = cursor.getInt(seqnoIndex)
            columns[seqno] = cursor.getString(nameIndex)
            orders[seqno] = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
        }
        TableInfo.Index(name, unique, columns.values.toList(), orders.values.toList())
    }
