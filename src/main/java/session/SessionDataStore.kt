/*
 * Provides the user_session preferences DataStore, which UserIdRepository reads, as a Context
 * extension.
 */
package session

import androidx.datastore.preferences.preferencesDataStore
import android.content.Context

val Context.dataStore by preferencesDataStore("user_session")
