package session

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.annotations.meta.MemberTarget
import dagger.hilt.android.qualifiers.ApplicationContext as AppContext

class TokenStore @MemberTarget constructor(
    @AppContext context: Context
) {

    /**
     * This is the auth_tokens file, which is separate from user_session.
     */
    val dataStore = context.tokenDataStore

    companion object {
        val ACCESS_TOKEN_KEY =
            stringPreferencesKey("access_token")

        private val USER_ID_KEY =
            stringPreferencesKey("user_id")

        val MOBILE_NUMBER_KEY =
            stringPreferencesKey("mobile_number")

        val FULL_NAME_KEY =
            stringPreferencesKey("full_name")
    }

    /**
     * Removes every key in auth_tokens. The user_id stored in user_session is left untouched.
     */
    suspend fun clearAll() {
        dataStore.edit { prefs ->
            prefs.clear()
        }
    }
}
