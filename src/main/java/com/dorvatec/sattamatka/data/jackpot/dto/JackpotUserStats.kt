package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

/** The user's figures beside the jackpot dashboard; nothing reads a field of them. */
@Serializable
class JackpotUserStats
