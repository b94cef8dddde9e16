package com.dorvatec.sattamatka

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector
import session.AuthEvents

/**
 * Reacts to auth events: session errors show a message and return to the splash screen,
 * a blocked account is recorded in the given states, network errors are shown as a toast.
 */
class AuthEventCollector(
    val context: Context,
    val navController: NavHostController,
    val errorMessage: MutableState<String?>,
    val isLoading: MutableState<Boolean>,
) : FlowCollector<AuthEvents.AuthError> {
    override suspend fun emit(value: AuthEvents.AuthError) {
        // Events that match none of these branches are ignored without any message.
        when (val event = value) {
            is AuthEvents.AuthError.TokenExpired, is AuthEvents.AuthError.TokenRevoked,
            is AuthEvents.AuthError.AuthInvalid, is AuthEvents.AuthError.UserNotFound -> {
                // AuthInvalid and UserNotFound both fall to the generic logged-out message.
                val message = when (event) {
                    is AuthEvents.AuthError.TokenExpired -> context.getString(com.dorvatec.sattamatka.R.string.error_session_expired)
                    is AuthEvents.AuthError.TokenRevoked -> context.getString(com.dorvatec.sattamatka.R.string.error_session_logged_out_other_device)
                    else -> context.getString(com.dorvatec.sattamatka.R.string.error_session_logged_out)
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                // Every session error, whatever its message, sends the user back to the splash
                // route.
                navController.navigate("splash") { launchSingleTop = true }
            }
            is AuthEvents.AuthError.AccountBlocked -> {
                // A blocked account records its message and clears isLoading. It does not toast or
                // navigate.
                errorMessage.value = event.message
                isLoading.value = false
            }
            is AuthEvents.AuthError.NetworkError -> {
                // A network error only shows its message and leaves navigation and both states
                // unchanged.
                Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
