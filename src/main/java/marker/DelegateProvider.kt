/*
 * Exposes one read-only delegate, an AndroidX SQLite open helper.
 */
package marker

import androidx.sqlite.db.SupportSQLiteOpenHelper as DelegateHandle

interface DelegateProvider {
    val delegate: DelegateHandle
}
