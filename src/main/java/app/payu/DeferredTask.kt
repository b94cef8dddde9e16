/*
 * Runnable that fetches the activity's payment result when no result has been sent yet.
 */
package app.payu

import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity

class DeferredTask(private val activity: PayUWebViewActivity, url: String?) : Runnable {
    override fun run() {
        if (!activity.resultSent) {
            activity.fetchPaymentResult()
        }
    }
}
