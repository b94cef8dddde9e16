/*
 * Sends one composable entry point to one of three bodies chosen by kind, each reading its inputs
 * from four untyped captured slots and, in two branches, from scope. The slots must hold the types
 * the chosen branch casts to, or the cast throws ClassCastException. Kind 0 builds bank menu
 * items, kind 1 shows a balance card, and every other kind sets up navigation, auth event
 * collection and the redirect to login when no access token is stored.
 */
package app.funds.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.rememberNavController
import app.navigation.Content
import com.dorvatec.sattamatka.MainActivity
import com.dorvatec.sattamatka.collectAuthEvents
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.map
import session.TokenStore

internal class ComposableLambdaHost(
    private val kind: Int,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?
) {
    @Composable
    operator fun invoke(scope: Any?, composer: Any?, version: Int) {
        // For example, kind 2 and kind -1 both fall through to the else branch.
        when (kind) {
            0 -> {
                val columnScope = scope as ColumnScope
                val bankName = captured1 as MutableState<String>
                val banks = captured2 as List<String>
                val viewModel = captured3 as FundsViewModel
                val expanded = captured4 as MutableState<Boolean>
                // Each item behaves as in BankNameDropdown: store the pick, close the menu, then
                // notify the view model.
                banks.forEach { bank ->
                    DropdownMenuItem(
                        text = { Text(bank) },
                        onClick = {
                            bankName.value = bank
                            expanded.value = false
                            viewModel.updateBankName(bank)
                        }
                    )
                }
            }
            1 -> {
                // This branch does not read scope; content is a composable slot, while action is a
                // plain callback.
                BalanceCardHost(
                    title = captured1 as String,
                    value = captured2 as String,
                    content = captured3 as @Composable () -> Unit,
                    action = captured4 as () -> Unit,
                )
            }
            else -> {
                val paddingValues = scope as PaddingValues
                val mainActivity = captured1 as MainActivity
                val context = captured2 as Context
                val launchState = captured3 as MutableState<String?>
                val launchResult = captured4 as MutableState<Boolean>

                // The controller is remembered across recompositions and is shared by the auth
                // collector and Content below.
                val navController = rememberNavController()

                // Keyed on Unit, the collector starts once when this branch enters composition and
                // is not restarted by recomposition.
                LaunchedEffect(Unit) {
                    mainActivity.collectAuthEvents(context, navController, launchState, launchResult)
                }

                // Null before DataStore's first emission, because of the initial value; afterwards
                // a one-element list holding the stored token, or null when no token is stored.
                val token by mainActivity.authEventManagerHolder.dataStore.data
                    .map { listOf(it[TokenStore.ACCESS_TOKEN_KEY]) }
                    .collectAsState(initial = null)

                // Runs again on every token change. Because collection starts at null, it also
                // fires once before the stored value arrives, and then does nothing. popUpTo(0)
                // clears the whole back stack, so Back cannot leave the login screen.
                LaunchedEffect(token) {
                    val loaded = token
                    // first() reads the single element the map produced, so navigation happens
                    // only after stored data has arrived and it holds no token.
                    if (loaded != null && loaded.first() == null) {
                        navController.navigate("auth") {
                            popUpTo(0)
                        }
                    }
                }

                // Content gets the same controller, so the redirect above and the screens it hosts
                // share one back stack.
                Content(navController, mainActivity.authEventManagerHolder)
            }
        }
    }
}
