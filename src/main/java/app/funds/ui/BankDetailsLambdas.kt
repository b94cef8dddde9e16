/*
 * Holds the fixed parts of a bank details screen as composable lambda values, so a screen can pass
 * them straight into slot parameters for a title, a navigation icon, a field's error line and a
 * card body. Each lambda takes no input and reads only string resources, theme colors and literal
 * text, so it draws the same content every time. The card body is a ColumnScope extension, so it
 * can only be called inside a Column-style slot.
 */
package app.funds.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppTheme

/**
 * Because the lambdas are properties of an object, each one is created once when the object is
 * first used and is then shared by every caller.
 */
object BankDetailsLambdas {
    /**
     * The string resource is resolved during composition, so the title follows the current locale.
     */
    val titleLambda: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = androidx.compose.ui.res.stringResource(id = R.string.profile_bank_details_title),
            color = AppTheme.AppColors.TextPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black
        )
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts, and its description lets screen
     * readers announce the button.
     */
    val backIconLambda: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = androidx.compose.ui.res.stringResource(id = R.string.btn_back_desc),
            tint = AppTheme.AppColors.TextPrimary
        )
    }

    /**
     * This line has no condition of its own, so the caller decides when invalid input should show
     * it.
     */
    val errorTextLambda: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text = "Invalid UPI ID format. Must contain '@' (e.g. 983939329@upi)",
            color = androidx.compose.material3.MaterialTheme.colorScheme.error,
            fontSize = 11.sp
        )
    }

    /**
     * Top alignment keeps the badge level with the heading when the body text wraps onto several
     * lines.
     */
    val cardContentLambda: @Composable ColumnScope.() -> Unit = {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 18dp icon is centered in a 36dp circle, which leaves (36 - 18) / 2 = 9dp of
            // tinted background on each side.
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(
                        color = AppTheme.AppColors.Accent.copy(alpha = 0.08f),
                        shape = androidx.compose.foundation.shape.CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A null description marks the icon as decorative, so accessibility services skip
                // it and the heading carries the meaning.
                androidx.compose.material3.Icon(
                    imageVector = androidx.compose.material.icons.Icons.Outlined.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppTheme.AppColors.Accent
                )
            }
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(14.dp))
            androidx.compose.foundation.layout.Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                androidx.compose.material3.Text(
                    text = "Payout Security Shield",
                    color = AppTheme.AppColors.TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(4.dp))
                androidx.compose.material3.Text(
                    text = "Your payout details are encrypted and stored in secure server layers. We only use these details to process your direct withdrawal wagers.",
                    color = AppTheme.AppColors.TextSecondary,
                    fontSize = 11.sp,
                    lineHeight = 16.sp
                )
            }
        }
    }
}
