/*
 * Holds the current bet limits in one flow: writers set limits, and readers collect state, which
 * is a read-only view of the same flow. The defaults allow 10 to 10000 with betting on.
 */
package config

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The bet amount limits of the backend's config, published by AppConfigRepository when it loads
 * config/app and read by the bet screens. Until then the defaults stand.
 */
class BetConfigManager {
    val limits = MutableStateFlow(Limits())

    val state: StateFlow<Limits> = limits.asStateFlow()

    /** updatedAt is when the limits were loaded, 0 for the defaults. */
    data class Limits(
        val minBetAmount: Double = 10.0,
        val maxBetAmount: Double = 10000.0,
        val bettingEnabled: Boolean = true,
        val updatedAt: Long = 0L,
    )
}
