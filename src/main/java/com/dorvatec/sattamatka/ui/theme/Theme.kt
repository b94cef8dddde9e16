/*
 * Defines the palette once as Compose colours, repeats each colour under the names the screens
 * look up, and installs the main ones as the Material 3 light colour scheme. Every alias is a
 * plain val that copies an earlier colour. Changing a base colour therefore changes all of its
 * aliases, but an alias given its own literal does not follow. The typealias and the colors and
 * primaryColor getters are further ways to reach the same object.
 */
package com.dorvatec.sattamatka.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's one theme: a deep purple brand with gold highlights on light surfaces. Screens read
 * colours as `AppTheme.AppColors.x` or `AppColors.x`; the several names of one colour that the
 * screens use all stand here.
 */
object AppTheme {
    /**
     * An object's properties are set from top to bottom, so an alias must stand below the colour
     * it copies.
     */
    object AppColors {
        // Brand
        val primary = Color(0xFF4A148C)
        @get:JvmName("getPrimaryAlias") val Primary = primary
        val secondary = Color(0xFF6A1B9A)
        val accent = Color(0xFFE65100)
        @get:JvmName("getAccentAlias") val Accent = accent
        /**
         * A name that differs from its base by more than the case of its first letter needs no
         * renamed getter.
         */
        val accentColor = accent
        val gold = Color(0xFFFFC107)
        val GoldPrimary = gold
        val onPrimary = Color.White
        @get:JvmName("getOnPrimaryAlias") val OnPrimary = onPrimary
        val BrandRed = Color(0xFFC62828)
        val DarkRed = Color(0xFF8E0000)
        val LuckyBlue = Color(0xFF1565C0)
        val gradientStart = primary
        val gradientMiddle = secondary
        val cardGradientStart = Color(0xFF7B1FA2)
        val promoCode = accent
        val highlight = gold
        val AmountHighlight = accent
        val CategoryDpBiju = LuckyBlue

        // Surfaces
        val background = Color(0xFFF5F5F7)
        @get:JvmName("getBackgroundAlias") val Background = background
        val ScreenBackground = background
        val SectionBackground = Color(0xFFEDE7F6)
        /**
         * The header uses the brand colour while topBar is white; they are separate roles.
         */
        val headerBackground = primary
        val surface = Color.White
        @get:JvmName("getSurfaceAlias") val Surface = surface
        val card = surface
        val cardBackground = surface
        @get:JvmName("getCardBackgroundAlias") val CardBackground = surface
        val cardColor = surface
        val cardContainer = surface
        val cardTint = Color(0xFFF3E5F5)
        val sheetContainerColor = surface
        val ChipBackground = Color(0xFFEDE7F6)
        val resultBg = Color(0xFFFFF8E1)
        // The screens draw their top-bar titles and icons in the dark text colours on this bar.
        val topBar = surface
        val Skeleton = Color(0xFFE0E0E0)

        // Text
        val textPrimary = Color(0xFF1C1B1F)
        @get:JvmName("getTextPrimaryAlias") val TextPrimary = textPrimary
        val textPri = textPrimary
        val primaryText = textPrimary
        val text = textPrimary
        val topBarContent = textPrimary
        val textDark = textPrimary
        val bodyText = textPrimary
        val title = textPrimary
        @get:JvmName("getTitleAlias") val Title = title
        val titleText = title
        val titleColor = title
        val TextHeading = title
        val HeaderText = title
        /**
         * Market names use the brand colour, not a text colour.
         */
        val marketName = primary
        val textSecondary = Color(0xFF5F5F6B)
        @get:JvmName("getTextSecondaryAlias") val TextSecondary = textSecondary
        val secondaryText = textSecondary
        val subtitle = textSecondary
        @get:JvmName("getSubtitleAlias") val Subtitle = subtitle
        val subtitleText = subtitle
        val label = textSecondary
        val onSurfaceVariant = textSecondary
        val textMuted = Color(0xFF8E8E93)
        @get:JvmName("getTextMutedAlias") val TextMuted = textMuted
        val muted = textMuted
        @get:JvmName("getMutedAlias") val Muted = textMuted
        val hint = textMuted
        val neutral = textMuted
        val settledAt = textMuted
        val exampleTextColor = textMuted

        // Lines and icons
        val border = Color(0xFFE0E0E0)
        @get:JvmName("getBorderAlias") val Border = border
        val BorderColor = border
        val CardBorder = border
        val outline = border
        val unfocusedBorder = border
        val focusedBorder = primary
        val divider = Color(0xFFEEEEEE)
        @get:JvmName("getDividerAlias") val Divider = divider
        val dividerColor = divider
        val timelineLine = border
        val iconTint = primary
        val iconColor = primary
        val progressColor = primary
        val selected = primary
        val active = primary
        val disabled = Color(0xFFBDBDBD)
        @get:JvmName("getDisabledAlias") val Disabled = disabled

        // States
        val success = Color(0xFF2E7D32)
        @get:JvmName("getSuccessAlias") val Success = success
        val Green = success
        val WinAmount = success
        val winTextColor = success
        /**
         * played shares LuckyBlue with CategoryDpBiju and emailColor, so changing LuckyBlue
         * recolours all three.
         */
        val played = LuckyBlue
        val error = Color(0xFFD32F2F)
        @get:JvmName("getErrorAlias") val Error = error
        val danger = error
        val errorText = error
        @get:JvmName("getErrorTextAlias") val ErrorText = error
        val ErrorBackground = Color(0xFFFFEBEE)
        val warning = Color(0xFFF9A825)
        @get:JvmName("getWarningAlias") val Warning = warning
        val Pending = warning
        val PendingBackground = Color(0xFFFFF8E1)
        val Notice = Color(0xFFE65100)
        val UpcomingOrange = Color(0xFFEF6C00)
        /**
         * Closed markets and the close session share the error red. CloseSessionBackground reuses
         * ErrorBackground, which must therefore stand above it.
         */
        val ClosedColor = error
        val OpenSession = success
        val OpenSessionBackground = Color(0xFFE8F5E9)
        val CloseSession = error
        val CloseSessionBackground = ErrorBackground

        // Contact channels
        val callColor = success
        val emailColor = LuckyBlue
    }

    /**
     * These are getters, so each read returns the AppColors object or its primary; nothing is
     * copied.
     */
    val colors get() = AppColors
    val primaryColor get() = AppColors.primary
}

/**
 * Lets code in any package import AppColors directly instead of writing AppTheme.AppColors.
 */
typealias AppColors = AppTheme.AppColors

/**
 * A function may share the object's name; a call such as AppTheme { } resolves to this function.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only six roles are set, and the rest keep lightColorScheme's defaults. The scheme's
    // secondary is the accent, not AppColors.secondary, so Material components that read secondary
    // draw the accent.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = AppColors.primary,
            onPrimary = AppColors.onPrimary,
            secondary = AppColors.accent,
            background = AppColors.background,
            surface = AppColors.surface,
            error = AppColors.error,
        ),
        content = content,
    )
}
