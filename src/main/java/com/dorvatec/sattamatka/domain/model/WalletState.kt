package com.dorvatec.sattamatka.domain.model

/**
 * The wallet as the app last heard it from the backend: the balance, the part of it locked (for
 * example by a pending withdrawal) and when it was stamped (0 until the first update).
 */
data class WalletState(
    val balance: Double = 0.0,
    val lockedBalance: Double? = null,
    val lastUpdated: Long = 0L,
)
