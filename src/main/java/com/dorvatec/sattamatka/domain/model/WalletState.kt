package com.dorvatec.sattamatka.domain.model

// TEMP (funds): stand-in until the dash branch brings WalletState.
data class WalletState(val balance: Double = 0.0, val lockedBalance: Double = 0.0, val lastUpdated: Long = 0L)
