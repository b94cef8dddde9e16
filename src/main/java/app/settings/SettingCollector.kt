/*
 * Turns one upstream flow of untyped values into a typed stream, choosing one fixed branch through
 * the integer selector given at construction. Most branches cast the value to Preferences, read
 * one key and emit the stored value, a default or a presence flag. The others unwrap a DataStore
 * state, build a defaults holder on the IO dispatcher, or convert Compose sizes and constraints
 * into Coil size constraints. Each emit uses only its argument and the two constructor fields, so
 * nothing is carried between values. A value of the wrong type for the selector fails its cast,
 * and T must match what the chosen branch emits.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings

import androidx.datastore.core.Final as FinalState
import androidx.datastore.core.ReadException as ReadExceptionState
import androidx.datastore.core.Data as DataState
import androidx.datastore.core.State as StoreState
import androidx.datastore.core.UnInitialized as UnInitializedState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import defaults.DefaultsSource
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.fcm.FcmTokenManager
import session.TokenStore
import session.UserIdRepository
import coil.size.Dimension as Bound
import coil.size.Dimension.Pixels as FixedBound
import coil.size.Size as SizeConstraints
import kotlinx.coroutines.Dispatchers

/**
 * Maps each incoming value according to [selector] and forwards the result to [delegate].
 */
public class SettingCollector<T>(
    private val delegate: FlowCollector<T>,
    private val selector: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                // A missing language key falls back to "en", so this branch never emits null.
                val languageCode = (value as Preferences)[SettingKeys.languageKey] ?: "en"
                delegate.emit(languageCode as T)
            }

            1 -> {
                // An absent flag reads as false, the same default used for the vibration,
                // notification and push-enabled flags.
                val enabled = (value as Preferences)[SettingKeys.soundEnabledKey] ?: false
                delegate.emit(enabled as T)
            }

            2 -> {
                val enabled = (value as Preferences)[SettingKeys.vibrationKey] ?: false
                delegate.emit(enabled as T)
            }

            3 -> {
                val enabled = (value as Preferences)[SettingKeys.notificationsKey] ?: false
                delegate.emit(enabled as T)
            }

            4 -> {
                // Passes the value through unchanged but drops nulls, so the delegate never sees a
                // null here.
                if (value != null) delegate.emit(value as T)
            }

            5 -> {
                // There is no fallback here, so a missing user id is emitted as null.
                val userId = (value as Preferences)[UserIdRepository.Keys.USER_ID_KEY]
                delegate.emit(userId as T)
            }

            6 -> {
                // This branch expects an already extracted id rather than Preferences, and it
                // emits true only when an id is present.
                val userId = value as Long?
                delegate.emit((userId != null) as T)
            }

            7 -> {
                // An absent name is emitted as null; selectors 7 and 8 perform the same read.
                val fullName = (value as Preferences)[TokenStore.FULL_NAME_KEY]
                delegate.emit(fullName as T)
            }

            8 -> {
                val fullName = (value as Preferences)[TokenStore.FULL_NAME_KEY]
                delegate.emit(fullName as T)
            }

            9 -> {
                val mobile = (value as Preferences)[TokenStore.MOBILE_NUMBER_KEY]
                delegate.emit(mobile as T)
            }

            10 -> {
                val mobile = (value as Preferences)[TokenStore.MOBILE_NUMBER_KEY]
                delegate.emit(mobile as T)
            }

            11 -> {
                val token = (value as Preferences)[TokenStore.ACCESS_TOKEN_KEY]
                delegate.emit(token as T)
            }

            12 -> {
                val token = (value as Preferences)[TokenStore.ACCESS_TOKEN_KEY]
                delegate.emit(token as T)
            }

            13 -> {
                val token = (value as Preferences)[TokenStore.ACCESS_TOKEN_KEY]
                // Only the presence of the access token is forwarded, never the token itself.
                delegate.emit((token != null) as T)
            }

            14 -> {
                // The cast accepts only DataStore state objects, not Preferences.
                val dataState = value as StoreState<*>

                // Only DataState is forwarded; ReadExceptionState rethrows its own throwable, and the
                // other two states throw IllegalStateException.
                when (dataState) {
                    is DataState<*> -> delegate.emit(dataState.value as T)
                    is FinalState -> throw IllegalStateException(ERROR_MSG)
                    is ReadExceptionState -> throw dataState.readException
                    is UnInitializedState -> throw IllegalStateException(ERROR_MSG)
                }
            }

            15 -> {
                // When no push token is stored, the delegate receives null.
                val token = (value as Preferences)[FcmTokenManager.tokenKey]
                delegate.emit(token as T)
            }

            16 -> {
                val enabled = (value as Preferences)[FcmTokenManager.enabledKey] ?: false
                delegate.emit(enabled as T)
            }

            17 -> {
                // A new ComposeDefaultsHolder is built for every incoming source.
                val source = value as DefaultsSource
                // Computed off the collector's context; the result is emitted back on it.
                val defaults = withContext(Dispatchers.IO) {
                    ComposeDefaultsHolder(source)
                }
                delegate.emit(defaults as T)
            }

            18 -> {
                val size = value as Size

                // Examples: Size.Unspecified, whose dimensions are NaN, is caught first and
                // becomes ORIGINAL. A size of 0.4 by 100 is rejected and nothing is emitted. A
                // size of 100.6 by Infinity becomes Pixels(101) by Undefined.
                val sizeConstraints = when {
                    size == Size.Unspecified -> SizeConstraints.ORIGINAL
                    // Also rejects NaN dimensions.
                    !(size.width >= 0.5f && size.height >= 0.5f) -> null
                    else -> {
                        SizeConstraints(
                            if (size.width.isInfinite() || size.width.isNaN()) {
                                // An infinite dimension passes the 0.5 check and becomes Undefined
                                // instead of a pixel count.
                                Bound.Undefined
                            } else {
                                FixedBound(size.width.roundToInt())
                            },
                            if (size.height.isInfinite() || size.height.isNaN()) {
                                Bound.Undefined
                            } else {
                                FixedBound(size.height.roundToInt())
                            }
                        )
                    }
                }

                // When the size is rejected, nothing is forwarded for this value.
                if (sizeConstraints != null) {
                    delegate.emit(sizeConstraints as T)
                }
            }

            else -> {
                // Every selector not matched above, including negative ones and those above 18,
                // lands here.
                val constraints = value as Constraints
                // Only the max bounds are used. For example, a bounded maxWidth of 300 with an
                // unbounded height gives Pixels(300) by Undefined, while a zero maxWidth or
                // maxHeight emits nothing.
                val sizeConstraints = when {
                    constraints.isZero -> null
                    else -> {
                        SizeConstraints(
                            if (constraints.hasBoundedWidth) {
                                FixedBound(constraints.maxWidth)
                            } else {
                                Bound.Undefined
                            },
                            if (constraints.hasBoundedHeight) {
                                FixedBound(constraints.maxHeight)
                            } else {
                                Bound.Undefined
                            }
                        )
                    }
                }

                if (sizeConstraints != null) {
                    delegate.emit(sizeConstraints as T)
                }
            }
        }
    }

    private companion object {
        /**
         * This message is shared by the two DataStore states that the state branch treats as
         * impossible.
         */
        private const val ERROR_MSG = "This is a bug in DataStore. Please file a bug at: " +
                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
    }
}
