/*
 * Gives Java-style callers plain entry points to composables and helpers whose JVM names carry a
 * dash and a suffix because they take inline-class values such as Color, Dp and TextUnit. Each
 * wrapper takes those values in their run-time form: a Long for colours and text units, and a
 * Float for Dp. It rebuilds the typed value and runs the real call inside the caller's Composer
 * through call. The trailing default mask picks, parameter by parameter, between the passed value
 * and the real function's default. The changed flags are accepted but never read.
 */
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

/**
 * A Color is stored as a ULong. The caller's Long has the same bits, so toULong restores the exact
 * colour.
 */
private fun asColor(value: Long) = Color(value.toULong())

/**
 * Returns the packed Color bits as a Long, the inverse of asColor; asColor of this value gives
 * back Color.Black.
 */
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
    // Bit i of default stands for Text's i-th parameter, with text as bit 0. For example, a mask
    // of 0b110 uses Modifier and Color.Unspecified and ignores the modifier and colour passed in.
    // overflow arrives as the Int inside TextOverflow. pick receives both value and default, so
    // LocalTextStyle.current is read on every call; that is legal because this body runs as a
    // composable.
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
    // Only bits 2 and 3 are consulted, for modifier and tint. contentDescription is always passed
    // as given, and a defaulted tint reads LocalContentColor.current.
    Icon(imageVector, contentDescription, default.pick(2, modifier, Modifier), default.pick(3, asColor(tint), LocalContentColor.current))
}

/** `Dp(value)`, which at run time is the Float itself. */
fun constructor_impl(value: Float): Float = Dp(value).value

/**
 * The two Floats are the raw Dp values for the horizontal and vertical padding.
 */
fun padding_VpY3zN4(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

fun size_3ABfNKs(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/**
 * Reads the error colour from the scheme it is given rather than from the theme, so the caller
 * chooses which ColorScheme applies.
 */
fun getError_0d7_KjU(colorScheme: ColorScheme): Long = colorScheme.error.value.toLong()

/** The app's `SupportActionButton` (`AuthScreen.kt`). */
fun SupportActionButton(
    label: String, imageVector: ImageVector?, iconRes: Int?, containerColor: Long, contentColor: Long,
    onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int,
) = composer.call {
    // Only the modifier (bit 6) can fall back to a default. Both colours are always unpacked from
    // the Long arguments.
    SupportActionButtonKt(label, imageVector, iconRes, asColor(containerColor), asColor(contentColor), onClick, default.pick(6, modifier, Modifier))
}

/** The app's `ModernInputField` (`AuthScreen.kt`); `KeyboardType` is an Int at run time and has no public constructor. */
@JvmName("ModernInputField")
fun ModernInputField(
    value: String, onValueChange: (String) -> Unit, label: String, icon: ImageVector, iconColor: Long, accentColor: Long,
    keyboardType: KeyboardType, isPassword: Boolean, enabled: Boolean, composer: Composer, changed: Int, default: Int,
) = composer.call {
    // Bits 4 to 8 cover iconColor through enabled. A defaulted icon colour is the theme primary
    // and a defaulted accent is the theme accent. value, onValueChange, label and icon are always
    // used as passed.
    ModernInputFieldKt(
        value, onValueChange, label, icon, default.pick(4, asColor(iconColor), AppTheme.AppColors.primary),
        default.pick(5, asColor(accentColor), AppTheme.AppColors.accent), default.pick(6, keyboardType, KeyboardType.Text),
        default.pick(7, isPassword, false), default.pick(8, enabled, true),
    )
}

/** `AppColors` values as the decompiled Java reads them (their getters are `getX-0d7_KjU`). */
@JvmField val titleText: Long = AppTheme.AppColors.titleText.value.toLong()
/**
 * These fields are read once, when the file's class is initialised. They are fixed packed
 * snapshots of the theme colours, not live lookups.
 */
@JvmField val neutral: Long = AppTheme.AppColors.neutral.value.toLong()
@JvmField val promoCode: Long = AppTheme.AppColors.promoCode.value.toLong()

/** The app's own composables whose compiled names carry a `-` for a `Color` or `Dp` parameter. */
fun SkeletonBox(width: Float, modifier: Modifier?, color: Long, height: Float, composer: Composer, changed: Int, default: Int) =
    composer.call { bids.SkeletonBox(Dp(width), default.pick(1, modifier, Modifier), default.pick(2, asColor(color), com.dorvatec.sattamatka.ui.theme.AppColors.Skeleton), Dp(height)) }

/**
 * This form takes no default mask, so every argument, including delayMillis and visible, is used
 * as given.
 */
fun activityGridCard(title: String, subtitle: String, icon: ImageVector, iconTint: Long, onClick: () -> Unit, delayMillis: Int, visible: Boolean, composer: Composer, changed: Int) =
    composer.call { bids.ActivityGridCard(title, subtitle, icon, asColor(iconTint), onClick, delayMillis, visible) }

/**
 * Only iconRes (bit 0) and icon (bit 1) can default, both to null. A mask with both bits set
 * passes no icon at all.
 */
fun contactOptionItem(iconRes: Int?, icon: ImageVector?, color: Long, title: String?, subtitle: String, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.call { app.ui.actions.ContactOptionItem(default.pick(0, iconRes, null), default.pick(1, icon, null), asColor(color), title, subtitle, onClick) }

// Top bars, button colours and theme colours of the screens' top-bar lambdas.

/** Material3 `TopAppBar(…, expandedHeight: Dp, …)`; an `expandedHeight` taken by default is `androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight`. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun TopAppBar_GHTll3U(
    title: @androidx.compose.runtime.Composable () -> Unit, modifier: Modifier?, navigationIcon: (@androidx.compose.runtime.Composable () -> Unit)?, actions: (@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit)?,
    expandedHeight: Float, windowInsets: androidx.compose.foundation.layout.WindowInsets?, colors: androidx.compose.material3.TopAppBarColors?, scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior?,
    composer: Composer, changed: Int, default: Int,
) = composer.call {
    // Bits 1 to 7 cover modifier through scrollBehavior; title is always the caller's. A missing
    // navigationIcon or actions slot becomes an empty lambda. A defaulted expandedHeight,
    // windowInsets or colors takes the TopAppBarDefaults value.
    androidx.compose.material3.TopAppBar(
        title, default.pick(1, modifier, Modifier), default.pick(2, navigationIcon, {}), default.pick(3, actions, {}),
        default.pick(4, Dp(expandedHeight), androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight), default.pick(5, windowInsets, androidx.compose.material3.TopAppBarDefaults.windowInsets),
        default.pick(6, colors, androidx.compose.material3.TopAppBarDefaults.topAppBarColors()), default.pick(7, scrollBehavior, null),
    )
}

/** `androidx.compose.material3.TopAppBarDefaults.topAppBarColors(container, scrolledContainer, navigationIcon, title, actionIcon)`. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun topAppBarColors_zjMxDiM(
    containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
    actionIconContentColor: Long, composer: Composer, changed: Int, default: Int,
): androidx.compose.material3.TopAppBarColors = composer.call {
    // The library's default colours are built first. Any colour left to its default keeps the
    // library's own value while the others are replaced.
    val d = androidx.compose.material3.TopAppBarDefaults.topAppBarColors()
    androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
        default.pick(0, asColor(containerColor), d.containerColor), default.pick(1, asColor(scrolledContainerColor), d.scrolledContainerColor),
        default.pick(2, asColor(navigationIconContentColor), d.navigationIconContentColor), default.pick(3, asColor(titleContentColor), d.titleContentColor),
        default.pick(4, asColor(actionIconContentColor), d.actionIconContentColor),
    )
}

/** `androidx.compose.material3.ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent)`. */
fun buttonColors_ro_MJ88(
    containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
    composer: Composer, changed: Int, default: Int,
): androidx.compose.material3.ButtonColors = composer.call {
    // Same pattern as the top-bar colours: each masked colour falls back to the matching field of
    // a default ButtonColors.
    val d = androidx.compose.material3.ButtonDefaults.buttonColors()
    androidx.compose.material3.ButtonDefaults.buttonColors(
        default.pick(0, asColor(containerColor), d.containerColor), default.pick(1, asColor(contentColor), d.contentColor),
        default.pick(2, asColor(disabledContainerColor), d.disabledContainerColor), default.pick(3, asColor(disabledContentColor), d.disabledContentColor),
    )
}

/** A class that implements `@androidx.compose.runtime.Composable () -> Unit` has no `Function2` bridge: it is called through its own type. */
fun CloseIconButton(onClick: () -> Unit): (Composer, Int) -> Unit = { c, _ -> c.call { app.funds.ui.CloseIconButton(onClick)() } }

/**
 * Like CloseIconButton, this builds the composable from onBack and invokes it inside the supplied
 * Composer. The Int argument is ignored.
 */
fun NavigationIconButton(onBack: () -> Unit): (Composer, Int) -> Unit = { c, _ -> c.call { ui.screens.wins.NavigationIconButton(onBack)() } }

/**
 * Packed snapshots of the theme colours that the top bars use.
 */
@JvmField val primary: Long = AppTheme.AppColors.primary.value.toLong()
@JvmField val accent: Long = AppTheme.AppColors.accent.value.toLong()
@JvmField val error: Long = AppTheme.AppColors.error.value.toLong()
@JvmField val background: Long = AppTheme.AppColors.background.value.toLong()
@JvmField val headerBackground: Long = AppTheme.AppColors.headerBackground.value.toLong()
@JvmField val topBar: Long = AppTheme.AppColors.topBar.value.toLong()

/**
 * Returns a two-argument function that a Java-style caller can pass as a composable slot. The
 * header is built from gameName again each time the slot runs.
 */
fun JackpotBetHeader(gameName: String): (Composer, Int) -> Unit = { c, _ -> c.call { app.jackpot.ui.JackpotBetHeader(gameName)() } }

fun SlotHeaderContent(subtitle: String): (Composer, Int) -> Unit = { c, _ -> c.call { app.starline.SlotHeaderContent(subtitle)() } }

/**
 * For the actions slot, the RowScope arrives as the first argument and becomes the receiver of the
 * app's actions lambda.
 */
fun TopBarActionsLambda(viewModel: com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel, isLoading: Boolean): (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit =
    { scope, c, _ -> c.call { with(app.notice.ui.TopBarActionsLambda(viewModel, isLoading)) { scope.invoke() } } }

/**
 * size is the raw Dp value used for all four corners.
 */
fun RoundedCornerShape_0680j_4(size: Float): androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(Dp(size))

/** `CardDefaults.cardColors(container, content, disabledContainer, disabledContent)`. */
fun cardColors_ro_MJ88(
    containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
    composer: Composer, changed: Int, default: Int,
): androidx.compose.material3.CardColors = composer.call {
    // Each masked colour falls back to the matching field of a default CardColors.
    val d = androidx.compose.material3.CardDefaults.cardColors()
    androidx.compose.material3.CardDefaults.cardColors(
        default.pick(0, asColor(containerColor), d.containerColor), default.pick(1, asColor(contentColor), d.contentColor),
        default.pick(2, asColor(disabledContainerColor), d.disabledContainerColor), default.pick(3, asColor(disabledContentColor), d.disabledContentColor),
    )
}

/** `CardDefaults.cardElevation(…)`: all defaults, only the resting elevation, or all six given (the masks callers pass). */
fun cardElevation_aqJV_2Y(
    defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, hoveredElevation: Float, draggedElevation: Float,
    disabledElevation: Float, composer: Composer, changed: Int, default: Int,
): androidx.compose.material3.CardElevation = composer.call {
    // The mask selects one of three calls. 0x3f has all six bits set and gives the library
    // defaults. 0x3e has every bit but bit 0, so only defaultElevation is passed; mask 0x3e with
    // 1f gives cardElevation(defaultElevation = 1.dp). Any other mask passes all six values, even
    // those it marks as defaulted.
    when {
        default and 0x3f == 0x3f -> androidx.compose.material3.CardDefaults.cardElevation()
        default and 0x3e == 0x3e -> androidx.compose.material3.CardDefaults.cardElevation(defaultElevation = Dp(defaultElevation))
        else -> androidx.compose.material3.CardDefaults.cardElevation(
            Dp(defaultElevation), Dp(pressedElevation), Dp(focusedElevation), Dp(hoveredElevation), Dp(draggedElevation), Dp(disabledElevation),
        )
    }
}

// Forms added for app/ui/bid/BidPanelRenderer (the referral stat card; the support contact card,
// which the decompiled Java names ContactOptionItem).
fun StatCard(modifier: Modifier, value: String, label: String, valueColor: Long, composer: Composer, changed: Int) =
    composer.call { app.referral.ui.StatCard(modifier, value, label, asColor(valueColor)) }

/**
 * Unpacks the Long colour and hands every argument to the app's ContactCard; there is no default
 * mask.
 */
fun ContactOptionItem(icon: androidx.compose.ui.graphics.painter.Painter, iconColor: Long, name: String, onClick: () -> Any?, composer: Composer, changed: Int) =
    composer.call { app.ui.contact.ContactCard(icon, asColor(iconColor), name, onClick) }

// Forms for the starline history tabs (SangamTabContent default).
/** Material3's `Tab` with a text slot (`Tab-wqdebIU`); `text`/`icon` are the decompiled composable lambdas. */
@Suppress("UNCHECKED_CAST")
fun Tab_wqdebIU(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: Function2<Composer, Int, Unit>?, icon: Function2<Composer, Int, Unit>?,
    selectedContentColor: Long, unselectedContentColor: Long, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
) = composer.call {
    // The selected colour is resolved first because it also serves as the default unselected
    // colour. With bits 6 and 7 both set, both colours become LocalContentColor.current.
    val selectedColor = default.pick(6, asColor(selectedContentColor), LocalContentColor.current)
    // text and icon arrive as two-argument functions and are cast to composable lambdas, which
    // share that shape at run time. A null or defaulted slot stays null.
    androidx.compose.material3.Tab(
        selected, onClick, default.pick(2, modifier, Modifier), default.pick(3, enabled, true), default.pick<Any?>(4, text, null) as (@androidx.compose.runtime.Composable () -> Unit)?,
        default.pick<Any?>(5, icon, null) as (@androidx.compose.runtime.Composable () -> Unit)?, selectedColor, default.pick(7, asColor(unselectedContentColor), selectedColor), default.pick(8, interactionSource, null),
    )
}
