package com.dorvatec.sattamatka

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

/** While [showSplash] is false, any current destination other than splash is sent back to the splash route. */
internal suspend fun splashRedirectCoroutine(
    showSplash: State<Boolean>,
    navController: NavHostController,
) {
    if (showSplash.value == false) {
        val route = navController.currentDestination?.route
        if (route != null && route != "splash") {
            navController.navigate("splash") {
                // Popping splash inclusively plus single-top leaves exactly one splash entry on
                // the back stack.
                popUpTo("splash") { inclusive = true }
                launchSingleTop = true
            }
        }
    }
}
