/*
 * Provides the preferences DataStore stored in the file auth_tokens as a Context extension.
 */
package session

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.tokenDataStore by preferencesDataStore("auth_tokens")
