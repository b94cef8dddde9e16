/*
 * Copies the WebView's loading progress, from 0 to 100, into the activity's progress bar.
 */
package app.payu

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity

class ProgressChromeClient(private val activity: PayUWebViewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        activity.progressBar.progress = newProgress
    }
}
