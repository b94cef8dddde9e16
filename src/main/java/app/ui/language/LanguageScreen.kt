/*
 * Builds the language-choice screen: a scrolling column with a gold-accented banner, three cards
 * for Hindi, Marathi and English, and a full-width continue button. The highlighted card comes
 * from the view model's languageStateFlow, collected as Compose state, so each new emission
 * recomposes the cards and animates their colours. LanguageOptionCard holds no state of its own:
 * it receives isSelected and a click callback and derives its highlight colours from that flag.
 * Pressing continue passes the context and the current language value to the view model, then
 * calls onContinue.
 */
package app.ui.language

import android.content.res.Configuration
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppScreenContainer
import com.dorvatec.sattamatka.ui.theme.AppTheme
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel


/**
 * Renders the whole screen from one collected value, selectedLang, and makes the view model call
 * only when the continue button is pressed.
 */
@Composable
fun LanguageScreen(
    viewModel: LanguageViewModel,
    onContinue: () -> Unit
) {
    // Uses state flow exposed by ViewModel to keep UI state in sync.
    val selectedLang by viewModel.languageStateFlow.collectAsState()
    // The context is read here, during composition, because LocalContext.current is a composable
    // read and cannot be called inside the button's onClick lambda.
    val context     = LocalContext.current
    // Remembered so the scroll offset survives recomposition, for example when a card highlight
    // changes while the user is scrolled down in landscape.
    val scrollState = rememberScrollState()

    // ─────────────────────────────────────────────────────────────────────────
    AppScreenContainer(contentPadding = null) {
        // The modifier order matters: verticalScroll comes before padding, so the 40dp bottom
        // padding belongs to the scrolled content and appears only after the button, rather than
        // as a fixed gap at the bottom of the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.AppColors.primary)
                .verticalScroll(scrollState)
                .padding(bottom = 40.dp)
        ) {

            // ── Hero banner ──────────────────────────────────────────────────
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) 140.dp else 200.dp
                    )
                    .drawBehind {
                        // Golden radial glow
                        drawCircle(
                            color  = AppTheme.AppColors.gold.copy(alpha = 0.08f),
                            radius = size.minDimension * 0.8f,
                            center = Offset(size.width / 2f, size.height / 2f)
                        )
                        // Bottom accent line
                        drawLine(
                            brush = androidx.compose.ui.graphics.Brush.horizontalGradient(
                                listOf(
                                    AppTheme.AppColors.primary,
                                    AppTheme.AppColors.gold,
                                    AppTheme.AppColors.primary
                                )
                            ),
                            start       = Offset(0f, size.height - 2f),
                            end         = Offset(size.width, size.height - 2f),
                            strokeWidth = 5f
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // The banner behind this column is 140dp tall in landscape and 200dp otherwise.
                // Its glow radius is 0.8 of the shorter side. A 1080 by 525 px banner gets a 420
                // px radius, which is more than half the height, so the faint circle reaches past
                // the banner's top and bottom. The bottom line is drawn 2 px above the bottom
                // edge. Its 5 px stroke therefore spans from 4.5 px above the edge to 0.5 px below
                // it. Its primary-gold-primary gradient fades into the primary background at both
                // ends.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Small top gap so the title sits slightly below the banner's vertical centre.
                    Spacer(modifier = Modifier.height(8.dp))
                    // Copies headlineSmall and overrides only weight, size and letter spacing, so
                    // the theme's font family and line height still apply.
                    Text(
                        text  = "SATTA MATKA",
                        style = MaterialTheme.typography.headlineSmall.copy(
                            fontWeight    = FontWeight.Black,
                            fontSize      = 28.sp,
                            letterSpacing = 2.sp
                        ),
                        color = AppTheme.AppColors.gold
                    )
                    // The tagline uses onPrimary at 70% alpha so it reads as secondary to the gold
                    // title on the primary background.
                    Text(
                        text  = "Play Like a Pro",
                        color = AppTheme.AppColors.onPrimary.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // ── Content Area ────────────────────────────────────────────────────
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 20.dp)
            ) {

                // This gap separates the banner's accent line from the heading.
                Spacer(modifier = Modifier.height(24.dp))

                // "Select Language" heading
                Text(
                    text  = "Select Language",
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize   = 22.sp
                    ),
                    color = AppTheme.AppColors.textSecondary
                )
                // This line repeats the heading prompt in Devanagari for the two Indian languages
                // on offer.
                Text(
                    text  = "भाषा निवडा · भाषा चुनें",
                    color = AppTheme.AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )

                // Each card is highlighted by comparing selectedLang with a fixed code: "hi", "mr"
                // or "en". The three comparisons exclude each other, so at most one card is
                // highlighted. Any other value, such as "fr", leaves all three unhighlighted.
                Spacer(modifier = Modifier.height(20.dp))

                // ── 3 Language Titans ────────────────────────────────────────

                // 1. HINDI
                LanguageOptionCard(
                    title       = "Hindi",
                    description = "हिन्दी में खेलें",
                    badge       = "हिंदी",
                    isSelected  = selectedLang == "hi",
                    onClick     = { }
                )

                // Fixed 12dp gaps between cards keep them evenly stacked regardless of content
                // height.
                Spacer(modifier = Modifier.height(12.dp))

                // 2. MARATHI
                LanguageOptionCard(
                    title       = "Marathi",
                    description = "मराठीत खेळा",
                    badge       = "मराठी",
                    isSelected  = selectedLang == "mr",
                    onClick     = { }
                )

                // Same 12dp gap before the last card.
                Spacer(modifier = Modifier.height(12.dp))

                // 3. ENGLISH
                LanguageOptionCard(
                    title       = "English",
                    description = "Play in English",
                    badge       = "ENGLISH",
                    isSelected  = selectedLang == "en",
                    onClick     = { }
                )

                // ── CONTINUE BUTTON ──────────────────────────────────────────
                Spacer(modifier = Modifier.height(24.dp))

                // Inside onClick, selectedLang is read through its state delegate when the click
                // happens, so the value passed is the latest collected one. selectLanguage runs
                // before onContinue so the view model receives the choice before the caller moves
                // on.
                Button(
                    onClick = {
                        viewModel.selectLanguage(context,  selectedLang)
                        onContinue()

                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(28.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.AppColors.gold
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 6.dp
                    )
                ) {
                    // Tinted with the primary colour so the icon contrasts with the gold
                    // container. Its content description is what accessibility services announce
                    // for the button.
                    Icon(
                        imageVector = Icons.Default.Done,
                        contentDescription = "Continue",
                        tint = AppTheme.AppColors.primary
                    )

                    // Horizontal gap between icon and label, inside the button's row content.
                    Spacer(modifier = Modifier.width(8.dp))

                    // The label uses the same primary colour as the icon, so both stand out
                    // against the gold container.
                    Text(
                        text = "CONTINUE",
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            letterSpacing = 1.sp
                        ),
                        color = AppTheme.AppColors.primary
                    )
                }
            }

        }
    }
}

// ═════════════════════════════════════════════════════════════════════════════
//  LANGUAGE OPTION CARD
//  Reusable card — used for all three language options
// ═════════════════════════════════════════════════════════════════════════════
@Composable
fun LanguageOptionCard(
    description: String,
    title:       String,
    badge:       String,
    isSelected:  Boolean,
    onClick:     () -> Unit
) {
    // Animated border + background colors
    val bgColor by animateColorAsState(
        targetValue = if (isSelected) Color(0xFFFFF0F2) else Color.White,
        animationSpec = tween(300, easing = FastOutSlowInEasing),
        label = "bgColor"
    )

    // Every colour in this card uses the same 300ms FastOutSlowIn tween, so when isSelected flips,
    // background, border, title and badge all change together. Each label only names the animation
    // for tooling.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) AppTheme.AppColors.primary else Color(0xFFE5E5EA),
        animationSpec = tween(300, easing = FastOutSlowInEasing),
        label = "borderColor"
    )

    // The title takes the primary colour when selected and the normal text colour otherwise. The
    // description below is not animated.
    val titleColor by animateColorAsState(
        targetValue = if (isSelected) AppTheme.AppColors.primary else AppTheme.AppColors.textPrimary,
        animationSpec = tween(300, easing = FastOutSlowInEasing),
        label = "textColor"
    )

    // When selected, the badge tile uses primary at 15% alpha, a tint that stays light enough for
    // the primary-coloured badge text to read on it.
    val badgeBgColor by animateColorAsState(
        targetValue = if (isSelected) AppTheme.AppColors.primary.copy(alpha = 0.15f)
        else Color(0xFFF2F2F7),
        animationSpec = tween(300, easing = FastOutSlowInEasing),
        label = "badgeBgColor"
    )

    // Badge text switches between primary and the secondary text colour to match the tile behind
    // it.
    val badgeTextColor by animateColorAsState(
        targetValue = if (isSelected) AppTheme.AppColors.primary else AppTheme.AppColors.textSecondary,
        animationSpec = tween(300, easing = FastOutSlowInEasing),
        label = "badgeTextColor"
    )

    // Clip comes before background so the fill follows the 18dp rounded corners, and the border is
    // drawn with the same shape. Clickable is placed before padding, so the whole card, padding
    // included, is the touch target and its ripple stays inside the clip. The border width jumps
    // between 1dp and 2dp at once; only its colour animates.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(bgColor)
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(18.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 18.dp)
    ) {
        // SpaceBetween pushes the badge-and-text group to the left edge and the selection circle
        // to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // ── LEFT: Language badge + title + description ──────────────────
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A fixed 48dp square keeps all three badge tiles the same size whatever their
                // text.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(badgeBgColor),
                    contentAlignment = Alignment.Center
                ) {
                    // The badge text is centred by the box's contentAlignment and takes its colour
                    // from the animated badgeTextColor.
                    Text(
                        text       = badge,
                        color      = badgeTextColor,
                        fontSize   = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // Stacks title over description, vertically centred against the badge by the
                // parent row.
                Column {

                    // titleMedium is copied with only weight and size overridden, so other
                    // typography settings come from the theme.
                    Text(
                        text  = title,
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.Bold,
                            fontSize   = 18.sp
                        ),
                        color = titleColor
                    )

                    // A 2dp gap keeps the title and description visually paired.
                    Spacer(modifier = Modifier.height(2.dp))

                    // The description stays in the secondary text colour whether or not the card
                    // is selected.
                    Text(
                        text  = description,
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppTheme.AppColors.textSecondary
                    )
                }
            }

            // ── RIGHT: Selection indicator, checkmark if selected ───────────
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        if (isSelected) AppTheme.AppColors.primary else Color.Transparent,
                        CircleShape
                    )
                    .border(
                        1.5.dp,
                        if (isSelected) Color.Transparent else Color(0xFFC7C7CC),
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The indicator circle switches instantly, without animation. When selected it is
                // filled with primary and has a transparent ring. Otherwise it is transparent with
                // a 1.5dp grey ring. The checkmark is only composed when selected.
                if (isSelected) {
                    // A 16dp icon inside the 24dp circle leaves a 4dp margin on each side.
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Selected",
                        modifier = Modifier.size(16.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}
