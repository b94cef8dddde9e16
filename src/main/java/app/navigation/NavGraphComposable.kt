/*
 * Draws one navigation destination per instance: the constructor's index picks which screen invoke
 * composes, and the NavHostController is shared by every branch. Each call receives an
 * AnimatedContentScope, the NavBackStackEntry, the Composer and a changed-flags number as untyped
 * arguments and casts them. It then opens an optional trace section and reads route arguments from
 * the entry. It keeps a NavRouteAction or RouteNavAction callback in the composer's remembered
 * slots so the same callback object survives recomposition, draws the screen through
 * composer.call, and closes the trace section. Indices 25 to 28 go to private helpers that repeat
 * these steps, and any other unmatched index falls to the else branch.
 */
package app.navigation

import app.ui.actions.DashboardScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.auth.AuthScreen
import app.ui.auth.ChangePasswordScreen
import app.ui.bid.BidEntryScreen
import app.ui.bid.FullSangamBetScreen
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import bids.BidHistoryScreen
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen
import app.ui.bid.HalfSangamBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.PannaBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.SangamBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.JodiDigitBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.SingleBulkDigitBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreen
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreen
import funds.bankDetailsScreen
import funds.depositScreen
import androidx.navigation.NavHostController
import app.hilt.rememberHiltViewModelFactory
import app.ui.components.call
import java.net.URLDecoder
import app.referral.ui.ReferralScreen
import app.starline.StarlineHistoryScreen
import app.starline.starlineBetScreen
import app.timetable.GameRateScreen
import app.timetable.GameRulesScreen
import app.timetable.TimeTableScreen
import util.ComposeHelpers.changedInstanceInGroup as changedWithKey
import util.ComposeHelpers.checkedIntValue as computeChangedFlags
import ui.screens.wins.WinHistoryScreen

// Content lambdas of the NavGraph composable destinations; the index selects the destination.
class NavGraphComposable(
    val navController: NavHostController,
    val index: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Arguments must arrive in the order scope, back stack entry, composer, changed number; a
     * value of another type makes the first failing cast throw ClassCastException before anything
     * is composed. Every branch keeps the same order of steps: trace start, argument reads, one
     * replace group holding the remembered callback, screen call, trace end. The composer matches
     * remembered slots by their position inside a group, so moving a slot read or write changes
     * which stored value it sees.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // index is fixed at construction, so one instance takes the same branch on every
        // recomposition of its destination.
        when (index) {
            0 -> {
                // In this branch scope is only passed on to the changed-flags computation; no
                // animation is drawn with it here.
                val scope = p1 as AnimatedContentScope
                // The entry's arguments bundle is where every route value below is read from; a
                // null bundle is handled by the Elvis fallbacks.
                val entry = p2 as NavBackStackEntry
                // Every group, slot and change call below goes to this composer, and they must run
                // in the written order.
                val composer = p3 as Composer
                // The changed value comes from util.ComposeHelpers through its alias and is used
                // only as an argument to traceEventStart, so in this branch it affects tracing and
                // nothing that is drawn.
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                // Start and end of the trace are both guarded by isTraceInProgress, so neither
                // runs when no trace is recording; the integer is the key the event is recorded
                // under and the string is its label.
                if (isTraceInProgress()) traceEventStart(
                    -1003519100,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:320)"
                )
                // Bundle.getLong returns 0 for a missing key, and the Elvis operator returns 0
                // when the entry has no bundle, so both cases give marketId 0; a bundle holding
                // marketId 42 gives 42.
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                // getString returns null for a missing key, so a missing key and a missing bundle
                // both fall back to the literal Market.
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                // The replace group brackets the callback slots so they sit at the same positions
                // on each recomposition; it must be closed by the endReplaceGroup below before the
                // screen is drawn.
                composer.startReplaceGroup(-812933180)
                // The local shadows the property, so the instance compared below and the instance
                // captured by the new callback come from one read.
                val navController = navController
                // changedInstance compares navController by identity with the value stored in this
                // slot last time and stores the current one, returning true on the first
                // composition or when a different controller object arrives.
                val changedNav = composer.changedInstance(navController)
                // The next slot holds the callback stored by an earlier composition, or
                // Composer.Empty when this group has never stored one.
                var nav = composer.rememberedValue()
                // A new callback is built only when the controller changed or nothing is stored
                // yet; otherwise the stored object is reused, so the screen receives the identical
                // callback across recompositions and that parameter compares as unchanged.
                if (changedNav || nav == Composer.Empty) {
                    // NavRouteAction receives the controller and a number; here the number equals
                    // the branch index, which is not true of every branch below.
                    nav = NavRouteAction(navController, 0)
                    composer.updateRememberedValue(nav)
                }
                // The cast checks at runtime only that the stored value is a Function0; the Unit
                // return type is erased and not checked.
                val onAction = nav as Function0<Unit>
                // Closing the group before the screen call keeps the screen's own groups outside
                // the callback group.
                composer.endReplaceGroup()
                // The screen receives the two market values read above and the remembered
                // callback, and is invoked through composer.call from app.ui.components.
                composer.call { SingleDigitBetScreen(marketId, marketName, onAction) }
                // Closes the trace section opened at the top of the branch; the guard is evaluated
                // again here rather than reused.
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0, reading marketId and marketName with the same defaults, for
            // SingleBulkDigitBetScreen.
            1 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    -1707382075,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:336)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                // Each branch opens its callback group with its own constant key; keeping the keys
                // distinct stops the groups of different branches from being matched against each
                // other.
                composer.startReplaceGroup(-812912284)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // NavRouteAction number 1 equals the index, as it does for branches 0 to 5.
                    nav = NavRouteAction(navController, 1)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { SingleBulkDigitBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for JodiDigitBetScreen, with the same marketId and marketName
            // fallbacks.
            2 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    1883722246,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:352)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812891772)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 2, equal to the index.
                    nav = NavRouteAction(navController, 2)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { JodiDigitBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for JodiBulkBetScreen.
            3 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    1179859271,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:368)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812871324)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 3, equal to the index.
                    nav = NavRouteAction(navController, 3)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { JodiBulkBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Like branches 9 and 16, this branch reads a third route argument besides the market
            // values.
            4 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    360958003,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:385)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                // pannaType falls back to the literal SINGLE_PANNA when the key or the bundle is
                // missing; any string present in the bundle is passed on unchanged and unchecked.
                val pannaType = entry.arguments?.getString("pannaType") ?: "SINGLE_PANNA"
                composer.startReplaceGroup(-812844476)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 4, equal to the index.
                    nav = NavRouteAction(navController, 4)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                // pannaType sits between the market name and the callback in PannaBetScreen's
                // argument list.
                composer.call { PannaBetScreen(marketId, marketName, pannaType, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for SpMotorBetScreen, with NavRouteAction number 5.
            5 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    -342904972,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:403)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812824092)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    nav = NavRouteAction(navController, 5)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { SpMotorBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for DpMotorBetScreen.
            6 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    -1046767947,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:419)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812800540)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Here the number passed is 7, one above the index; branches 7 and 8 keep the
                    // same offset with 8 and 9, so the pairs must be kept as written rather than
                    // derived from the index.
                    nav = NavRouteAction(navController, 7)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { DpMotorBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for HalfSangamBetScreen.
            7 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    -1750630922,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:436)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812779964)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 8 for index 7.
                    nav = NavRouteAction(navController, 8)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { HalfSangamBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for FullSangamBetScreen.
            8 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    1840473399,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:452)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812759388)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 9 for index 8.
                    nav = NavRouteAction(navController, 9)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { FullSangamBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Reads a third argument, sangamType, in addition to the market values.
            9 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    1136610424,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:469)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                // sangamType falls back to the literal HALF_SANGAM in the same way pannaType falls
                // back in branch 4; a value present in the bundle is passed through as is.
                val sangamType = entry.arguments?.getString("sangamType") ?: "HALF_SANGAM"
                composer.startReplaceGroup(-812732348)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 11 here, two above the index; branches 10 to 12 keep that offset with
                    // 12, 13 and 14.
                    nav = NavRouteAction(navController, 11)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                // sangamType is placed between the market name and the callback, matching the
                // order used for PannaBetScreen.
                composer.call { SangamBetScreen(marketId, marketName, sangamType, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for CyclePanaBetScreen.
            10 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    432747449,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:487)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812711836)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 12 for index 10.
                    nav = NavRouteAction(navController, 12)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { CyclePanaBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for OddEvenBetScreen.
            11 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    -271115526,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:503)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812691196)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 13 for index 11.
                    nav = NavRouteAction(navController, 13)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { OddEvenBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for SpDpTpBetScreen.
            12 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    -974978501,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:519)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812670876)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 14 for index 12.
                    nav = NavRouteAction(navController, 14)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { SpDpTpBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Reads no route arguments; instead it obtains an AuthViewModel from the current
            // ViewModelStoreOwner before drawing AuthScreen.
            13 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // The label passed here is it rather than backStackEntry; in this file it is used
                // exactly by the branches that read no route arguments.
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    1108069825,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:225)"
                )
                // Two nested replaceable groups wrap the ViewModel lookup and are closed in
                // reverse order below; an unbalanced start or end would shift every slot read
                // after it.
                composer.startReplaceableGroup(1890788296)
                // Resolve the Hilt-provided AuthViewModel from the current ViewModelStoreOwner.
                val owner = composer.call { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The factory from app.hilt is built for this owner and handed to viewModel, which
                // uses it only when AuthViewModel does not yet exist in the owner's store.
                val factory = composer.call { rememberHiltViewModelFactory(owner) }
                composer.startReplaceableGroup(1729797275)
                // Owners that implement HasDefaultViewModelProviderFactory, such as a
                // NavBackStackEntry, supply their own default creation extras; any other owner
                // gets CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else CreationExtras.Empty
                // With a null key, viewModel looks up AuthViewModel by class in the owner's
                // ViewModelStore, creating it with the factory and extras on the first request and
                // returning the stored instance afterwards, so recompositions reuse one ViewModel
                // while that store lives.
                val authViewModel = composer.call { viewModel(
                    AuthViewModel::class.java, owner, null, factory, extras
                ) } as AuthViewModel
                // Inner group closed first, then the outer one opened before the owner lookup.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // A separate replace group, opened after the ViewModel groups close, holds the
                // callback built with NavRouteAction number 10.
                composer.startReplaceGroup(-813085221)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    nav = NavRouteAction(navController, 10)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                // AuthScreen takes the ViewModel and the remembered callback, with no market
                // values.
                composer.call { AuthScreen(authViewModel, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for ChoicePanaBetScreen.
            14 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    -1678841476,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:535)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812650300)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 15 for index 14.
                    nav = NavRouteAction(navController, 15)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { ChoicePanaBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Same steps as branch 0 for RedBracketBetScreen.
            15 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    16042258,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:551)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812629724)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 16 for index 15.
                    nav = NavRouteAction(navController, 16)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { RedBracketBetScreen(marketId, marketName, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Reads a third argument, gameType, for BidEntryScreen.
            16 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) traceEventStart(
                    -687820717,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:568)"
                )
                val marketId = entry.arguments?.getLong("marketId") ?: 0L
                val marketName = entry.arguments?.getString("marketName") ?: "Market"
                // gameType falls back to the literal single when the key or the bundle is missing;
                // for example a route that names only the market opens BidEntryScreen with single.
                val gameType = entry.arguments?.getString("gameType") ?: "single"
                composer.startReplaceGroup(-812603228)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 17 for index 16.
                    nav = NavRouteAction(navController, 17)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { BidEntryScreen(marketId, marketName, gameType, onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // DashboardScreen receives the controller itself rather than a remembered callback, so
            // this branch opens no replace group and stores no slots of its own.
            17 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    404206850,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:237)"
                )
                // The controller passed here is the constructor property, not a local copy.
                composer.call { DashboardScreen(navController) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // No route arguments; draws depositScreen with one remembered callback.
            18 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    -1391683692,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:581)"
                )
                composer.startReplaceGroup(-812598044)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 18, equal to the index.
                    nav = NavRouteAction(navController, 18)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                // The callback goes first and null is passed as the second argument.
                composer.call { depositScreen(onAction, null) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // No route arguments; draws bankDetailsScreen with one remembered callback.
            19 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    1495557654,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:590)"
                )
                composer.startReplaceGroup(-812586556)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 21 for index 19.
                    nav = NavRouteAction(navController, 21)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                // Same argument shape as depositScreen: the callback, then null.
                composer.call { bankDetailsScreen(onAction, null) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // No route arguments; draws BidHistoryScreen with one remembered callback.
            20 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    791694679,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:594)"
                )
                composer.startReplaceGroup(-812582364)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 22 for index 20.
                    nav = NavRouteAction(navController, 22)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { BidHistoryScreen(onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // No route arguments; draws WinHistoryScreen with one remembered callback.
            21 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    87831704,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:598)"
                )
                composer.startReplaceGroup(-812578172)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 23 for index 21.
                    nav = NavRouteAction(navController, 23)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { WinHistoryScreen(onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // No route arguments; draws NoticeScreen with one remembered callback.
            22 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    -616031271,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:603)"
                )
                composer.startReplaceGroup(-812572988)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 24 for index 22.
                    nav = NavRouteAction(navController, 24)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { NoticeScreen(onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Keeps two callbacks in one replace group, numbers 25 and 26, and passes both to
            // ChangePasswordScreen.
            23 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    -1319894246,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:608)"
                )
                composer.startReplaceGroup(-812566940)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    nav = NavRouteAction(navController, 25)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                // The second callback's change check goes through a keyed helper from
                // util.ComposeHelpers rather than composer.changedInstance; its slot is read after
                // the first callback's slot is settled, so the two must stay in this order inside
                // the group.
                val changedNav2 = changedWithKey(composer, -812564593, navController)
                var nav2 = composer.rememberedValue()
                if (changedNav2 || nav2 == Composer.Empty) {
                    // Rebuilt only when the keyed check reports a change or the slot is empty,
                    // independently of the first callback.
                    nav2 = NavRouteAction(navController, 26)
                    composer.updateRememberedValue(nav2)
                }
                val onAction2 = nav2 as Function0<Unit>
                composer.endReplaceGroup()
                // The first remembered callback goes first and the second goes second, in the
                // order they were stored.
                composer.call { ChangePasswordScreen(onAction, onAction2) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // No route arguments; draws ReferralScreen with one remembered callback.
            24 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    -2023757221,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:619)"
                )
                composer.startReplaceGroup(-812555804)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // Number 27 for index 24.
                    nav = NavRouteAction(navController, 27)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { ReferralScreen(onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
            // Indices 25 to 28 go to private helpers that take the same four untyped arguments and
            // repeat the branch steps.
            25 -> composeHomeRoute(p1, p2, p3, p4)
            26 -> composeWalletRoute(p1, p2, p3, p4)
            27 -> composeHistoryRoute(p1, p2, p3, p4)
            28 -> composeSlotRoute(p1, p2, p3, p4)
            else -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) traceEventStart(
                    -257084041,
                    changed,
                    -1,
                    "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:683)"
                )
                composer.startReplaceGroup(-812474460)
                val navController = navController
                val changedNav = composer.changedInstance(navController)
                var nav = composer.rememberedValue()
                if (changedNav || nav == Composer.Empty) {
                    // This branch builds a RouteNavAction, not a NavRouteAction, with number 5.
                    nav = RouteNavAction(navController, 5)
                    composer.updateRememberedValue(nav)
                }
                val onAction = nav as Function0<Unit>
                composer.endReplaceGroup()
                composer.call { StarlineHistoryScreen(onAction) }
                if (isTraceInProgress()) traceEventEnd()
            }
        }
    }

    /**
     * Draws TimeTableScreen, with no route arguments and one remembered callback built from
     * NavRouteAction number 28.
     */
    private fun composeHomeRoute(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val scope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
        if (isTraceInProgress()) traceEventStart(
            -328873487,
            changed,
            -1,
            "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:624)"
        )
        composer.startReplaceGroup(-812550716)
        val navController = navController
        val changedNav = composer.changedInstance(navController)
        var nav = composer.rememberedValue()
        if (changedNav || nav == Composer.Empty) {
            // Number 28; the controller comparison and empty-slot check work as in the branches of
            // invoke.
            nav = NavRouteAction(navController, 28)
            composer.updateRememberedValue(nav)
        }
        val onAction = nav as Function0<Unit>
        composer.endReplaceGroup()
        composer.call { TimeTableScreen(onAction) }
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Draws GameRateScreen, with no route arguments and one remembered callback.
     */
    private fun composeWalletRoute(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val scope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
        if (isTraceInProgress()) traceEventStart(
            -1032736462,
            changed,
            -1,
            "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:627)"
        )
        composer.startReplaceGroup(-812546940)
        val navController = navController
        val changedNav = composer.changedInstance(navController)
        var nav = composer.rememberedValue()
        if (changedNav || nav == Composer.Empty) {
            // Number 29, the highest NavRouteAction number used here.
            nav = NavRouteAction(navController, 29)
            composer.updateRememberedValue(nav)
        }
        val onAction = nav as Function0<Unit>
        composer.endReplaceGroup()
        composer.call { GameRateScreen(onAction) }
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Draws GameRulesScreen, with no route arguments and one remembered callback.
     */
    private fun composeHistoryRoute(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val scope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "it")
        if (isTraceInProgress()) traceEventStart(
            -1736599437,
            changed,
            -1,
            "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:630)"
        )
        composer.startReplaceGroup(-812543100)
        val navController = navController
        val changedNav = composer.changedInstance(navController)
        var nav = composer.rememberedValue()
        if (changedNav || nav == Composer.Empty) {
            // Uses RouteNavAction with number 0, unlike the two helpers above.
            nav = RouteNavAction(navController, 0)
            composer.updateRememberedValue(nav)
        }
        val onAction = nav as Function0<Unit>
        composer.endReplaceGroup()
        composer.call { GameRulesScreen(onAction) }
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Draws starlineBetScreen from a slot id and a URL-decoded slot time taken from the route.
     */
    private fun composeSlotRoute(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val scope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changed = computeChangedFlags(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
        if (isTraceInProgress()) traceEventStart(
            446778934,
            changed,
            -1,
            "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:670)"
        )
        // getLong returns 0 for a missing key and the Elvis returns 0 for a missing bundle, so
        // slotId is 0 in both cases.
        val slotId = entry.arguments?.getLong("slotId") ?: 0L
        // A missing key or bundle leaves slotTime empty, and it stays empty after decoding.
        val slotTime = entry.arguments?.getString("slotTime") ?: ""
        // URLDecoder turns plus signs into spaces and percent escapes into characters, so
        // 10%3A30+AM becomes 10:30 AM; a malformed escape such as a lone percent sign throws
        // IllegalArgumentException here, before the callback group is opened.
        val decodedTime = URLDecoder.decode(slotTime, "UTF-8")
        composer.startReplaceGroup(-812479388)
        // navKey is the same controller instance, compared and captured exactly as navController
        // is in the other branches.
        val navKey = navController
        val changedNav = composer.changedInstance(navKey)
        var nav = composer.rememberedValue()
        if (changedNav || nav == Composer.Empty) {
            // RouteNavAction number 4.
            nav = RouteNavAction(navKey, 4)
            composer.updateRememberedValue(nav)
        }
        val onAction = nav as Function0<Unit>
        composer.endReplaceGroup()
        // The decoded time, not the raw argument, is what starlineBetScreen receives.
        composer.call { starlineBetScreen(slotId, decodedTime, onAction) }
        if (isTraceInProgress()) traceEventEnd()
    }
}
