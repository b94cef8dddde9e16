/*
 * Keeps the push opt-in flag and registers the stored push token whenever the device is opted in
 * and a user is signed in. Both the flag and the token live in FcmTokenManager's DataStore. One
 * collector mirrors the flag into notificationsEnabled, and another re-checks the stored values on
 * every change of the signed-in user id. Changing the setting writes the flag first, then either
 * unregisters the token or registers it.
 */
package com.dorvatec.sattamatka.ui.screens.notify

import androidx.lifecycle.ViewModel
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.fcm.FcmTokenManager
import app.settings.PreferencesStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import session.UserIdRepository

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val prefs: PreferencesStore,
    private val fcmTokenManager: FcmTokenManager,
    private val sessionManager: UserIdRepository
) : ViewModel() {

    private val _notificationsEnabled = MutableStateFlow(false)
    val notificationsEnabled: StateFlow<Boolean> = _notificationsEnabled

    private val _soundEnabled = MutableStateFlow(false)
    val soundEnabled: StateFlow<Boolean> = _soundEnabled

    /**
     * Two separate coroutines are needed, since each collect runs until viewModelScope is
     * cancelled.
     */
    init {
        viewModelScope.launch { observeFcmToken() }
        viewModelScope.launch { observeSessionState() }
    }


    fun updateEnabled(enabled: Boolean) {
        viewModelScope.launch { updateNotificationSetting(enabled) }
    }

    /** Enabling without a runtime permission to ask for (below API 33). */
    fun setEnabled(enabled: Boolean) = updateEnabled(enabled)

    /** Stores the opt-in with the push token; opting out unregisters the token. */
    suspend fun updateNotificationSetting(enabled: Boolean) {
        // The written flag also reaches notificationsEnabled through observeFcmToken's collector.
        fcmTokenManager.dataStore.edit { it[FcmTokenManager.enabledKey] = enabled }
        if (!enabled) fcmTokenManager.unregisterToken()
        else {
            val token = fcmTokenManager.dataStore.data.first()[FcmTokenManager.tokenKey]
            // Enabling while signed out registers nothing here; observeSessionState registers the
            // token once a user id appears.
            if (token != null && sessionManager.userIdFlow.first() != null) fcmTokenManager.registerToken(token)
        }
    }

    /** Registers this device's push token (fetched by NotificationSetupTask). */
    suspend fun registerToken(token: String) = fcmTokenManager.registerToken(token)

    private suspend fun observeFcmToken() {
        fcmTokenManager.dataStore.data.collect { _notificationsEnabled.value = it[FcmTokenManager.enabledKey] ?: false }
    }

    /** When a user signs in on an opted-in device, the stored token is registered for them. */
    private suspend fun observeSessionState() {
        sessionManager.userIdFlow.collect { userId ->
            val fcm = fcmTokenManager.dataStore.data.first()
            val token = fcm[FcmTokenManager.tokenKey]
            // Every emission reads a fresh DataStore snapshot, so a token and flag saved before
            // sign-in are still used; a missing flag counts as not enabled.
            if (userId != null && token != null && fcm[FcmTokenManager.enabledKey] == true) fcmTokenManager.registerToken(token)
        }
    }

}
