/*
 * WebView callbacks for the PayU payment page. PayUWebViewClient shows the activity's progress bar
 * while a page loads and sends every navigation URL through handleUpiIntent. It also fetches the
 * payment result when the webhook page finishes loading or fails in the main frame. After a
 * successful webhook load, the fetch waits two seconds in DeferredTask, which checks resultSent
 * again. LoadingStateWebViewClient copies the loading state into a Compose state.
 */
package app.payu

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity

class PayUWebViewClient(private val activity: PayUWebViewActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.progressBar.visibility = View.GONE

        // On the webhook page, fetch the result after a delay unless one was already delivered
        if (url?.contains("/api/payu/webhook") == true && !activity.resultSent) {
            // The delay is 2000 ms, and resultSent is checked both here and when the task runs, so
            // a result delivered during the wait skips the fetch.
            view?.postDelayed(DeferredTask(activity, url), 2000)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return PayUWebViewActivity.handleUpiIntent(activity, request?.url?.toString())
    }

    /**
     * String overload used by older WebView versions that do not call the request-based one.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return PayUWebViewActivity.handleUpiIntent(activity, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: android.webkit.WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            Log.e("PayUWebView", "WebView error: ${error?.description}")
            // A failed webhook page still triggers a result fetch
            val failedUrl = request.url?.toString() ?: ""
            // Unlike onPageFinished, this fetch is immediate and does not check resultSent.
            if (failedUrl.contains("/api/payu/webhook")) {
                activity.fetchPaymentResult()
            }
        }
    }
}

/** Mirrors the page loading state into [isLoading]. */
class LoadingStateWebViewClient(private val isLoading: MutableState<Boolean>) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        isLoading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        isLoading.value = false
    }
}
