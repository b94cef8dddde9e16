package app.datastore

import android.content.Context
import androidx.navigation.NavBackStackEntry as LoginState
import androidx.navigation.compose.DialogNavigator as ReferralStepsKt
import java.io.File

/**
 * Supplier lambdas: kind 0 resolves the preferences file path from the context and delegate name;
 * any other kind hands the stored state to its owner.
 */
class PreferencesFileSupplier(
    val kind: Int,
    val owner: Any,
    val source: Any
) : () -> Any {
    /**
     * Kind 0 expects a Context owner and a DataStoreDelegate source; any other kind expects a
     * ReferralStepsKt owner and a LoginState source.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val context = owner as Context
                val base = source as DataStoreDelegate
                // A delegate named "settings" maps to filesDir/datastore/settings.preferences_pb
                // under the application's files directory.
                return File(context.applicationContext.filesDir, "datastore/${base.name}.preferences_pb")
            }
            else -> {
                val base = owner as ReferralStepsKt
                val loginState = source as LoginState
                // Returns Unit because the supplier must still yield a value.
                base.popBackStack(loginState, false)
                return Unit
            }
        }
    }
}
