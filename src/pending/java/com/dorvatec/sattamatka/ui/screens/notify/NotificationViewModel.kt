package com.dorvatec.sattamatka.ui.screens.notify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fcm.FcmTokenManager
import app.settings.PreferencesStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import session.UserIdRepository

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val prefs: PreferencesStore,
    private val fcmTokenManager: FcmTokenManager,
    private val sessionManager: UserIdRepository
) : ViewModel() {

    /**
     * Both toggles read false until the observers or a saved setting update them.
     */
    private val _notificationsEnabled = MutableStateFlow(false)
    val notificationsEnabled: StateFlow<Boolean> = _notificationsEnabled

    private val _soundEnabled = MutableStateFlow(false)
    val soundEnabled: StateFlow<Boolean> = _soundEnabled

    init {
        // Each observer runs in its own coroutine so neither blocks the other, and both stop when
        // the ViewModel is cleared.
        viewModelScope.launch { observeFcmToken() }
        viewModelScope.launch { observeSessionState() }
    }


    /**
     * Returns at once. The change runs in viewModelScope and is cancelled if the ViewModel is
     * cleared first.
     */
    fun updateEnabled(enabled: Boolean) {
        viewModelScope.launch { updateNotificationSetting(enabled) }
    }

}
