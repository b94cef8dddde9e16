/*
 * Push messages arrive with a type string. NotificationType ties each string to a channel id, and
 * NotificationPayload bundles the matched type with the texts, an optional deep link and the raw
 * data map.
 */
package com.dorvatec.sattamatka.notification

/**
 * The kinds of push message, by the "type" value the backend sends, each shown on the channel
 * SattaApp creates for it. The first four post with high priority, GENERAL with the default one,
 * the rest low (by ordinal, in SattaFirebaseMessagingService).
 */
enum class NotificationType(val value: String, val channelId: String) {
    RESULT("result", "high_importance_channel"),
    WALLET("wallet", "wallet_channel"),
    PAYMENT("payment", "payment_channel"),
    INCOME("income", "income_channel"),
    /**
     * GENERAL uses the same channel id as RESULT, so both post to one channel.
     */
    GENERAL("general", "high_importance_channel"),
    WALLET_SYNC("wallet_sync", "wallet_sync"),
}

/** One push message as shown: its type, texts, the screen it opens and all its data fields. */
data class NotificationPayload(
    val type: NotificationType,
    val title: String,
    val body: String,
    val deepLink: String?,
    val data: Map<String, String>,
)
