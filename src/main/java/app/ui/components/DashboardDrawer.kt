/*
 * Builds the dashboard's side drawer by wrapping AppDrawerSheet in a modal sheet at most 300 dp
 * wide, and routes its clicks. Section items split three ways by route: how_to_play goes to its
 * callback, the three screen routes go onto the root navigator, and anything else goes to
 * onInfoClick. The bottom-bar routes map to themselves on the tab navigator. Logout closes the
 * drawer before handing the route to onAction, so the drawer is shut whatever the action does
 * next.
 */
package app.ui.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * The dashboard's drawer: [AppDrawerSheet] in a modal sheet. Tabs navigate on [navController], the
 * other screens on [rootNavController]; "share" and "logout" go to [onAction], "how_to_play" to
 * [onHowToPlay], and an information item without a screen (the chart) to [onInfoClick].
 */
@Composable
fun DashboardDrawer(
    currentRoute: String,
    userName: String,
    userPhone: String,
    navController: NavHostController,
    rootNavController: NavHostController,
    onAction: (String) -> Unit,
    onInfoClick: (String) -> Unit,
    onClose: () -> Unit,
    howToPlayUrl: String?,
    onHowToPlay: () -> Unit,
    showStarlineJackpot: Boolean,
    walletBalance: Double,
) {
    // These routes have their own screens on the root graph. The set both steers section clicks
    // and is passed to the sheet as its hidden routes.
    val screenRoutes = setOf("time_table", "game_rate", "game_rules")
    // The initials are the first letters of up to two space-separated words, upper-cased; "alpha
    // beta gamma" gives "AB". Empty parts from repeated spaces are dropped by mapNotNull, and a
    // blank name gives "U".
    val initials = userName.split(" ").mapNotNull { it.firstOrNull() }.take(2).map { it.uppercaseChar() }
        .joinToString("").ifEmpty { "U" }
    ModalDrawerSheet(
        modifier = Modifier.widthIn(max = 300.dp),
        drawerContainerColor = Color.White,
        drawerContentColor = Color.Black,
    ) {
        AppDrawerSheet(
            selectedRoute = currentRoute,
            navigator = navController,
            onNavigate = onClose,
            showGameVerticals = showStarlineJackpot,
            rootNavigator = rootNavController,
            howToPlayUrl = howToPlayUrl,
            onClose = onClose,
            onSectionItemClick = { route ->
                when (route) {
                    "how_to_play" -> onHowToPlay()
                    in screenRoutes -> rootNavController.navigate(route) { launchSingleTop = true }
                    else -> onInfoClick(route)
                }
            },
            onLogout = { route ->
                onClose()
                onAction(route)
            },
            appTitle = initials,
            userName = userName,
            userPhone = userPhone,
            walletBalance = walletBalance,
            menuRoutes = mapOf("home" to "home", "bids" to "bids", "passbook" to "passbook", "funds" to "funds"),
            hiddenRoutes = screenRoutes,
        )
    }
}
