@file:JvmName("MangledCalls")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.dorvatec.sattamatka.ui.theme.AppTheme
import app.ui.auth.ModernInputField as ModernInputFieldKt
import app.ui.auth.SupportActionButton as SupportActionButtonKt

/**
 * Java-callable forms of library (and app) functions whose JVM names carry a `-` (inline-class
 * parameters such as `Color`, `Dp`, `TextUnit`), named as the decompiler wrote them with `_`, with
 * the parameters the compiled call passes. A parameter whose bit i is set in the `default` mask
 * takes the function's default.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Int.pick(i: Int, value: Any?, default: T): T = if (this and (1 shl i) != 0) default else value as T

private fun asColor(value: Long) = Color(value.toULong())

fun getBlack_0d7_KjU(): Long = Color.Black.value.toLong()

fun getWhite_0d7_KjU(): Long = Color.White.value.toLong()

fun getGray_0d7_KjU(): Long = Color.Gray.value.toLong()

/** Material3 `Text(String, …)`; `@JvmName` keeps the name that its `FontStyle?`/`TextAlign?` would mangle. */
@JvmName("Text__4IGK_g")
fun Text__4IGK_g(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = composer.call {
    Text(
        text, default.pick(1, modifier, Modifier), default.pick(2, asColor(color), Color.Unspecified),
        default.pick(3, TextUnit(fontSize), TextUnit.Unspecified), default.pick(4, fontStyle, null),
        default.pick(5, fontWeight, null), default.pick(6, fontFamily, null),
        default.pick(7, TextUnit(letterSpacing), TextUnit.Unspecified), default.pick(8, textDecoration, null),
        default.pick(9, textAlign, null), default.pick(10, TextUnit(lineHeight), TextUnit.Unspecified),
        default.pick(11, TextOverflow(overflow), TextOverflow.Clip), default.pick(12, softWrap, true),
        default.pick(13, maxLines, Int.MAX_VALUE), default.pick(14, minLines, 1), default.pick(15, onTextLayout, null),
        default.pick(16, style, LocalTextStyle.current),
    )
}

/** Material3 `Icon(ImageVector, …)`. */
fun Icon_ww6aTOc(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, default: Int,
) = composer.call {
    Icon(imageVector, contentDescription, default.pick(2, modifier, Modifier), default.pick(3, asColor(tint), LocalContentColor.current))
}

/** `Dp(value)`, which at run time is the Float itself. */
fun constructor_impl(value: Float): Float = Dp(value).value

fun padding_VpY3zN4(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

fun size_3ABfNKs(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun getError_0d7_KjU(colorScheme: ColorScheme): Long = colorScheme.error.value.toLong()

/** The app's `SupportActionButton` (`AuthScreen.kt`). */
fun SupportActionButton(
    label: String, imageVector: ImageVector?, iconRes: Int?, containerColor: Long, contentColor: Long,
    onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int,
) = composer.call {
    SupportActionButtonKt(label, imageVector, iconRes, asColor(containerColor), asColor(contentColor), onClick, default.pick(6, modifier, Modifier))
}

/** The app's `ModernInputField` (`AuthScreen.kt`); `KeyboardType` is an Int at run time and has no public constructor. */
@JvmName("ModernInputField")
fun ModernInputField(
    value: String, onValueChange: (String) -> Unit, label: String, icon: ImageVector, iconColor: Long, accentColor: Long,
    keyboardType: KeyboardType, isPassword: Boolean, enabled: Boolean, composer: Composer, changed: Int, default: Int,
) = composer.call {
    ModernInputFieldKt(
        value, onValueChange, label, icon, default.pick(4, asColor(iconColor), AppTheme.AppColors.primary),
        default.pick(5, asColor(accentColor), AppTheme.AppColors.accent), default.pick(6, keyboardType, KeyboardType.Text),
        default.pick(7, isPassword, false), default.pick(8, enabled, true),
    )
}

/** `AppColors` values as the decompiled Java reads them (their getters are `getX-0d7_KjU`). */
@JvmField val titleText: Long = AppTheme.AppColors.titleText.value.toLong()
@JvmField val neutral: Long = AppTheme.AppColors.neutral.value.toLong()
@JvmField val promoCode: Long = AppTheme.AppColors.promoCode.value.toLong()

/** The app's own composables whose compiled names carry a `-` for a `Color` or `Dp` parameter. */
fun SkeletonBox(width: Float, modifier: Modifier?, color: Long, height: Float, composer: Composer, changed: Int, default: Int) =
    composer.call { bids.SkeletonBox(Dp(width), default.pick(1, modifier, Modifier), default.pick(2, asColor(color), com.dorvatec.sattamatka.ui.theme.AppColors.Skeleton), Dp(height)) }

fun activityGridCard(title: String, subtitle: String, icon: ImageVector, iconTint: Long, onClick: () -> Unit, delayMillis: Int, visible: Boolean, composer: Composer, changed: Int) =
    composer.call { bids.ActivityGridCard(title, subtitle, icon, asColor(iconTint), onClick, delayMillis, visible) }

fun contactOptionItem(iconRes: Int?, icon: ImageVector?, color: Long, title: String?, subtitle: String, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.call { app.ui.actions.ContactOptionItem(default.pick(0, iconRes, null), default.pick(1, icon, null), asColor(color), title, subtitle, onClick) }

// ---- s4e: forms for the starline history tabs (SangamTabContent default) ----
/** Material3's `Tab` with a text slot (`Tab-wqdebIU`); `text`/`icon` are the decompiled composable lambdas. */
@Suppress("UNCHECKED_CAST")
fun Tab_wqdebIU(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: Function2<Composer, Int, Unit>?, icon: Function2<Composer, Int, Unit>?,
    selectedContentColor: Long, unselectedContentColor: Long, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
) = composer.call {
    val selectedColor = default.pick(6, asColor(selectedContentColor), LocalContentColor.current)
    androidx.compose.material3.Tab(
        selected, onClick, default.pick(2, modifier, Modifier), default.pick(3, enabled, true), default.pick<Any?>(4, text, null) as (@androidx.compose.runtime.Composable () -> Unit)?,
        default.pick<Any?>(5, icon, null) as (@androidx.compose.runtime.Composable () -> Unit)?, selectedColor, default.pick(7, asColor(unselectedContentColor), selectedColor), default.pick(8, interactionSource, null),
    )
}
