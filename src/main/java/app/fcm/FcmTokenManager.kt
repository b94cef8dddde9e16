package app.fcm

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.network.SattaApiService
import com.dorvatec.sattamatka.notification.FcmTokenRequest
import com.dorvatec.sattamatka.notification.FcmTokenUnregisterRequest
import kotlinx.coroutines.flow.first

private val Context.fcmDataStore by preferencesDataStore("fcm_prefs")

/**
 * The device's push token: kept in the fcm_prefs DataStore with the user's opt-in, and registered
 * with the backend for the signed-in user.
 */
class FcmTokenManager(private val context: Context, private val api: SattaApiService) {
    val dataStore = context.fcmDataStore

    companion object {
        val tokenKey = stringPreferencesKey("fcm_token")
        val enabledKey = booleanPreferencesKey("notifications_enabled")
    }

    /** Stores the token and registers it for this device. */
    suspend fun registerToken(token: String) {
        dataStore.edit { it[tokenKey] = token }
        api.registerFcmToken(FcmTokenRequest(token, deviceId(), "${Build.MANUFACTURER} ${Build.MODEL}"))
    }

    /** Unregisters the stored token, as on logout. */
    suspend fun unregisterToken() {
        val token = dataStore.data.first()[tokenKey] ?: return
        api.unregisterFcmToken(FcmTokenUnregisterRequest(token))
    }

    @SuppressLint("HardwareIds")
    private fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
}
