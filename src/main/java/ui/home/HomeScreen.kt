/*
 * Builds the home tab and its helpers. homeScreen uses the passed view model or a Hilt one,
 * collects homeStateFlow, and hands the State object with all callbacks to HomeListContent2.
 * PromoSection and StatusSection take the same State type and read its value where they compose.
 * Plain functions beside them format market results and times, resolve banner URLs, and start
 * outside apps for support.
 */
package ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.WelcomeDialog
import app.ui.components.WithdrawalTickerBanner
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A promo banner is named by its image's URL or path. */
typealias PromoBanner = String

/**
 * The dashboard's home tab: promo banners, the notice line and withdrawal ticker, the fund and game
 * buttons with the support contacts, then the market list. A tap on a market plays it, a long press
 * opens its chart. [viewModel] null takes the screen's own HomeViewModel.
 */
@Composable
fun homeScreen(
    onMarketClick: (Long, String) -> Unit,
    onChartClick: (Long, String) -> Unit,
    onAddFund: () -> Unit,
    onWithdraw: () -> Unit,
    onStarline: () -> Unit,
    onJackpot: () -> Unit,
    viewModel: HomeViewModel?,
) {
    // The Hilt lookup happens only when no view model is passed; a caller-supplied instance is
    // used as it is.
    val homeViewModel = viewModel ?: hiltViewModel<HomeViewModel>()
    // The State itself goes down, not its value, so each child reads the fields it needs where it
    // composes.
    val uiState = homeViewModel.homeStateFlow.collectAsState()
    // The list position is remembered here, above HomeListContent2, so it survives recompositions
    // of that content.
    val listState = rememberLazyListState()
    Box(Modifier.fillMaxSize().background(AppColors.background)) {
        HomeListContent2(
            listState, uiState, onAddFund, onWithdraw, onStarline, onJackpot, LocalContext.current, onMarketClick, onChartClick,
        )
    }
    // The dialog shows while the flag is set. Dismissing it calls dismissWelcomePopup, and the
    // flag then changes only through the view model.
    if (uiState.value.showWelcomePopup) {
        WelcomeDialog(onDismiss = homeViewModel::dismissWelcomePopup)
    }
}

/** The promo banners of config/app, one page each, turning every 3 seconds. */
@Composable
fun PromoSection(uiState: State<HomeUiState>) {
    val banners = uiState.value.promoBanners
    // The pager's page count is the current banner list's size, so zero banners give an empty
    // pager.
    val pagerState = rememberPagerState { banners.size }
    // The base URL resource goes to every page with the banner list, for banners that are not full
    // URLs.
    val apiUrl = stringResource(R.string.base_url)
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).height(150.dp).clip(RoundedCornerShape(14.dp)),
    ) { page -> PromoBannerPage(banners, apiUrl, page) }
    // The auto-scroller shares pagerState, so its page turns and the user's swipes move the same
    // pager.
    PagerAutoScroller(pagerState)
}

/** The home notice line of config/app (when enabled), then the withdrawal ticker (when shown). */
@Composable
fun StatusSection(uiState: State<HomeUiState>) {
    val state = uiState.value
    Column(Modifier.fillMaxWidth()) {
        // The notice needs both the enabled flag and non-blank text, so whitespace-only text hides
        // it even when it is enabled.
        if (state.homeBannerEnabled && state.homeBannerText.isNotBlank()) {
            // Types other than exactly "WARNING" and "SUCCESS", in any other case or unknown, use
            // the section colours.
            val (background, text) = when (state.homeBannerType) {
                "WARNING" -> AppColors.PendingBackground to AppColors.UpcomingOrange
                "SUCCESS" -> AppColors.OpenSessionBackground to AppColors.success
                else -> AppColors.SectionBackground to AppColors.primary
            }
            // The padding before clip and background acts as an outer 12 dp margin, while the 14
            // dp padding after them sits inside the coloured rounded box.
            Text(
                text = state.homeBannerText,
                color = text,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(background)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
            )
        }
        // The ticker is always composed and receives its visibility as a flag, rather than being
        // left out of composition.
        WithdrawalTickerBanner(visible = state.showWithdrawalTicker)
    }
}

/** A rounded action button: the icon and label side by side in white on [containerColor]. */
@Composable
fun DashboardButton(
    text: String,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    containerColor: Color,
    shape: Shape,
) {
    // A fixed 48 dp height is appended to the caller's modifier, and the horizontal content
    // padding is cut to 8 dp per side.
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = Color.White),
        contentPadding = PaddingValues(horizontal = 8.dp),
    ) {
        Column { DashboardButtonContent(icon, text) }
    }
}

/** Opens a WhatsApp chat with [number]; a blank number opens nothing. */
fun openWhatsAppSupport(context: Context, number: String) {
    // Blank or whitespace-only numbers return before any intent is built.
    if (number.isBlank()) return
    try {
        // Only "+" and spaces are stripped, so "+12 34" becomes "1234" and any other characters
        // stay in the wa.me link.
        val digits = number.replace("+", "").replace(" ", "")
        // The link opens through ACTION_VIEW, so any app that handles it can take it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$digits")))
    } catch (e: Exception) {
        // startActivity throws when nothing handles the intent; that exception, or any other,
        // becomes a short toast.
        Toast.makeText(context, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show()
    }
}

/** Opens the dialer with [number] filled in; a blank number opens nothing. */
fun callSupport(context: Context, number: String) {
    if (number.isBlank()) return
    try {
        // ACTION_DIAL only fills in the dialer and needs no call permission. Here only outer
        // whitespace is trimmed, unlike the digits built for the chat link.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number.trim()}")))
    } catch (e: Exception) {
        Toast.makeText(context, "Unable to make call", Toast.LENGTH_SHORT).show()
    }
}

/** A market's result as "open panna-jodi-close panna", with stars for what is not declared yet. */
fun formatMarketResult(market: MarketState): String {
    // An open panna 123 with single digit 6 and no close result gives "123-6*-***". A market with
    // nothing declared gives "***-**-***".
    val open = market.openResult
    val close = market.closeResult
    // The jodi pairs the open and close single digits, and each side is starred separately when
    // its result is missing.
    val jodi = "${open?.singleDigit ?: "*"}${close?.singleDigit ?: "*"}"
    return "${open?.panna ?: "***"}-$jodi-${close?.panna ?: "***"}"
}

/** Where a promo banner's image is: a full URL as it is, a path under the backend's address. */
object PromoItem {
    fun resolveUrl(apiUrl: String, banner: String): String =
        if (banner.startsWith("http://") || banner.startsWith("https://")) banner
        else apiUrl.trimEnd('/') + "/" + banner.trimStart('/')
}

/** Market times come as "HH:mm"; they are shown as "hh:mm AM". Other text is shown as it is. */
object TextResolver {
    /**
     * LocalTime.parse takes ISO times, so "18:30" becomes "06:30 PM" and seconds are accepted too.
     * Any other text, such as "Closed", is returned unchanged.
     */
    fun resolve(time: String): String = try {
        LocalTime.parse(time).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))
    } catch (e: Exception) {
        time
    }
}

/** The list's note when no market is there. */
@Composable
fun emptyMarketsDisplay() {
    Text(
        text = "No markets found",
        color = AppColors.textSecondary,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.fillMaxWidth().padding(32.dp),
    )
}

/** A load error in place of the list. */
@Composable
fun errorMessageDisplay(errorMessage: String) {
    // The Column wraps ErrorMessageContent in a full-width column in place of the market list.
    Column(Modifier.fillMaxWidth()) { ErrorMessageContent(errorMessage) }
}
