/*
 * Exposes the user_id value of the user_session preferences store as a flow, null while the key is
 * absent.
 */
package session

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import app.annotations.meta.MemberTarget
import dagger.hilt.android.qualifiers.ApplicationContext as AppContext
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow as WinsFlow

class UserIdRepository @MemberTarget constructor(
    @AppContext private val context: Context
) {

    object Keys {
        val USER_ID_KEY = stringPreferencesKey("user_id")
    }

    /**
     * Each access builds a new mapped flow, which emits on every change to that store, including
     * changes to other keys.
     */
    val userIdFlow: WinsFlow<String?>
        get() = (
            context.dataStore.data
        ).map {
            it[Keys.USER_ID_KEY]
        }
}
