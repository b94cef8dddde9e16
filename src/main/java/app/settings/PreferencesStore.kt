package app.settings

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.settingsDataStore by preferencesDataStore("app_settings")

/** Keys of the app_settings DataStore. */
object SettingKeys {
    val languageKey = stringPreferencesKey("language")
    val welcomeShownKey = booleanPreferencesKey("welcome_shown")
    val soundEnabledKey = booleanPreferencesKey("sound_enabled")
    val vibrationKey = booleanPreferencesKey("vibration_enabled")
    val notificationsKey = booleanPreferencesKey("notifications_enabled")
}

/** The user's app settings, kept in the app_settings DataStore. */
class PreferencesStore(context: Context) {
    private val dataStore = context.settingsDataStore

    /** The chosen language code; "en" until one is chosen. */
    val languageFlow: Flow<String> = dataStore.data.map { it[SettingKeys.languageKey] ?: "en" }

    suspend fun updateLanguage(code: String) {
        dataStore.edit { it[SettingKeys.languageKey] = code }
    }

    /** Whether the home screen's welcome popup was closed once; false on a new install. */
    val welcomeShown: Flow<Boolean> = dataStore.data.map { it[SettingKeys.welcomeShownKey] ?: false }

    suspend fun setWelcomeShown(shown: Boolean = true) {
        dataStore.edit { it[SettingKeys.welcomeShownKey] = shown }
    }
}
