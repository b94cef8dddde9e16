/*
 * Builds the dashboard's Compose UI: a drawer-wrapped main screen, plus a help-and-support sheet
 * made of tappable contact cards. DashboardScreen collects wallet and dashboard state from two
 * view models and three values from the token store's DataStore. It works out the current route
 * from the inner nav controller and hands everything to DashboardScreenContent for the drawer and
 * DashboardScaffold for the body. SupportBottomSheetContent reads a DashboardUiState and shows one
 * ContactOptionItem for each support field that is not blank; each card launches an Intent through
 * the local Context.
 */
package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import session.TokenStore as TokenManager
import com.dorvatec.sattamatka.ui.theme.AppTheme
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel
import kotlinx.coroutines.flow.map

/**
 * A clickable card with a tinted round badge holding an icon, followed by a bold title over a
 * subtitle. The whole card is the click target and calls onClick directly.
 */
@Composable
fun ContactOptionItem(
    iconRes: Int? = null,
    icon: ImageVector? = null,
    color: Color,
    title: String?,
    subtitle: String,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.AppColors.cardColor),
        elevation = CardDefaults.cardElevation(1.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge fill is the passed color at 15% alpha, since the first argument of
            // Color.copy is alpha. For example, WhatsApp green 0xFF25D366 becomes a faint green
            // disc behind the full-strength icon.
            Box(
                Modifier
                    .size(40.dp)
                    .background(color.copy(0.15f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // A drawable resource wins when both sources are given, so icon is used only when
                // iconRes is null. If both are null, the badge is an empty circle.
                if (iconRes != null) {
                    // The icon is decorative, with a null contentDescription, and the fourth
                    // positional argument tints it with color.
                    Icon(
                        painter = painterResource(iconRes),
                        null,
                        Modifier.size(24.dp),
                        color
                    )
                } else if (icon != null) {
                    Icon(imageVector = icon, null, Modifier.size(24.dp), color)
                }
            }
            // weight(1f) lets the text take whatever width is left after the 40dp badge and the
            // 14dp spacing.
            Column(Modifier.weight(1f)) {
                // A null title becomes an empty string, so the row still lays out with an empty
                // title line.
                Text(title.orEmpty(), fontWeight = FontWeight.Bold, color = AppTheme.AppColors.textPrimary)
                Text(subtitle, color = AppTheme.AppColors.textSecondary)
            }
        }
    }
}

/**
 * Hosts the dashboard, using two nav controllers: rootNavController comes from the caller, and
 * navController defaults to a freshly remembered one whose route drives the title. Both view
 * models default to Hilt instances.
 */
@Composable
fun DashboardScreen(
    rootNavController: NavHostController,
    navController: NavHostController = rememberNavController(),
    viewModel: DashboardViewModel = hiltViewModel(),
    walletViewModel: WalletViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The DataStore reads below go through the view model's tokenManager instead of a separately
    // obtained instance.
    val tokenManager = viewModel.tokenManager

    // These are kept as State objects, not delegated values, so the children read .value
    // themselves.
    val walletState = walletViewModel.walletState.collectAsState()
    val uiState = viewModel.uiState.collectAsState()

    // Each value starts as null until DataStore emits, so the drawer and scaffold must handle a
    // missing name, mobile number or session token.
    val notice = tokenManager.dataStore.data.map { it[TokenManager.FULL_NAME_KEY] }
        .collectAsState(initial = null)

    // results holds the stored mobile number and, like notice, is passed only to the drawer
    // content.
    val results = tokenManager.dataStore.data.map { it[TokenManager.MOBILE_NUMBER_KEY] }
        .collectAsState(initial = null)

    // banners holds the stored access token and is passed only to the scaffold.
    val banners = tokenManager.dataStore.data.map { it[TokenManager.ACCESS_TOKEN_KEY] }
        .collectAsState(initial = null)

    // The drawer starts closed; the same drawerState and coroutine scope are shared with both the
    // drawer content and the scaffold.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // The flag starts false and is handed to the scaffold as a MutableState, so the scaffold can
    // both read and change it.
    var showBottomSheet = remember { mutableStateOf(false) }

    val backStackEntry by navController.currentBackStackEntryAsState()
    // Before the inner graph has a back stack entry, backStackEntry is null, so the route falls
    // back to "home".
    val currentRoute = backStackEntry?.destination?.route ?: "home"

    // The title is mapped from the route. For example, "bids" gives "My Bids", while "home" and
    // any unlisted route share the same default title.
    val title = when (currentRoute) {
        "aviator" -> "Aviator"
        "bids" -> "My Bids"
        "home" -> "Lucky Star"
        "funds" -> "Funds"
        "passbook" -> "Passbook"
        else -> "Lucky Star"
    }

    // Disable drawer swipe on the Aviator screen
    val drawerSwipeEnabled = currentRoute != "aviator"

    // gesturesEnabled only blocks swipe gestures, so the drawer can still be opened through
    // drawerState on the Aviator route.
    ModalNavigationDrawer(
        drawerState = drawerState,
        gesturesEnabled = drawerSwipeEnabled,
        drawerContent = {
            DashboardScreenContent(
                currentRoute,
                navController,
                rootNavController,
                viewModel,
                context,
                scope,
                drawerState,
                uiState,
                notice,
                results,
                walletState
            ).invoke(currentComposer, 0)
        },
        content = {
            DashboardScaffold(
                currentRoute,
                title,
                scope,
                drawerState,
                rootNavController,
                navController,
                showBottomSheet,
                walletState,
                banners,
                uiState
            ).invoke(currentComposer, 0)
        }
    )

}

/**
 * Every section after the header depends on a field of state being non-null and not blank. With
 * every field empty, only the header, spacers and divider appear.
 */
@Composable
fun SupportBottomSheetContent(
    state: DashboardUiState,
    onClose: () -> Unit
) {
    // This context is captured by the click lambdas below to start the Intents.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.AppColors.background)
            .padding(horizontal = 20.dp)
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Default.SupportAgent,
                null,
                Modifier.size(24.dp),
                tint = AppTheme.AppColors.accent
            )

            Spacer(Modifier.width(8.dp))

            Text(
                "Help & Support",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
                color = AppTheme.AppColors.textPrimary
            )
        }

        Spacer(Modifier.height(8.dp))

        // takeIf with isNotBlank treats a whitespace-only value such as "   " the same as null, so
        // no timing chip is shown for it.
        state.supportTimings?.takeIf { it.isNotBlank() }?.let { timing ->

            Row(
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppTheme.AppColors.accent.copy(alpha = 0.08f))
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.AccessTime,
                    null,
                    Modifier.size(16.dp),
                    tint = AppTheme.AppColors.accent
                )

                Spacer(Modifier.width(6.dp))

                Text(
                    timing,
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppTheme.AppColors.accent,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        Spacer(Modifier.height(16.dp))
        // The divider is drawn at 15% alpha of the theme divider color.
        HorizontalDivider(color = AppTheme.AppColors.divider.copy(alpha = 0.15f))
        Spacer(Modifier.height(16.dp))

        // The cards are stacked 12dp apart in a fixed order: WhatsApp, Telegram, call, then email.
        // Any card whose field is missing is skipped without leaving a gap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Only '+' characters are removed before the number goes into the WhatsApp link. For
            // example, "+15551234567" becomes "15551234567", while spaces or dashes stay in place.
            // The subtitle shows the number unchanged.
            state.supportWhatsappNumber?.takeIf { it.isNotBlank() }?.let {
                ContactOptionItem(
                    iconRes = R.drawable.ic_whatsapp,
                    color = Color(0xFF25D366),
                    title = "WhatsApp",
                    subtitle = it,
                    onClick = {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://wa.me/${it.replace("+", "")}".toUri()
                            )
                        )
                    }
                )
            }

            // One leading '@' is removed and then added back for display, so "news" and "@news"
            // both show as "@news" and open the same handle.
            state.supportTelegram?.takeIf { it.isNotBlank() }?.let {
                ContactOptionItem(
                    icon = Icons.AutoMirrored.Filled.Chat,
                    color = Color(0xFF0088CC),
                    title = "Telegram Channel",
                    subtitle = "@${it.removePrefix("@")}",
                    onClick = {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://t.me/${it.removePrefix("@")}".toUri()
                            )
                        )
                    }
                )
            }

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            state.supportCallNumber?.takeIf { it.isNotBlank() }?.let {
                ContactOptionItem(
                    icon = Icons.Default.Call,
                    color = AppTheme.AppColors.callColor,
                    title = "Call Support",
                    subtitle = it,
                    onClick = { context.startActivity(Intent(Intent.ACTION_DIAL, "tel:$it".toUri())) }
                )
            }

            // ACTION_SENDTO with a mailto: URI targets email apps. If none is installed, the
            // ActivityNotFoundException is caught and the tap does nothing.
            state.supportEmail?.takeIf { it.isNotBlank() }?.let {
                ContactOptionItem(
                    icon = Icons.Default.Email,
                    color = AppTheme.AppColors.emailColor,
                    title = "Email Support",
                    subtitle = it,
                    onClick = { try { context.startActivity(Intent(Intent.ACTION_SENDTO, "mailto:$it".toUri())) } catch (e: ActivityNotFoundException) { } }
                )
            }
        }
    }
}
