/*
 * Turns a JavaScript evaluation result into a call to the activity's finishWithResult with status,
 * txnid and mihpayid. Any parse failure, including a null value that becomes an empty string,
 * reports status "unknown" with the activity's txnId.
 */
package app.payu

import android.util.Log
import android.webkit.ValueCallback
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import org.json.JSONObject

/**
 * The result string arrives wrapped in quotes with escaped inner quotes:
 * strip the wrapper, un-escape, and parse.
 */
class JsResultCallback(private val activity: PayUWebViewActivity) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        try {
            val clean = value?.trim('"')?.replace("\\\"", "\"") ?: ""
            val json = JSONObject(clean)
            val status = json.optString("status", "unknown")
            val txnid = json.optString("txnid", activity.txnId)
            val mihpayid = json.optString("mihpayid", "")
            // A missing txnid already defaults to activity.txnId, and a present but blank one
            // falls back to it here.
            activity.finishWithResult(status, txnid.ifBlank { activity.txnId }, mihpayid)
        } catch (e: Exception) {
            Log.e("PayUWebView", "Failed to parse JS result", e)
            activity.finishWithResult("unknown", activity.txnId, "")
        }
    }
}
