package app.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/** One tab of the dashboard's bottom bar: its label, route and its icon when selected or not. */
data class BottomNavItem(
    val label: String,
    val route: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
)
