/*
 * Implements one function object whose invoke runs one of ten behaviours picked by branch, taking
 * its captured values from first and second and its call-time argument from p. Some branches act
 * at once: they navigate, update a view model or add a lifecycle observer. The others fill a
 * navigation graph, lazy list or lazy grid scope with composable content. Each branch casts first,
 * second and p to the types it expects, so a caller must pair each branch number with matching
 * values or a ClassCastException is thrown.
 */
package app.ui.components

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation.LanguageScreenContent
import app.navigation.LoadingScreenContent
import session.TokenStore
import app.funds.ui.FundsUiState
import app.funds.ui.NullItemCallback
import app.funds.ui.SectionContentLambda
import app.jackpot.ui.JackpotUiState
import app.jackpot.ui.MarketGridItem
import app.jackpot.ui.NoOpLambda
import app.navigation.DashboardNavComposable
import app.navigation.HistoryNavComposable
import app.navigation.MarketDetailNavComposable
import app.navigation.MarketNavComposable
import app.navigation.NavGraphComposable
import app.navigation.NotificationNavComposable
import app.navigation.PassbookScreenContent
import app.navigation.TwoActionNavComposable
import app.referral.ui.ReferralListItem
import app.ui.bid.BetGridItemContent
import app.ui.bid.ItemContentLambda
import app.ui.contact.ContactUiState
import app.ui.contact.FacebookContactItem
import app.ui.contact.SupportScreenLambdas
import app.ui.contact.TelegramContactItem
import app.ui.contact.EmailContactItem
import app.chart.NullKeyLambda
import bids.ChoiceItem
import bids.ItemContentTypeLambda
import com.dorvatec.sattamatka.EffectDisposable
import com.dorvatec.sattamatka.LifecycleDispatcher
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel

/**
 * Shared callback whose behaviour is selected by [branch]; [first] and [second]
 * hold the values captured for that branch.
 */
class GameVerticalsCallback(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the navigation-graph callback. The values are stored with navController in first and
     * session in second, and branch 1 reads them back in that order.
     */
    constructor(session: TokenStore, navController: NavHostController) : this(1, navController, session)

    /**
     * Dispatches on branch with no shared state between calls. Every branch returns Unit except
     * branch 6, which hands back the EffectDisposable it builds for the caller to keep.
     */
    override fun invoke(p: Any?): Any? {
        // Branches 0 to 8 are matched exactly, and any other value, including negatives, falls
        // through to the contact-list builder in else.
        when (branch) {
            0 -> {
                // p is the route to open. first may be null: navigation is then skipped, but the
                // completion callback in second still runs.
                val route = p as String
                val navController = first as NavHostController?
                navController?.navigate(route)
                (second as () -> Unit).invoke()
                // The callback in second runs only after navigate returns, so anything it does
                // sees the navigation already requested.
                return Unit
            }
            1 -> {
                // Registers every destination on the given NavGraphBuilder. p must be a
                // NavGraphBuilder, and the controller and token store come from the secondary
                // constructor's order.
                val navGraphBuilder = p as NavGraphBuilder
                val tokenStore = second as TokenStore
                val navController = first as NavHostController
                // Splash, language and the two jackpot routes at the end wrap their content in a
                // plain lambda. Each passes the AnimatedContentScope receiver and the
                // NavBackStackEntry straight to the content object.
                navGraphBuilder.composable("splash") { LoadingScreenContent(tokenStore, navController)(this, it) }
                navGraphBuilder.composable("language") { LanguageScreenContent(navController)(this, it) }
                navGraphBuilder.composable("notification", content = composableLambdaInstance(1811932800, true, NotificationNavComposable(navController)).typed())
                // Many destinations share NavGraphComposable and differ only by the integer passed
                // with the controller. Across this branch the values 0 to 29 each appear exactly
                // once, so a new destination of this kind needs an unused number.
                navGraphBuilder.composable("auth", content = composableLambdaInstance(1108069825, true, NavGraphComposable(navController, 13)).typed())
                navGraphBuilder.composable("dashboard", content = composableLambdaInstance(404206850, true, NavGraphComposable(navController, 17)).typed())
                // A route with placeholders declares one navArgument per placeholder. marketId is
                // LongType, so a route such as game_type_selection/42/Main only matches when that
                // segment parses as a Long.
                navGraphBuilder.composable(
                    "game_type_selection/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(-299656125, true, MarketDetailNavComposable(navController)).typed(),
                )
                navGraphBuilder.composable(
                    "single_digit_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(-1003519100, true, NavGraphComposable(navController, 0)).typed(),
                )
                navGraphBuilder.composable(
                    "single_bulk_digit_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(-1707382075, true, NavGraphComposable(navController, 1)).typed(),
                )
                navGraphBuilder.composable(
                    "jodi_digit_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(1883722246, true, NavGraphComposable(navController, 2)).typed(),
                )
                navGraphBuilder.composable(
                    "jodi_bulk_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(1179859271, true, NavGraphComposable(navController, 3)).typed(),
                )
                // This route and sangam_bet below take a third string segment (pannaType,
                // sangamType), so callers must build a three-part path for them.
                navGraphBuilder.composable(
                    "panna_bet/{marketId}/{marketName}/{pannaType}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }, navArgument("pannaType") { type = NavType.StringType }),
                    content = composableLambdaInstance(360958003, true, NavGraphComposable(navController, 4)).typed(),
                )
                navGraphBuilder.composable(
                    "sp_motor_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(-342904972, true, NavGraphComposable(navController, 5)).typed(),
                )
                navGraphBuilder.composable(
                    "dp_motor_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(-1046767947, true, NavGraphComposable(navController, 6)).typed(),
                )
                navGraphBuilder.composable(
                    "half_sangam_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(-1750630922, true, NavGraphComposable(navController, 7)).typed(),
                )
                navGraphBuilder.composable(
                    "full_sangam_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(1840473399, true, NavGraphComposable(navController, 8)).typed(),
                )
                navGraphBuilder.composable(
                    "sangam_bet/{marketId}/{marketName}/{sangamType}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }, navArgument("sangamType") { type = NavType.StringType }),
                    content = composableLambdaInstance(1136610424, true, NavGraphComposable(navController, 9)).typed(),
                )
                navGraphBuilder.composable(
                    "cycle_pana_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(432747449, true, NavGraphComposable(navController, 10)).typed(),
                )
                navGraphBuilder.composable(
                    "odd_even_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(-271115526, true, NavGraphComposable(navController, 11)).typed(),
                )
                navGraphBuilder.composable(
                    "sp_dp_tp_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(-974978501, true, NavGraphComposable(navController, 12)).typed(),
                )
                navGraphBuilder.composable(
                    "choice_pana_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(-1678841476, true, NavGraphComposable(navController, 14)).typed(),
                )
                navGraphBuilder.composable(
                    "red_bracket_bet/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(16042258, true, NavGraphComposable(navController, 15)).typed(),
                )
                // bid_entry carries the game type as a string segment alongside the market id and
                // name, unlike the fixed-type bet routes above it.
                navGraphBuilder.composable(
                    "bid_entry/{marketId}/{marketName}/{gameType}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }, navArgument("gameType") { type = NavType.StringType }),
                    content = composableLambdaInstance(-687820717, true, NavGraphComposable(navController, 16)).typed(),
                )
                // Fund and account routes take no arguments, so their route string is the whole
                // path.
                navGraphBuilder.composable("deposit", content = composableLambdaInstance(-1391683692, true, NavGraphComposable(navController, 18)).typed())
                navGraphBuilder.composable("withdraw", content = composableLambdaInstance(-2095546667, true, TwoActionNavComposable(navController)).typed())
                navGraphBuilder.composable("bank_details", content = composableLambdaInstance(1495557654, true, NavGraphComposable(navController, 19)).typed())
                navGraphBuilder.composable("bid_history", content = composableLambdaInstance(791694679, true, NavGraphComposable(navController, 20)).typed())
                navGraphBuilder.composable("win_history", content = composableLambdaInstance(87831704, true, NavGraphComposable(navController, 21)).typed())
                navGraphBuilder.composable("notices", content = composableLambdaInstance(-616031271, true, NavGraphComposable(navController, 22)).typed())
                navGraphBuilder.composable("change_password", content = composableLambdaInstance(-1319894246, true, NavGraphComposable(navController, 23)).typed())
                navGraphBuilder.composable("refer_earn", content = composableLambdaInstance(-2023757221, true, NavGraphComposable(navController, 24)).typed())
                navGraphBuilder.composable("time_table", content = composableLambdaInstance(-328873487, true, NavGraphComposable(navController, 25)).typed())
                navGraphBuilder.composable("game_rate", content = composableLambdaInstance(-1032736462, true, NavGraphComposable(navController, 26)).typed())
                navGraphBuilder.composable("game_rules", content = composableLambdaInstance(-1736599437, true, NavGraphComposable(navController, 27)).typed())
                // The chart route uses the same marketId and marketName argument pair as the bet
                // routes but is rendered by MarketNavComposable.
                navGraphBuilder.composable(
                    "chart/{marketId}/{marketName}",
                    listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }),
                    content = composableLambdaInstance(1854504884, true, MarketNavComposable(navController)).typed(),
                )
                navGraphBuilder.composable("starline_dashboard", content = composableLambdaInstance(1150641909, true, HistoryNavComposable(navController)).typed())
                // Starline bets are keyed by slotId, a Long, and slotTime, a String, rather than
                // by market.
                navGraphBuilder.composable(
                    "starline_bet/{slotId}/{slotTime}",
                    listOf(navArgument("slotId") { type = NavType.LongType }, navArgument("slotTime") { type = NavType.StringType }),
                    content = composableLambdaInstance(446778934, true, NavGraphComposable(navController, 28)).typed(),
                )
                navGraphBuilder.composable("starline_history", content = composableLambdaInstance(-257084041, true, NavGraphComposable(navController, 29)).typed())
                navGraphBuilder.composable("jackpot_dashboard", content = composableLambdaInstance(-960947016, true, DashboardNavComposable(navController)).typed())
                // Jackpot routes use gameId and gameName. The jackpot bet screen and jackpot
                // history share PassbookScreenContent, told apart by the 0 or 1 passed with the
                // controller.
                navGraphBuilder.composable(
                    "jackpot_bet/{gameId}/{gameName}",
                    listOf(navArgument("gameId") { type = NavType.LongType }, navArgument("gameName") { type = NavType.StringType }),
                    content = { PassbookScreenContent(navController, 0)(this, it) },
                )
                navGraphBuilder.composable("jackpot_history") { PassbookScreenContent(navController, 1)(this, it) }
                return Unit
            }
            2 -> {
                // Handles text typed into a digit field. The input is accepted only when every
                // character is a digit, and an empty string passes this check with nothing to loop
                // over.
                val input = p as String
                var i = 0
                while (i < input.length) {
                    // Input containing anything but digits is ignored
                    if (!Character.isDigit(input[i])) {
                        return Unit
                    }
                    i++
                }
                // Only the first two characters are kept. For example "123" becomes "12", "7"
                // stays "7", and "" stays empty.
                val digits = input.take(2)
                val viewModel = first as BidViewModel
                // The view model always receives the trimmed value, so a third typed digit is
                // dropped rather than stored.
                viewModel.setDigitInput(digits)
                // Bids are added only once exactly two digits are present and the current
                // BidUiState from second already holds a non-empty inputNumber. With "7" or an
                // empty inputNumber, nothing is added.
                if (digits.length == 2 && ((second as State<*>).value as BidUiState).inputNumber.length > 0) {
                    viewModel.addBidsFromInput()
                }
                return Unit
            }
            3 -> {
                // Fills a lazy grid with one cell per entry of the list in first. Each cell gets
                // the list and the MutableState in second so a cell can read and change the shared
                // selection.
                val scope = p as LazyGridScope
                val items = first as List<*>
                val contentType = ItemContentTypeLambda(22, NoOpLambda, items)
                val selection = second as MutableState<*>
                // The grid items call passes null for both key and span, so cells are identified
                // by position and each takes the default span.
                scope.items(items.size, null, null, contentType) { BetGridItemContent(items, selection, 0)(this, it) }
                return Unit
            }
            4 -> {
                val scope = p as LazyListScope
                // Lists every ChoiceItem entry in declaration order. The currently selected value
                // from first and the callback from second are handed to each row's content.
                val choices = ChoiceItem.entries.toList()
                val contentType = ItemContentTypeLambda(0, NullKeyLambda, choices)
                val selected = first as ChoiceItem
                val onSelect = second as (ChoiceItem) -> Unit
                // The key is null, so rows are identified by index. The content type comes from
                // ItemContentTypeLambda over the same choices list.
                scope.items(choices.size, null, contentType, composableLambdaInstance(-632812321, true, ItemContentLambda(choices, selected, onSelect, 1)).typed())
                return Unit
            }
            5 -> {
                val scope = p as LazyListScope
                val state = first as State<*>
                // Builds the list of quick deposit amounts from the minimum deposit in the current
                // FundsUiState.
                val minDeposit = (state.value as FundsUiState).minDeposit.toInt()
                val presetAmounts = listOf(500, 1000, 2000, 5000, 10000, 20000)
                val minimum = listOf(minDeposit)
                val higherAmounts = ArrayList<Int>()
                // Only presets strictly above the minimum are kept. With a minimum of 1500 the
                // list becomes 1500, 2000, 5000, 10000, 20000. With a minimum of 500 it becomes
                // 500, 1000, 2000, 5000, 10000, 20000, and with a minimum of 25000 it is just
                // 25000.
                for (amount in presetAmounts) {
                    if (amount > minDeposit) {
                        higherAmounts.add(amount)
                    }
                }
                // Minimum deposit first, then the preset amounts above it
                val amounts = (minimum + higherAmounts).distinct().sorted()
                val contentType = ItemContentTypeLambda(6, NullItemCallback, amounts)
                val viewModel = second as FundsViewModel
                // Each amount row gets the amounts list, the FundsViewModel and the state, so
                // tapping a row can act on the view model while showing the current state.
                scope.items(amounts.size, null, contentType, composableLambdaInstance(-632812321, true, ItemContentLambda(amounts, viewModel, state, 2)).typed())
                return Unit
            }
            6 -> {
                // Adds a LifecycleDispatcher wrapping the wallet sync view model to the owner's
                // lifecycle. The observer is registered as soon as this branch runs, and p is not
                // read.
                val viewModel = second as WalletSyncViewModel
                val observer = LifecycleDispatcher(viewModel, 0)
                val lifecycleOwner = first as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                // The returned EffectDisposable holds the same owner and observer that were just
                // registered. The caller must keep it to undo the registration.
                return EffectDisposable(0, lifecycleOwner, observer)
            }
            7 -> {
                val scope = p as LazyGridScope
                // Markets are read from the JackpotUiState once, when the grid is filled, so the
                // grid reflects the state as it was at that call.
                val markets = ((first as State<*>).value as JackpotUiState).markets
                val contentType = ItemContentTypeLambda(17, NoOpLambda, markets)
                val onClick = second as Function2<*, *, *>
                // The grid items call passes null key and null span. Each cell receives the whole
                // markets list and the two-argument click callback from second.
                scope.items(markets.size, null, null, contentType, composableLambdaInstance(699646206, true, MarketGridItem(markets, 0, onClick)).typed())
                return Unit
            }
            8 -> {
                (first as NotificationViewModel).updateEnabled(p as Boolean)
                (second as () -> Unit).invoke()
                return Unit
            }
            else -> {
                // Builds the contact screen list in a fixed order: a section built from the state,
                // the title, one row per configured channel (email, WhatsApp, Telegram, Facebook),
                // an empty-state row if needed, and a trailing spacer.
                val scope = p as LazyListScope
                val state = first as State<*>
                scope.item(content = composableLambdaInstance(-965702185, true, SectionContentLambda(state, 6)).typed())
                scope.item(content = SupportScreenLambdas.contactUsTitle)
                val email = (state.value as ContactUiState).email
                val context = second as Context
                // A channel counts as configured only when its value is neither null nor blank, so
                // a value made only of spaces adds no row.
                if (!email.isNullOrBlank()) {
                    scope.item { EmailContactItem(state, context) }
                }
                val whatsapp = (state.value as ContactUiState).whatsapp
                if (!whatsapp.isNullOrBlank()) {
                    // The WhatsApp row is drawn by ReferralListItem with selector 1, given the
                    // context and state, rather than by a dedicated contact item.
                    scope.item { with(ReferralListItem(1, context, state)) { Content() } }
                }
                val telegram = (state.value as ContactUiState).telegram
                if (!telegram.isNullOrBlank()) {
                    scope.item { TelegramContactItem(state, context) }
                }
                val facebook = (state.value as ContactUiState).facebook
                if (!facebook.isNullOrBlank()) {
                    scope.item { FacebookContactItem(state, context) }
                }
                // Shown only when no contact channel is configured
                if ((state.value as ContactUiState).email.isNullOrBlank() &&
                    (state.value as ContactUiState).whatsapp.isNullOrBlank() &&
                    (state.value as ContactUiState).telegram.isNullOrBlank() &&
                    (state.value as ContactUiState).facebook.isNullOrBlank()
                ) {
                    scope.item(content = SupportScreenLambdas.noContactsContent)
                }
                // The spacer is added on every path, so it is always the last item.
                scope.item(content = SupportScreenLambdas.spacerLambda)
                return Unit
            }
        }
    }
}
