package com.dorvatec.sattamatka.data.remote.dto

/** One number and its amount, as the bet screens hand a batch to the repository. */
data class BidEntry(
    val number: String,
    val amount: Double
)
