/*
 * Persists a login session in the auth_tokens preferences store. saveSession writes four string
 * values in one edit. The userId and fullName flows re-emit from that store after each change, and
 * clearAll empties it.
 */
package session

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.annotations.meta.MemberTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dagger.hilt.android.qualifiers.ApplicationContext as AppContext

class TokenStore @MemberTarget constructor(
    @AppContext context: Context
) {

    val dataStore = context.tokenDataStore

    companion object {
        /**
         * The access token and mobile number keys are public, so other code can read them straight
         * from dataStore; the user id key is private.
         */
        val ACCESS_TOKEN_KEY =
            stringPreferencesKey("access_token")

        private val USER_ID_KEY =
            stringPreferencesKey("user_id")

        val MOBILE_NUMBER_KEY =
            stringPreferencesKey("mobile_number")

        val FULL_NAME_KEY =
            stringPreferencesKey("full_name")
    }

    /** The stored session's values; each is null while no session is stored. */
    val userId: Flow<String?> = dataStore.data.map { it[USER_ID_KEY] }
    val fullName: Flow<String?> = dataStore.data.map { it[FULL_NAME_KEY] }

    /** Keeps the session a login returned, replacing any earlier one. */
    suspend fun saveSession(accessToken: String, userId: Long, mobileNumber: String, fullName: String) {
        dataStore.edit { prefs ->
            prefs[ACCESS_TOKEN_KEY] = accessToken
            // Stored as decimal text: for example, 42L becomes "42", so userId readers get a
            // String.
            prefs[USER_ID_KEY] = userId.toString()
            prefs[MOBILE_NUMBER_KEY] = mobileNumber
            prefs[FULL_NAME_KEY] = fullName
        }
    }

    /**
     * Removes every key in this store, including any that saveSession never writes.
     */
    suspend fun clearAll() {
        dataStore.edit { prefs ->
            prefs.clear()
        }
    }
}
