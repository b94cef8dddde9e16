/*
 * Composes SupportContent with a view model obtained through hiltViewModel().
 */
package support

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.contact.SupportContent

/** The dashboard's support tab (inner route "support"). */
@Composable
fun SupportRoute() {
    SupportContent(hiltViewModel())
}
