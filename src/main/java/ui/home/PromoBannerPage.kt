/*
 * Shows one promo banner as a cropped image filling the pager page, with its address built by
 * PromoItem.resolveUrl from apiUrl and the banner string.
 */
package ui.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import ui.components.PromoImage

@Composable
fun PagerScope.PromoBannerPage(
    banners: List<String>,
    apiUrl: String,
    page: Int
) {
    // page is zero-based and must be below banners.size or this throws; page 0 is described as
    // Promo Banner 1.
    val banner = banners[page]
    PromoImage(
        model = PromoItem.resolveUrl(apiUrl, banner),
        contentDescription = "Promo Banner ${page + 1}",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
