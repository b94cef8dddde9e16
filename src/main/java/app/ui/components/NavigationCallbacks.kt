/*
 * Groups several unrelated UI callbacks into one function object. The constructor stores up to
 * three captured values and a kind code, and invoke casts its single argument and those values to
 * the types that kind expects. Kind 0 navigates through a route map, kind 1 builds a WebView, and
 * kind 2 handles logout and share actions. Kinds 3 and 4 fill lazy list and grid scopes, and any
 * other kind fills the referral list. Callers must supply values whose types match the chosen
 * kind.
 */
package app.ui.components

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.dorvatec.sattamatka.domain.model.JackpotMarket as JackpotGame
import app.jackpot.ui.JackpotGameCard
import app.navigation.RouteNavAction
import app.payu.LoadingStateWebViewClient
import app.referral.ui.InvitesLogHeader
import androidx.compose.material3.Card
import app.referral.ui.ReferralComposables
import app.referral.ui.ReferralFooterItem
import androidx.compose.material3.CardDefaults
import app.referral.ui.ReferralListItem
import app.funds.ui.SectionContentLambda
import app.referral.ui.ReferralItemContent
import app.referral.ui.ReferralUiState
import app.ui.actions.ObservableWebView
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Shared single-argument callback; [kind] selects which behaviour runs and
 * [first], [second] and [third] hold the values it captured.
 */
class NavigationCallbacks(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any {

    /**
     * Kind 1 returns the created WebView, and every other kind returns Unit. A value of the wrong
     * class fails with ClassCastException at its cast, while a wrongly typed generic such as the
     * Map or a lambda passes its cast and fails only later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // If the tapped route has no entry in the map, no navigation happens. The callback in
            // second still runs on both paths.
            0 -> {
                val route = p1 as String
                val target = (first as Map<*, *>)[route] as String?
                if (target != null) {
                    val navController = third as NavHostController
                    navController.navigate(target) {
                        // Popping back to the start destination with saveState, together with
                        // launchSingleTop and restoreState, keeps only the start entry under the
                        // target. This avoids stacking a second copy when the same tab is tapped
                        // again, and it brings back a revisited tab's saved state.
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                }
                (second as () -> Unit).invoke()
                Unit
            }
            1 -> {
                val context = p1 as Context
                val view: WebView = ObservableWebView(context)
                val settings = view.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                // On an https page, this blocks any http subresource from loading.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                val state = second as MutableState<Boolean>
                // The client is set before loadUrl so that the first page load's events already
                // reach the loading flag in second.
                view.webViewClient = LoadingStateWebViewClient(state)
                view.loadUrl(first as String)
                (third as MutableState<WebView?>).value = view
                view
            }
            // Only the routes "logout" and "share" do anything. Any other route is ignored.
            2 -> {
                val route = p1 as String
                if (route == "logout") {
                    val navController = third as NavHostController
                    val onLoggedOut = RouteNavAction(navController, 11)
                    val model = first as DashboardViewModel
                    // Logout runs in the view model's scope, so it is tied to the view model's
                    // lifetime rather than to this call.
                    model.viewModelScope.launch { model.logout(onLoggedOut) }
                } else if (route == "share") {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Golden Star App")
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Check out Golden Star app - the best platform for online gaming! Use Refer & Earn for bonus rewards! \ud83c\udf89"
                    )
                    // The chooser makes the system show the app picker each time instead of
                    // opening a remembered default.
                    val chooser = Intent.createChooser(intent, "Share via")
                    (second as Context).startActivity(chooser)
                }
                Unit
            }
            // Adds one OptionChip per option in list order, and an empty list adds nothing. Each
            // chip receives the same current selection and callback.
            3 -> {
                val scope = p1 as LazyListScope
                val options = first as List<String>
                val selected = second as String
                val onSelect = third as (String) -> Unit
                scope.items(options) { option ->
                    OptionChip(option, selected, onSelect)
                }
                Unit
            }
            4 -> {
                val scope = p1 as LazyGridScope
                val games = first as List<JackpotGame>
                val model = second as JackpotViewModel
                val state = third as State<*>
                // Keying by marketId lets the grid keep each card's state when games move. Two
                // games with the same marketId make the lazy grid throw.
                scope.items(games, key = { game -> game.marketId }) { game ->
                    JackpotGameCard(game, model, state)
                }
                Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                val state = first as State<ReferralUiState>
                scope.item(content = composableLambdaInstance(288293833, true, SectionContentLambda(state, 2)).typed())
                val context = second as Context
                scope.item { with(ReferralListItem(0, context, state)) { Content() } }
                scope.item(content = composableLambdaInstance(-1811901200, true, SectionContentLambda(state, 4)).typed())
                scope.item(content = composableLambdaInstance(-1107040879, true, SectionContentLambda(state, 3)).typed())
                scope.item { with(InvitesLogHeader(state)) { Content() } }
                // The placeholder appears only when the invites list is empty and loading has
                // finished. If the list is empty and isLoading is true, no placeholder or card is
                // added, and the footer appears only when hasMore is true.
                if (state.value.invites.isEmpty() && !state.value.isLoading) {
                    scope.item(content = ReferralComposables.itemPlaceholder)
                } else {
                    // The invites are read from the state at build time, so a change to them
                    // reaches the screen only when this content is rebuilt.
                    val invites = state.value.invites
                    scope.items(invites) { invite ->
                        Card(colors = CardDefaults.cardColors(containerColor = AppColors.surface)) { with(ReferralItemContent(invite)) { Content() } }
                    }
                    if (state.value.hasMore) {
                        // third is cast only when hasMore is true, so it is never read when there
                        // are no further pages.
                        val model = third as ReferralViewModel
                        scope.item { ReferralFooterItem(model, state)(this) }
                    }
                }
                // The trailing spacer is added on both branches.
                scope.item(content = ReferralComposables.spacerItem)
                Unit
            }
        }
    }
}
