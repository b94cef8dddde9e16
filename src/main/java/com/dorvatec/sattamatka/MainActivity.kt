/*
 * Hosts the Compose UI and receives Razorpay checkout results. onCreate applies the saved locale,
 * draws edge to edge, requests the display mode with the highest refresh rate, then sets App() as
 * the content. Payment callbacks are turned into PaymentSuccess or ErrorResult objects and passed
 * to PaymentEvents.emitResult. The injected fields are read only after super.onCreate has run the
 * base activity's Hilt setup.
 */
package com.dorvatec.sattamatka

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import session.AuthEvents
import session.TokenStore
import app.settings.PreferencesStore
import app.payment.util.ErrorResult
import app.payment.util.LocaleHelper
import app.payment.util.PaymentEvents as PaymentEventBus
import app.payment.util.PaymentSuccess

@AndroidEntryPoint
class MainActivity : HiltInjectedActivity(), PaymentResultWithDataListener {

    @Inject
    lateinit var appPreferences: PreferencesStore

    @Inject
    lateinit var authEventManagerHolder: TokenStore

    @Inject
    lateinit var authEventManager: AuthEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // runBlocking holds the main thread until the language flow yields its first value, so the
        // locale is applied before any content is set. A flow that never emits would block
        // onCreate here.
        runBlocking {
            val savedLocale = appPreferences.languageFlow.first()
            LocaleHelper.applyLocale(this@MainActivity, savedLocale)
        }

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.Transparent.toArgb(), Color.Transparent.toArgb()),
            navigationBarStyle = SystemBarStyle.auto(Color.Transparent.toArgb(), Color.Transparent.toArgb())
        )

        WindowCompat.setDecorFitsSystemWindows(window, false)
        
        try {
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay
            }
            // The mode with the largest refresh rate wins. For example, with modes at 60 and 120
            // Hz, the 120 Hz mode's id and rate are both requested.
            display?.let {
                val supportedModes = it.supportedModes
                if (!supportedModes.isNullOrEmpty()) {
                    val maxMode = supportedModes.maxByOrNull { mode -> mode.refreshRate }
                    maxMode?.let { mode ->
                        val params = window.attributes
                        params.preferredDisplayModeId = mode.modeId
                        params.preferredRefreshRate = mode.refreshRate
                        // The changed params take effect only when they are assigned back to
                        // window.attributes.
                        window.attributes = params
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContent {
            App()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the newest intent instead of the one that
        // first launched the activity.
        setIntent(intent)
    }

    override fun onPaymentSuccess(razorpayPaymentId: String, paymentData: PaymentData) {
        // A missing order id or signature is sent as an empty string, not null.
        val orderId = paymentData.orderId.orEmpty()
        val signature = paymentData.signature.orEmpty()
        
        PaymentEventBus.emitResult(
            PaymentSuccess(razorpayPaymentId, orderId, signature)
        )
    }

    /**
     * data is not used; only the code and the response text reach the event bus.
     */
    override fun onPaymentError(code: Int, response: String, data: PaymentData?) {
        PaymentEventBus.emitResult(
            ErrorResult(code, response)
        )
    }

}
