/*
 * Runs a payment in a WebView and hands the outcome back to the calling activity through
 * setResult. onCreate checks the required extras, builds the layout and POSTs the payment form to
 * the gateway's test or live endpoint. The companion's handleUpiIntent decides what happens to a
 * URL. A callback URL triggers fetchPaymentResult, which reads the result out of the loaded page
 * with JavaScript and passes it to JsResultCallback. App-scheme URLs are launched as external
 * intents instead. resultSent is shared by fetchPaymentResult and onBackPressed, so whichever runs
 * first is the only one to produce a result.
 */
package com.dorvatec.sattamatka.ui.payu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.dorvatec.sattamatka.R
import app.payu.JsResultCallback
import app.payu.PayUWebViewClient
import app.payu.ProgressChromeClient

class PayUWebViewActivity : ComponentActivity() {

    companion object {
        const val EXTRA_MERCHANT_KEY = "merchant_key"
        const val EXTRA_TXN_ID = "txn_id"
        const val EXTRA_AMOUNT = "amount"
        const val EXTRA_PRODUCT_INFO = "product_info"
        const val EXTRA_FIRST_NAME = "first_name"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_PHONE = "phone"
        const val EXTRA_SURL = "surl"
        const val EXTRA_FURL = "furl"
        const val EXTRA_HASH = "hash"
        const val EXTRA_IS_TEST_MODE = "is_test_mode"

        const val RESULT_STATUS = "status"
        const val RESULT_TXN_ID = "txn_id"
        const val RESULT_MIHPAYID = "mihpayid"

        /**
         * Returns true when it consumed the URL itself, and false for null, for ordinary web URLs
         * and when the URL can't be parsed. The callback check runs before the scheme check; for
         * example, a URL containing "/payu/callback?x=1" starts the result fetch and returns true.
         */
        fun handleUpiIntent(activity: PayUWebViewActivity, url: String?): Boolean {
            url ?: return false

            if (url.contains("/api/payu/webhook") || url.contains("/payu/callback")) {
                activity.fetchPaymentResult()
                return true
            }

            if (url.startsWith("upi://") || url.startsWith("intent://") || 
                url.startsWith("phonepe://") || url.startsWith("paytm://") ||
                url.startsWith("gpay://") || url.startsWith("tez://")) {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Adding BROWSABLE and clearing component and selector makes the intent
                    // resolve only through its action, data and categories, never to a component
                    // named inside the URL.
                    intent.component = null
                    intent.selector = null
                    // resolveActivity returns null when no installed app accepts the intent.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        // App not installed, try browser fallback url if available
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            activity.webView.loadUrl(fallbackUrl)
                        } else {
                            Toast.makeText(activity, "App not installed", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // True in every branch of the try, so the URL counts as handled whether an app
                    // opened, the fallback loaded or only the toast showed.
                    return true
                } catch (e: Exception) {
                    // Catches parse errors from parseUri and launch failures from startActivity;
                    // returning false leaves the URL unhandled.
                    Log.e("PayUWebView", "Failed to handle intent URL: $url", e)
                    return false
                }
            }

            return false
        }
    }

    /**
     * Public because handleUpiIntent reaches it through the activity reference; it stays
     * uninitialized when onCreate exits early, which onDestroy checks for.
     */
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    /**
     * Kept for fetchPaymentResult's fallback txnid and for the cancelled result in onBackPressed.
     */
    var txnId: String = ""
    /**
     * Set by fetchPaymentResult or onBackPressed; once true, neither of them produces another
     * result.
     */
    var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extract PayU params from intent
        val merchantKey = intent.getStringExtra(EXTRA_MERCHANT_KEY) ?: ""
        txnId = intent.getStringExtra(EXTRA_TXN_ID) ?: ""
        val amount = intent.getStringExtra(EXTRA_AMOUNT) ?: ""
        val productInfo = intent.getStringExtra(EXTRA_PRODUCT_INFO) ?: ""
        val firstName = intent.getStringExtra(EXTRA_FIRST_NAME) ?: ""
        val email = intent.getStringExtra(EXTRA_EMAIL) ?: ""
        val phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
        val surl = intent.getStringExtra(EXTRA_SURL) ?: ""
        val furl = intent.getStringExtra(EXTRA_FURL) ?: ""
        val hash = intent.getStringExtra(EXTRA_HASH) ?: ""
        val isTestMode = intent.getBooleanExtra(EXTRA_IS_TEST_MODE, false)

        // Only key, transaction id and hash are required; the other fields are posted as empty
        // strings when absent.
        if (merchantKey.isBlank() || txnId.isBlank() || hash.isBlank()) {
            Log.e("PayUWebView", "Missing required PayU params")
            Toast.makeText(this, "Payment configuration error", Toast.LENGTH_SHORT).show()
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Build layout
        val rootLayout = FrameLayout(this)

        // Progress bar at top
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            // LayoutParams sizes are in pixels, so the bar is 8 px tall whatever the screen
            // density.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                8
            ).apply {
                topMargin = 0
            }
            // Determinate with range 0 to 100, the same scale WebView uses for page-load progress.
            isIndeterminate = false
            max = 100
        }

        // WebView
        webView = WebView(this).apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                // Keeps the default user agent and appends a marker to it.
                userAgentString = userAgentString + " PayUWebView"
            }
            webViewClient = PayUWebViewClient(this@PayUWebViewActivity)
            webChromeClient = ProgressChromeClient(this@PayUWebViewActivity)
        }

        rootLayout.addView(webView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        // Added after the WebView, so FrameLayout draws the bar on top of the page.
        rootLayout.addView(progressBar)

        setContentView(rootLayout)

        // Build absolute URLs for surl/furl if they're relative
        val baseUrl = getString(R.string.base_url).trimEnd('/')
        // The trailing slash is trimmed so a relative surl that starts with a slash joins cleanly:
        // base "B/" and surl "/s" give "B/s". The "http" prefix test also matches https URLs,
        // which are kept unchanged.
        val absoluteSurl = if (surl.startsWith("http")) surl else "$baseUrl$surl"
        val absoluteFurl = if (furl.startsWith("http")) furl else "$baseUrl$furl"

        // PayU endpoint
        val payuUrl = if (isTestMode) {
            "https://test.payu.in/_payment"
        } else {
            "https://secure.payu.in/_payment"
        }

        // Build POST parameters for form submission
        val postParams = mapOf(
            "key" to merchantKey,
            "txnid" to txnId,
            "amount" to amount,
            "productinfo" to productInfo,
            "firstname" to firstName,
            "email" to email,
            "phone" to phone,
            "surl" to absoluteSurl,
            "furl" to absoluteFurl,
            "hash" to hash,
            "service_provider" to "payu_paisa"
        ).entries.joinToString("&") { "${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" }

        // Load PayU form via postUrl — sends params as HTTP POST body (Android doesn't support POST in loadUrl)
        webView.postUrl(payuUrl, postParams.toByteArray())
    }

    /**
     * Not guarded by resultSent itself; it sets the result and closes whenever it is called.
     */
    fun finishWithResult(status: String, txnId: String, mihpayid: String) {
        val intent = Intent().apply {
            putExtra(RESULT_STATUS, status)
            putExtra(RESULT_TXN_ID, txnId)
            putExtra(RESULT_MIHPAYID, mihpayid)
        }
        // Compared case-insensitively, so "SUCCESS" gives RESULT_OK. Every other status, including
        // "failure" and "unknown", gives RESULT_CANCELED, but the raw status still travels in the
        // extras.
        val resultCode = if (status.equals("success", ignoreCase = true)) RESULT_OK else RESULT_CANCELED
        setResult(resultCode, intent)
        finish()
    }

    /**
     * The flag is set before the script runs, so a second callback URL that arrives while the
     * asynchronous evaluation is pending is ignored. Backslashes are escaped before quotes so the
     * added escapes aren't doubled: a'b becomes a\'b. The script tries hidden fields, then
     * window.payuResult, then the body text, and every path returns a JSON string.
     */
    fun fetchPaymentResult() {
        if (resultSent) return
        resultSent = true

        // Escape the transaction id for use inside single-quoted JS strings
        val jsTxnId = txnId.replace("\\", "\\\\").replace("'", "\\'")

        // Extract payment result from the redirect page DOM
        val js = """
            (function() {
                try {
                    // Method 1: Check hidden input fields (backend puts these in HTML)
                    var statusField = document.getElementById('payu_status') || document.querySelector('input[name="status"]');
                    var txnidField = document.getElementById('payu_txnid') || document.querySelector('input[name="txnid"]');
                    var mihpayidField = document.getElementById('payu_mihpayid') || document.querySelector('input[name="mihpayid"]');
                    
                    if (statusField && statusField.value) {
                        return JSON.stringify({
                            status: statusField.value,
                            txnid: txnidField ? txnidField.value : '$jsTxnId',
                            mihpayid: mihpayidField ? mihpayidField.value : ''
                        });
                    }
                    
                    // Method 2: Check window.payuResult JS variable
                    if (window.payuResult) {
                        return JSON.stringify(window.payuResult);
                    }
                    
                    // Method 3: Check page body text for success/failure indication
                    var bodyText = document.body.innerText.toLowerCase();
                    var isSuccess = bodyText.indexOf('success') >= 0 && bodyText.indexOf('failed') < 0;
                    return JSON.stringify({
                        status: isSuccess ? 'success' : 'failure',
                        txnid: '$jsTxnId',
                        mihpayid: ''
                    });
                } catch(e) {
                    return JSON.stringify({status: 'unknown', txnid: '$jsTxnId', mihpayid: '', error: e.toString()});
                }
            })();
        """.trimIndent()

        // evaluateJavascript delivers the script's return value JSON-encoded, so the callback
        // receives the JSON text as a quoted string.
        webView.evaluateJavascript(js, JsResultCallback(this))
    }

    /**
     * Back first walks the WebView history; only at its start does the activity close with a
     * cancelled result that has no mihpayid.
     */
    override fun onBackPressed() {
        // If back pressed while on payment page, cancel
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // If fetchPaymentResult already ran, no cancelled result is set over whatever its
            // callback may produce.
            if (!resultSent) {
                resultSent = true
                val intent = Intent().apply {
                    putExtra(RESULT_STATUS, "cancelled")
                    putExtra(RESULT_TXN_ID, txnId)
                }
                setResult(RESULT_CANCELED, intent)
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // onCreate may have finished early without creating the WebView
        if (::webView.isInitialized) {
            // Releases the WebView's resources along with the activity.
            webView.destroy()
        }
        super.onDestroy()
    }
}
