/*
 * Holds the private composables for the change-PIN screen's header: a title, a back arrow and a
 * gradient security-PIN info card. Each one is exposed through a public lambda property. Callers
 * pass these lambdas into slots instead of calling the private functions. Because the lambdas are
 * stored in an object, they are created once and keep the same identity across recompositions.
 * None of the pieces take parameters or state, and their colors come from AppTheme or fixed
 * literals.
 */
package app.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppTheme

object AuthComposables {

    /**
     * Title text for the change password screen
     */
    @Composable
    private fun ChangePasswordTitle() {
        // The text comes from the change_transaction_pin resource even though the function name
        // says password; size and weight are set here, not taken from a typography style.
        Text(
            text = stringResource(R.string.change_transaction_pin),
            color = AppTheme.AppColors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black
        )
    }

    /**
     * Back arrow icon for the change password screen
     */
    @Composable
    private fun BackArrowIcon() {
        // The AutoMirrored arrow flips in right-to-left layouts, and the localized content
        // description is what screen readers announce.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back_cd),
            tint = AppTheme.AppColors.primaryText
        )
    }

    /**
     * Security PIN card with icon and info text
     */
    @Composable
    private fun ColumnScope.SecurityPinCard() {
        // Modifier order matters here: the gradient is drawn first and the 24dp padding comes
        // after it, so the padding sits inside the colored area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            AppTheme.AppColors.cardGradientStart,
                            Color(0xFF8E0000)
                        )
                    )
                )
                .padding(24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // With a bare Modifier the column is only as wide as its widest child and sits at the
            // card's top-start corner; CenterHorizontally centers children within that width.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 52dp circle minus 12dp padding on each side leaves 28dp, which is exactly
                // the size given to the shield icon.
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .background(Color.White.copy(alpha = 0.15f), CircleShape)
                        .border(1.dp, Color.White.copy(alpha = 0.25f), CircleShape)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A null content description marks the icon as decorative, so accessibility
                    // services skip it.
                    Icon(
                        imageVector = Icons.Outlined.Shield,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = Color.White
                    )
                }

                Spacer(modifier = Modifier.height(14.dp))

                Text(
                    text = "SECURITY PIN SETTINGS",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 0.5.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(6.dp))

                // This text is hard-coded, unlike the title's string resource, so it does not
                // change with the app's locale.
                Text(
                    text = "Your security PIN protects your wallet earnings. Set a secure 6-digit numeric PIN to authorize game bets and withdraw funds.",
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = 11.5.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Stable title composable
     */
    val ChangePasswordTitleLambda: @Composable () -> Unit = { ChangePasswordTitle() }

    /**
     * Stable back arrow composable
     */
    val BackArrowIconLambda: @Composable () -> Unit = { BackArrowIcon() }

    /**
     * Stable security PIN card composable
     */
    val SecurityPinCardLambda: @Composable ColumnScope.() -> Unit = { SecurityPinCard() }
}
