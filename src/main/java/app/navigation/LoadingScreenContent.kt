/*
 * Reads the stored preferences, reduces them to whether an access token is present, and collects
 * that as Compose state that starts at null. Each change of that value restarts a LaunchedEffect
 * that hands the same State object to StartDestinationNavigator, which navigates only once the
 * value is non-null. Until then, the screen draws a centred logo, a "Loading..." label and a
 * spinner on a light background.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorvatec.sattamatka.R
import kotlinx.coroutines.flow.map
import session.TokenStore

/**
 * Loading screen: shows the logo and a progress indicator while the stored auth state is read,
 * then lets [StartDestinationNavigator] open the next screen.
 */
class LoadingScreenContent(
    private val dataHolder: TokenStore,
    private val navState: NavHostController,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Only the presence of a value under the key is checked, never its content. The initial
        // null means "not read yet" and stays distinct from false, which means no token.
        val authState = dataHolder.dataStore
            .data
            .map { preferences -> preferences[TokenStore.ACCESS_TOKEN_KEY] != null }
            .collectAsState(initial = null)
        // Keyed on the value, so the effect runs once for the initial null, where the navigator
        // does nothing, and again when the read yields true or false.
        LaunchedEffect(authState.value) {
            // The State itself is passed, not a snapshot, so the navigator reads whatever value is
            // current when it runs.
            StartDestinationNavigator(navState, authState).invoke()
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFFAFAFA)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Padding comes after the fixed size, so it sits inside it: the drawn area is
                // 280−24 = 256 dp wide by 74−24 = 50 dp high, and the logo is scaled to fit there.
                Image(
                    painter = painterResource(id = R.drawable.logo),
                    contentDescription = "Logo",
                    modifier = Modifier
                        .width(280.dp)
                        .height(74.dp)
                        .padding(12.dp),
                    contentScale = ContentScale.Fit,
                )
                Text(
                    text = "Loading...",
                    modifier = Modifier.padding(
                            top = 24.dp),
                    color = Color(0xFF4A148C),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                CircularProgressIndicator(
                    modifier = Modifier.padding(
                            top = 16.dp),
                    color = Color(0xFF4A148C),
                    strokeWidth = 3.dp,
                )
            }
        }
    }
}
