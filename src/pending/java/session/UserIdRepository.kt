package session

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import app.annotations.meta.MemberTarget
import app.annotations.qualifier.AppContext
import app.settings.StateProducer
import ui.screens.wins.WinsFlow

class UserIdRepository @MemberTarget constructor(
    @AppContext private val context: Context
) {

    object Keys {
        val USER_ID_KEY = stringPreferencesKey("user_id")
    }

    /**
     * Builds a new producer on every read. Emits null while no user id is stored in the
     * user_session file.
     */
    val userIdFlow: WinsFlow<String?>
        get() = StateProducer(
            context.dataStore.data
        ).map {
            it[Keys.USER_ID_KEY]
        }
}
