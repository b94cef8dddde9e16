/*
 * Application entry point. After the base class's onCreate, it preloads Razorpay Checkout. On API
 * 26 and later it also registers five notification channels. Four of them are high-importance
 * channels with lights and vibration, told apart by id, name and light colour. The fifth,
 * wallet_sync, is low-importance with no badge, vibration or sound. A notification lands in one of
 * these channels only when it is posted with that channel's id string, so these ids must match the
 * ones used wherever notifications are built.
 */
package com.dorvatec.sattamatka

import android.os.Build
import com.razorpay.Checkout
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class SattaApp : BaseSattaApplication() {
    override fun onCreate() {
        super.onCreate()
        // Preload Razorpay Checkout
        Checkout.preload(applicationContext)
        
        // Create notification channels for Android O+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getSystemService can return null, which is why each channel is created through ?.
            // below.
            val notificationManager = getSystemService(android.app.NotificationManager::class.java)
            val channelId = "high_importance_channel"
            val channelName = "Notifications"
            val channelDescription = "General notifications"
            
            // Once a channel exists on a device, the user's settings for it are kept. Later edits
            // here to importance, lights or vibration do not change an installed channel, while
            // name and description can still be updated.
            val channel = android.app.NotificationChannel(
                channelId,
                channelName,
                android.app.NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = channelDescription
                enableLights(true)
                lightColor = android.graphics.Color.BLUE
                enableVibration(true)
            }
            
            // Separate channels for wallet, payment and income
            val walletChannelId = "wallet_channel"
            val walletChannel = android.app.NotificationChannel(
                walletChannelId,
                "Wallet",
                android.app.NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Wallet updates"
                enableLights(true)
                lightColor = android.graphics.Color.BLUE
                enableVibration(true)
            }

            val paymentChannelId = "payment_channel"
            val paymentChannel = android.app.NotificationChannel(
                paymentChannelId,
                "Payments",
                android.app.NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Payment updates"
                enableLights(true)
                lightColor = android.graphics.Color.RED
                enableVibration(true)
            }

            val incomeChannelId = "income_channel"
            val incomeChannel = android.app.NotificationChannel(
                incomeChannelId,
                "Income",
                android.app.NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Income updates"
                enableLights(true)
                lightColor = android.graphics.Color.GREEN
                enableVibration(true)
            }

            // Silent channel for background sync
            val walletSyncChannelId = "wallet_sync"
            // IMPORTANCE_LOW notifications appear in the shade but make no sound and do not pop
            // up. Clearing badge, vibration and sound keeps this channel quiet in every respect.
            val walletSyncChannel = android.app.NotificationChannel(
                walletSyncChannelId,
                "Wallet Sync",
                android.app.NotificationManager.IMPORTANCE_LOW // Low importance = silent
            ).apply {
                description = "Background wallet sync"
                setShowBadge(false)
                enableVibration(false)
                setSound(null, null) // No sound for sync notifications
            }

            // Creating a channel whose id already exists adds no duplicate, so this runs on every
            // process start without piling up channels.
            listOf(channel, walletChannel, paymentChannel, incomeChannel, walletSyncChannel).forEach {
                notificationManager?.createNotificationChannel(it)
            }
        }
    }
}
