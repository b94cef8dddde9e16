package app.funds.ui

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts a UPI deposit with the chosen app.
 *
 * Invoked with the UPI id, the display name and the Android package of the chosen
 * UPI app (or null). A given package must be installed, otherwise a toast is shown.
 */
class UpiDepositLauncher(
    private val context: Context,
    private val method: DepositMethod?,
    private val scope: CoroutineScope,
    private val viewModel: FundsViewModel,
    private val onResult: ActivityResultLauncher<Intent>
) : (String, String, String?) -> Unit {

    override fun invoke(upiId: String, name: String, packageName: String?) {
        // A null package skips the install check and starts the deposit directly.
        if (packageName != null) {
            // A blank package counts as not installed without asking the package manager.
            val installed = !packageName.isBlank() && try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (!installed) {
                // The toast names the deposit method, not the package, and falls back to "UPI
                // app".
                val displayName = method?.displayName ?: "UPI app"
                Toast.makeText(context, "$displayName is not installed", Toast.LENGTH_LONG).show()
                return
            }
        }
        // The deposit runs in the given scope and stops when that scope is cancelled.
        scope.launch {
            viewModel.startUpiDeposit(upiId, name, packageName, onResult, context)
        }
    }
}
