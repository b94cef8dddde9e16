/*
 * Builds the app's shared navigation chrome in Compose: a top bar, a bottom tab bar with a raised
 * centre button, and a side drawer. Callers pass in the current route, balance and user details,
 * and receive clicks through callbacks. Two exceptions reach outside those callbacks: the top bar
 * reads a notice count from a Hilt-provided view model, and the drawer can call navigate on the
 * controller it is given. AppBottomBar places BottomBarTab cells and draws the centre item itself.
 * AppDrawer feeds three item lists through DrawerSection and DrawerItemRow, all sharing one click
 * handler. The JvmName annotation sets the Java class name that holds these top-level functions.
 */
@file:JvmName("NavigationComponents")

package app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Stateless apart from the notice count: the logo is the title, and the menu, wallet, notice and
 * support clicks are all handed back to the caller, so the caller decides what each one opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    onMenuClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onSupportClick: () -> Unit,
    walletBalance: Double,
    onWalletClick: () -> Unit
) {
    // Both the normal and the scrolled container colors are set to the primary color, so the bar
    // keeps one color when content scrolls under it.
    TopAppBar(
        title = {
            androidx.compose.foundation.Image(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.height(36.dp)
            )
        },
        navigationIcon = {
            IconButton(onClick = onMenuClick) {
                Icon(
                    imageVector = Icons.Default.Menu,
                    contentDescription = "Menu",
                    tint = Color.White
                )
            }
        },
        actions = {
            // Wallet balance chip
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White.copy(alpha = 0.15f))
                    .clickable(onClick = onWalletClick)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The wallet icon has a content description, so screen readers announce the chip
                // as "Wallet" followed by the balance text.
                Icon(
                    imageVector = Icons.Default.AccountBalanceWallet,
                    contentDescription = "Wallet",
                    tint = Color.White,
                    modifier = Modifier.size(18.dp)
                )
                // The balance is rendered with Double.toString and no formatting, so a balance of
                // 1500 shows as "1500.0" and 12.5 shows as "12.5".
                Text(
                    text = walletBalance.toString(),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The bell's badge is NoticeViewModel's count of active notices (hidden at 0).
            val noticeCount by hiltViewModel<NoticeViewModel>().noticeCount.collectAsState()
            IconButton(onClick = onNotificationClick) {
                // When the count is 0 the badge lambda emits nothing, so BadgedBox shows a plain
                // bell; a count of 3 shows a badge with the text "3".
                BadgedBox(badge = { if (noticeCount > 0) Badge { Text("$noticeCount") } }) {
                    Icon(
                        imageVector = Icons.Default.Notifications,
                        contentDescription = "Notices",
                        tint = Color.White
                    )
                }
            }
            IconButton(onClick = onSupportClick) {
                Icon(
                    imageVector = Icons.Default.Phone,
                    contentDescription = "Support",
                    tint = Color.White
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppColors.primary,
            scrolledContainerColor = AppColors.primary
        )
    )
}

/**
 * Items are rebuilt on each recomposition from fixed data. Only selectedRoute changes what is
 * highlighted, and every tap, including the centre button, goes out through onNavigate with the
 * item's route string.
 */
@Composable
fun AppBottomBar(
    selectedRoute: String,
    onNavigate: (String) -> Unit
) {
    // The order matters: position 2 is treated as the raised centre button below, so reordering
    // this list changes which item floats and which appear as normal tabs.
    val items = listOf(
        BottomNavItem("Home", "home", Icons.Default.Home, Icons.Outlined.Home),
        BottomNavItem("My Bids", "bids", Icons.Default.History, Icons.Outlined.History),
        BottomNavItem("Aviator", "aviator", Icons.Default.Home, Icons.Outlined.Home),
        BottomNavItem("Funds", "funds", Icons.Default.AccountBalanceWallet, Icons.Outlined.AccountBalanceWallet),
        BottomNavItem("Passbook", "passbook", Icons.AutoMirrored.Filled.ReceiptLong, Icons.AutoMirrored.Outlined.ReceiptLong)
    )

    // The Box stacks the flat bar and the round button. imePadding lifts the whole bar above the
    // on-screen keyboard instead of letting the keyboard cover it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
    ) {
        // Main bottom navigation bar
        Surface(
            tonalElevation = 0.dp,
            shadowElevation = 8.dp,
            color = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .drawBehind { }
        ) {
            // SpaceBetween spreads five 64dp cells across the width (four tabs and one empty
            // cell), so the spacing stays even on any screen width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only items 0, 1, 3 and 4 become tabs. Index 2 still takes up a slot so the
                // floating button has a gap centred beneath it.
                items.forEachIndexed { index, item ->
                    if (index == 2) {
                        // The 64dp width matches BottomBarTab's fixed width; if one changes
                        // without the other, the centre gap drifts off centre.
                        Box(modifier = Modifier.width(64.dp)) // Consistent spacer
                    } else {
                        // A tab is selected only when selectedRoute equals its route exactly, so a
                        // route such as a drawer screen highlights no tab at all.
                        val isSelected = selectedRoute == item.route
                        BottomBarTab(
                            item = item,
                            selected = isSelected,
                            onClick = { onNavigate(item.route) }
                        )
                    }
                }
            }
        }

        // Floating Aviator Button
        val aviatorIndex = 2
        // The centre button has its own selection check because it is drawn outside the Row loop.
        val isAviatorSelected = selectedRoute == items[aviatorIndex].route
        // animateFloatAsState animates toward the new target over 150 ms each time the selection
        // flips, instead of jumping between the two sizes.
        val scale by animateFloatAsState(
            targetValue = if (isAviatorSelected) 1.08f else 1f, // 8% scale
            animationSpec = tween(150),
            label = "aviatorScale"
        )

        // TopCenter alignment plus the -14dp offset pushes the 62dp circle above the bar's top
        // edge. The border gives it a white ring against the bar's shadow.
        Surface(
            onClick = { onNavigate(items[aviatorIndex].route) },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = (-14).dp)
                .size(62.dp)
                .graphicsLayer {
                    // The scale is applied in graphicsLayer ahead of shadow and border, so the
                    // shadow and ring grow with the circle. Because it is a draw-time transform,
                    // the 62dp layout slot does not change size.
                    scaleX = scale
                    scaleY = scale
                }
                .shadow(
                    elevation = 8.dp, 
                    shape = CircleShape,
                    spotColor = AppColors.primary.copy(alpha = 0.3f),
                    ambientColor = AppColors.primary.copy(alpha = 0.3f)
                )
                .border(2.dp, Color.White, CircleShape),
            shape = CircleShape,
            color = Color.White,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp
        ) {
            // The logo sits centred inside the circle at 42dp, which leaves a margin inside the
            // 62dp button.
            Box(contentAlignment = Alignment.Center) {
                androidx.compose.foundation.Image(
                    painter = androidx.compose.ui.res.painterResource(id = R.drawable.logo),
                    contentDescription = "Home",
                    modifier = Modifier.size(42.dp)
                )
            }
        }
    }
}

/**
 * Renders the drawer sheet and turns each item tap into one of four actions: a bottom-tab switch,
 * a direct navigate, logout, or a pass-through to onRouteClick. onClose runs first every time.
 */
@Composable
fun AppDrawer(
    currentRoute: String,
    userName: String,
    userPhone: String,
    navController: NavHostController,
    rootNavController: NavHostController?,
    onNavigate: (String) -> Unit,
    onRouteClick: ((String) -> Unit)?,
    onClose: () -> Unit,
    versionName: String,
    onLogout: (() -> Unit)?,
    showExtras: Boolean,
    walletBalance: Double
) {
    val drawerRoutes = setOf(
        "home", "bids", "passbook", "funds", "bank_details", "change_password", "language",
        "time_table", "game_rate", "game_rules", "chart"
    )
    // Drawer routes that map onto bottom bar tabs
    val mainRoutes = mapOf("home" to "home", "bids" to "bids", "passbook" to "passbook", "funds" to "funds")
    // Drawer routes opened as separate screens
    val screenRoutes = setOf(
        "bank_details", "change_password", "language", "time_table", "game_rate", "game_rules", "refer_earn"
    )
    // Up to two upper-case initials of the user's name, "U" if there are none
    val initials = userName.split(" ")
        .mapNotNull { it.firstOrNull() }
        .take(2)
        .map { it.uppercaseChar() }
        .joinToString("")
        .ifEmpty { "U" }

    // The sheet width is capped at 280dp, so on wide screens the drawer does not stretch across
    // the display.
    ModalDrawerSheet(
        modifier = Modifier.widthIn(max = 280.dp),
        drawerContainerColor = Color.White,
        drawerContentColor = Color.Black
    ) {
        // The routes here match the keys of mainRoutes, so taps on these items go through
        // onNavigate, the same path the bottom bar uses.
        val mainItems = listOf(
            DrawerItem("Home", Icons.Default.Home, "home", false),
            DrawerItem("My Bids", Icons.Default.History, "bids", false),
            DrawerItem("Passbook", Icons.AutoMirrored.Filled.ReceiptLong, "passbook", false),
            DrawerItem("Funds", Icons.Default.AccountBalanceWallet, "funds", false)
        )
        // Each route here is in screenRoutes, so a tap calls navController.navigate directly and
        // the caller's onNavigate is skipped.
        val moreItems = listOf(
            DrawerItem("Bank Details", Icons.Default.AccountBox, "bank_details", false),
            DrawerItem("Change Password", Icons.Default.Lock, "change_password", false),
            DrawerItem("Language", Icons.Default.Settings, "language", false),
            DrawerItem("Time Table", Icons.Default.DateRange, "time_table", false),
            DrawerItem("Game Rate", Icons.Default.Star, "game_rate", false),
            DrawerItem("Game Rules", Icons.Default.Info, "game_rules", false),
            DrawerItem("Refer & Earn", Icons.Default.Share, "refer_earn", false)
        )
        // Marked as danger, so DrawerItemRow tints it with the danger color whether or not it is
        // selected.
        val accountItems = listOf(
            DrawerItem("Logout", Icons.AutoMirrored.Filled.ExitToApp, "logout", true)
        )
        // The drawer is closed before dispatching, so the drawer is already closing when
        // navigation starts. The checks run in order: a route found in mainRoutes never reaches
        // screenRoutes, and anything not matched falls through to onRouteClick.
        val handleClick: (String) -> Unit = { route ->
            onClose()
            when {
                // getValue cannot throw here because the key was just found in mainRoutes. The map
                // is currently an identity mapping, so "bids" goes to onNavigate("bids").
                route in mainRoutes -> onNavigate(mainRoutes.getValue(route))
                route in screenRoutes -> navController.navigate(route)
                // If onLogout is null the safe call does nothing, so the tap only closes the
                // drawer.
                route == "logout" -> onLogout?.invoke()
                else -> onRouteClick?.invoke(route)
            }
        }

        // The scroll state lets the header, three sections and version text scroll as one column
        // when the screen is too short to show them all.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Header with the user's initials, name and balance
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.primary)
                    .padding(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The initials are drawn in a 48dp white circle in the primary color; with an
                // empty name they read "U".
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = initials,
                        color = AppColors.primary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = userName,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = userPhone,
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 12.sp
                    )
                    // This is the same unformatted Double text as the top bar chip, so the two
                    // always match for the same value.
                    Text(
                        text = walletBalance.toString(),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }
            // Every section receives the same currentRoute and handleClick, so a selection
            // highlight and the routing rules apply the same way in all three.
            DrawerSection(
                title = "MENU",
                items = mainItems,
                selectedRoute = currentRoute,
                onItemClick = handleClick,
                isExtra = false
            )
            // This is the only section that receives showExtras; the other two always pass false.
            DrawerSection(
                title = "MORE",
                items = moreItems,
                selectedRoute = currentRoute,
                onItemClick = handleClick,
                isExtra = showExtras
            )
            // isLast = true drops the trailing divider, so the list ends straight into the version
            // text.
            DrawerSection(
                title = "ACCOUNT",
                items = accountItems,
                selectedRoute = currentRoute,
                onItemClick = handleClick,
                isExtra = false,
                isLast = true
            )
            // The version string is the last child of the scrolling column, so it only becomes
            // visible after scrolling to the bottom.
            Text(
                text = versionName,
                color = Color(0xFF757575),
                fontSize = 11.sp,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
            )
        }
    }
}

/**
 * Draws one tappable drawer row and reports item.route through onItemClick; the caller decides
 * what that route does.
 */
@Composable
fun DrawerItemRow(
    item: DrawerItem,
    currentRoute: String,
    onItemClick: (String) -> Unit,
    isExtra: Boolean
) {
    val isSelected = currentRoute == item.route
    val selectedBg = AppColors.primary
    val unselectedColor = Color(0xFF616161)
    // The text color follows the same priority as the icon tint: danger first, then selected, then
    // default. A danger item therefore never takes the selected color.
    val textColor = if (item.isDanger) AppColors.danger else if (isSelected) AppColors.primary else Color(0xFF212121)

    // The modifier order is deliberate. The first padding sits outside the clip and background, so
    // the highlight is inset 12dp from the sheet edges. The second padding sits inside the
    // clickable area, so the whole 44dp rounded row responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 2.dp)
            .height(44.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (isSelected) selectedBg.copy(alpha = 0.08f) else Color.Transparent)
            .clickable(onClick = { onItemClick(item.route) })
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // A selected row gets the primary color at full strength on its icon and text, and the
        // same color at 8% alpha behind it.
        val iconTint = if (item.isDanger) {
            AppColors.danger
        } else if (isSelected) {
            AppColors.primary
        } else {
            unselectedColor
        }
        Icon(
            imageVector = item.icon,
            contentDescription = item.label,
            tint = iconTint,
            modifier = Modifier.size(22.dp)
        )
        Text(
            text = item.label,
            color = textColor,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
            fontSize = 14.sp
        )
    }
}

/**
 * Renders a heading, one DrawerItemRow per item in list order, and a divider unless this is the
 * last section. An empty item list still shows the heading and the divider.
 */
@Composable
fun DrawerSection(
    title: String,
    items: List<DrawerItem>,
    selectedRoute: String,
    onItemClick: (String) -> Unit,
    isExtra: Boolean,
    isLast: Boolean = false
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = Color(0xFF757575),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.2.sp,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
        )
        items.forEach { item ->
            DrawerItemRow(
                item = item,
                currentRoute = selectedRoute,
                onItemClick = onItemClick,
                isExtra = isExtra
            )
        }
        // The divider is skipped only for the section flagged isLast, so sections appear separated
        // without a stray line at the end.
        if (!isLast) {
            HorizontalDivider(
                thickness = 1.dp,
                color = Color(0xFFF1F1F1),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}

/**
 * One bottom bar cell with a fixed 64dp width that AppBottomBar's centre spacer is sized to match.
 * The icon and label colors both come from the selected flag.
 */
@Composable
fun BottomBarTab(
    item: BottomNavItem,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Passing null as the indication removes the ripple, so taps give no press feedback and
    // selection is shown only by the icon swap and colors. The interaction source is remembered so
    // it survives recomposition.
    Column(
        modifier = Modifier
            .width(64.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
            .padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The filled icon is shown when selected and the outlined one otherwise, with the primary
        // versus muted tint applied on top.
        Icon(
            imageVector = if (selected) item.selectedIcon else item.unselectedIcon,
            contentDescription = item.label,
            modifier = Modifier.size(22.dp),
            tint = if (selected) AppColors.primary else AppColors.muted
        )
        Spacer(modifier = Modifier.height(2.dp))
        // maxLines = 1 keeps a long label from wrapping and growing the bar's height inside the
        // fixed 64dp width.
        Text(
            text = item.label,
            color = if (selected) AppColors.primary else AppColors.muted,
            fontSize = 11.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
