/*
 * Renders a vertically scrolling navigation drawer with a red gradient header and five groups of
 * tappable rows. The header shows an avatar, the user's name and phone, and the formatted wallet
 * balance. AppDrawerSheet builds each group's list of DrawerItem values and passes it to
 * DrawerSection along with a click lambda. DrawerSection only draws the rows and hands the tapped
 * item's route string back to that lambda. A row counts as selected only when selectedRoute equals
 * its route.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material.icons.outlined.CurrencyRupee
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Gavel
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Percent
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.util.Locale

// ── Drawer Item Data ──────────────────────────────────────────────────────────

data class DrawerItem(
    val label: String,
    val icon: ImageVector,
    val route: String,
    val isDanger: Boolean = false
)
/**
 * Each section routes taps differently. PRIMARY uses navigator (the tabs), game verticals and
 * ACCOUNT use rootNavigator (the app's screens), information goes to onSectionItemClick, and
 * actions go to onLogout.
 */
@Composable
fun AppDrawerSheet(
    selectedRoute: String,
    navigator: NavHostController,
    onNavigate: () -> Unit,
    showGameVerticals: Boolean,
    rootNavigator: NavHostController,
    howToPlayUrl: String?,
    onClose: () -> Unit,
    onSectionItemClick: (String) -> Unit,
    onLogout: (String) -> Unit,
    appTitle: String,
    userName: String,
    userPhone: String,
    walletBalance: Double,
    menuRoutes: Map<String, String>,
    hiddenRoutes: Set<String>
) {
    /**
     * The outer Column scrolls, so the header and every section stay reachable on short screens.
     * Its children appear in the drawer in the order they are declared.
     */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // ── Drawer Header (Gradient with wallet balance) ──────────────
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp))
                .background(
                    Brush.verticalGradient(
                        colors = listOf(AppColors.BrandRed, Color(0xFF8E0000))
                    )
                )
                .padding(horizontal = 20.dp, vertical = 24.dp)
        ) {
            // Stacks the identity row above the wallet box, with a fixed 16dp gap between them.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The avatar and the name/phone column sit side by side, vertically centred, 14dp
                // apart.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Avatar circle with the title text
                    Box(
                        modifier = Modifier
                            .size(54.dp)
                            .clip(CircleShape)
                            .background(Color.White)
                            .border(1.5.dp, Color.White.copy(alpha = 0.6f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The avatar holds only the appTitle text in brand red on a white circle;
                        // no image is loaded.
                        Text(
                            text = appTitle,
                            color = AppColors.BrandRed,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // Name and phone are left-aligned and separated only by the 2dp spacer below.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // ifEmpty replaces only a zero-length name. A name of just spaces is not
                        // empty, so it is shown as spaces rather than "User".
                        Text(
                            text = userName.ifEmpty { "User" },
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // A 2dp gap keeps the phone line visually tied to the name line.
                        Spacer(modifier = Modifier.height(2.dp))
                        // The phone number follows the same empty-only rule as the name, so ""
                        // shows the placeholder text.
                        Text(
                            text = userPhone.ifEmpty { "+91 xxxxxx" },
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 13.sp
                        )
                    }
                }

                // Wallet Balance box
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(Color.White.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
                        .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 14.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // SpaceBetween keeps the icon and label group at the start and pushes the
                    // amount to the far end of the 40dp box.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The wallet icon has a content description, unlike the row icons
                            // further down, which pass null.
                            Icon(
                                imageVector = Icons.Outlined.AccountBalanceWallet,
                                contentDescription = "Wallet",
                                modifier = Modifier.size(18.dp),
                                tint = Color.White
                            )
                            Text(
                                text = "Wallet Balance",
                                color = Color.White.copy(alpha = 0.9f),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // The balance is formatted with two decimals in the device's default
                        // locale, so the decimal mark follows that locale. For example, 1234.5
                        // gives "₹1234.50" in an English locale and "₹1234,50" in German. The
                        // pattern has no grouping flag, so no thousands separators appear.
                        Text(
                            text = "₹${String.format(Locale.getDefault(), "%.2f", walletBalance)}",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }

        // Separates the rounded header from the first section.
        Spacer(modifier = Modifier.height(8.dp))

        // ── PRIMARY section ───────────────────────────────────────────
        DrawerSection(
            label = "PRIMARY",
            items = listOf(
                DrawerItem("Home",     Icons.Outlined.Home,                   "home"),
                DrawerItem("My Bids",  Icons.Outlined.History,                "bids"),
                DrawerItem("Passbook", Icons.AutoMirrored.Outlined.ReceiptLong, "passbook"),
                DrawerItem("Funds",    Icons.Outlined.CurrencyRupee,          "funds")
            ),
            selectedRoute = selectedRoute,
            onItemClick = { route ->
                navigator.navigate(route) { launchSingleTop = true }
                onNavigate()
            },
            showSectionLabel = true
        )

        // ── GAME VERTICALS section ────────────────────────────────────
        if (showGameVerticals) {
            // Game verticals navigate on rootNavigator, not on the tabs' navigator. launchSingleTop
            // stops a repeat tap from stacking a second copy of the same dashboard.
            DrawerSection(
                label = "GAME VERTICALS",
                items = listOf(
                    DrawerItem("Main Starline", Icons.Outlined.Star,         "starline_dashboard"),
                    DrawerItem("Main Jackpot",  Icons.Outlined.EmojiEvents,  "jackpot_dashboard")
                ),
                selectedRoute = selectedRoute,
                onItemClick = { route ->
                    rootNavigator.navigate(route) { launchSingleTop = true }
                    onNavigate()
                },
                showSectionLabel = false
            )
        }

        // ── INFORMATION section ───────────────────────────────────────
        val infoItems = mutableListOf(
            DrawerItem("Time Table", Icons.Outlined.Schedule,   "time_table"),
            DrawerItem("Chart",      Icons.Outlined.BarChart,   "chart"),
            DrawerItem("Game Rate",  Icons.Outlined.Percent,    "game_rate"),
            DrawerItem("Game Rules", Icons.Outlined.Gavel,      "game_rules")
        )
        // isNullOrBlank treats null, "" and whitespace-only strings alike, so "How to Play" is
        // added only when the URL has visible characters. It is added last, after Game Rules.
        if (!howToPlayUrl.isNullOrBlank()) {
            // Only the route "how_to_play" reaches the click handler. The URL itself is never
            // passed on from here.
            infoItems.add(DrawerItem("How to Play", Icons.Outlined.PlayCircle, "how_to_play"))
        }

        // The click lambda runs onClose, then onNavigate, then onSectionItemClick with the raw
        // route, such as "chart". This lets the caller close the drawer before it opens whatever
        // the route maps to.
        DrawerSection(
            label = "INFORMATION",
            items = infoItems,
            selectedRoute = selectedRoute,
            onItemClick = { route ->
                onClose()
                onNavigate()
                onSectionItemClick(route)
            },
            showSectionLabel = false
        )

        // ── ACCOUNT section ───────────────────────────────────────────
        DrawerSection(
            label = "ACCOUNT",
            items = listOf(
                DrawerItem("Refer & Earn",    Icons.Outlined.CardGiftcard,   "refer_earn"),
                DrawerItem("Bank Details",    Icons.Outlined.AccountBalance,  "bank_details"),
                DrawerItem("Language",        Icons.Outlined.Language,        "language"),
                DrawerItem("Change Password", Icons.Outlined.Lock,           "change_password")
            ),
            selectedRoute = selectedRoute,
            onItemClick = { route ->
                rootNavigator.navigate(route) { launchSingleTop = true }
                onNavigate()
            },
            showSectionLabel = false
        )

        // The ACTIONS section below passes onLogout straight through as its click handler. It is
        // therefore called with "share" as well as "logout", and the receiver must branch on the
        // route string.
        Spacer(modifier = Modifier.height(4.dp))

        // ── ACTIONS section ───────────────────────────────────────────
        DrawerSection(
            label = "ACTIONS",
            items = listOf(
                DrawerItem("Share",  Icons.Outlined.Share,                  "share"),
                DrawerItem("Logout", Icons.AutoMirrored.Outlined.Logout,    "logout", isDanger = true)
            ),
            selectedRoute = selectedRoute,
            onItemClick = onLogout,
            showSectionLabel = false,
            highlightLogout = true
        )

        // Bottom padding keeps the last row clear of the screen edge when the drawer is scrolled
        // to the end.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

// ── Drawer Section Composable ─────────────────────────────────────────────────

@Composable
private fun DrawerSection(
    label: String,
    items: Iterable<DrawerItem>,
    selectedRoute: String,
    onItemClick: (String) -> Unit,
    showSectionLabel: Boolean = true,
    highlightLogout: Boolean = false
) {
    // Only the PRIMARY call passes true, so it is the one section whose heading is drawn. The
    // other sections still supply a label, but it is not displayed.
    if (showSectionLabel) {
        // Draws the heading in small bold grey text, inset 20dp to roughly line up with the rows.
        Text(
            text = label,
            color = Color(0xFF999999),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 10.dp, bottom = 4.dp)
        )
    }

    // Taking an Iterable lets the mutable info list and the fixed lists share this code. An empty
    // list draws nothing.
    items.forEach { item ->
        val isActive = selectedRoute == item.route
        // The logout row is detected by its route string "logout". The item's isDanger flag is not
        // read anywhere in this function.
        val isLogout = item.route == "logout"

        // selected is false for the logout row even if selectedRoute is "logout", so that row
        // never gets the 12%-alpha red container tint. The highlightLogout parameter is not
        // consulted; the red styling comes from isLogout alone.
        NavigationDrawerItem(
            label = {
                Text(
                    text = item.label,
                    fontSize  = 14.sp,
                    fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal,
                    color = when {
                        // The logout check comes first. Since both branches yield BrandRed, the
                        // logout row and the active row share a text colour; only the active row
                        // is also bold.
                        isLogout          -> AppColors.BrandRed
                        // An active row's text turns brand red. Every other row uses dark grey
                        // 0xFF444444.
                        isActive          -> AppColors.BrandRed
                        else              -> Color(0xFF444444)
                    }
                )
            },
            selected = isActive && !isLogout,
            onClick  = { onItemClick(item.route) },
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
            colors   = NavigationDrawerItemDefaults.colors(
                selectedContainerColor   = AppColors.BrandRed.copy(alpha = 0.12f),
                unselectedContainerColor = Color.Transparent
            ),
            shape = RoundedCornerShape(12.dp),
            icon = {
                Icon(
                    imageVector = item.icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = when {
                        // The icon tint mirrors the label rule, so the logout and active icons are
                        // brand red.
                        isLogout -> AppColors.BrandRed
                        // Inactive icons use AppColors.Primary rather than the grey used for
                        // inactive text, so icon and text colours differ on unselected rows.
                        isActive -> AppColors.BrandRed
                        else     -> AppColors.Primary
                    }
                )
            }
        )
    }
}
