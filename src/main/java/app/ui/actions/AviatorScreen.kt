package app.ui.actions

import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components.NavigationCallbacks
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * The dashboard's web game tab: the page at [url] in a web view, with the session [token] as its
 * "token" query parameter so the game knows the player. Back steps through the page's history,
 * then leaves through [onBack].
 */
@Composable
fun AviatorScreen(token: String, url: String, onBack: () -> Unit) {
    val isLoading = remember { mutableStateOf(true) }
    val webView = remember { mutableStateOf<WebView?>(null) }
    val pageUrl = remember(token, url) {
        if (token.isBlank()) url else Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString()
    }
    val createView = remember(pageUrl) { NavigationCallbacks(pageUrl, isLoading, webView, 1) }
    BackHandler {
        val view = webView.value
        if (view != null && view.canGoBack()) view.goBack() else onBack()
    }
    Box(Modifier.fillMaxSize()) {
        AndroidView(factory = { context -> createView(context) as WebView }, modifier = Modifier.fillMaxSize())
        if (isLoading.value) {
            CircularProgressIndicator(color = AppColors.accent, modifier = Modifier.align(Alignment.Center))
        }
    }
}
