/*
 * Keeps the push token in a DataStore and reports it to the backend. registerToken stores the
 * token first and then sends it with the device's ANDROID_ID and a manufacturer-and-model label.
 * unregisterToken reads the stored token back and sends it for removal. Both route the network
 * call through call, which logs connection and HTTP failures instead of throwing. enabledKey lives
 * in the same store.
 */
package app.fcm

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.network.SattaApiService
import com.dorvatec.sattamatka.notification.FcmTokenRequest
import com.dorvatec.sattamatka.notification.FcmTokenUnregisterRequest
import java.io.IOException
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

/**
 * A top-level delegate gives one DataStore per process for the fcm_prefs file, and DataStore
 * allows only one instance per file.
 */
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

    /**
     * Stores the token and registers it for this device. Before sign-in the backend refuses the
     * call (401); the stored token is registered again once a user signs in.
     */
    suspend fun registerToken(token: String) {
        // Storing the token before the call keeps it even when registration is refused or fails.
        dataStore.edit { it[tokenKey] = token }
        call { api.registerFcmToken(FcmTokenRequest(token, deviceId(), "${Build.MANUFACTURER} ${Build.MODEL}")) }
    }

    /** Unregisters the stored token, as on logout. */
    suspend fun unregisterToken() {
        // Without a stored token nothing is sent.
        val token = dataStore.data.first()[tokenKey] ?: return
        call { api.unregisterFcmToken(FcmTokenUnregisterRequest(token)) }
    }

    /** A refused or failed call is logged, not thrown: push registration never stops the app. */
    private suspend fun call(request: suspend () -> Unit) {
        // Only the two exception types below are handled here; any other exception reaches the
        // caller.
        try {
            request()
        } catch (e: IOException) {
            Log.w("FcmTokenManager", "Push token call failed", e)
        } catch (e: HttpException) {
            Log.w("FcmTokenManager", "Push token call refused: HTTP ${e.code()}")
        }
    }

    // HardwareIds is suppressed because ANDROID_ID is read; a null id is sent as "unknown".
    @SuppressLint("HardwareIds")
    private fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
}
