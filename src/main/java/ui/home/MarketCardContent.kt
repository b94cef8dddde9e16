/*
 * Draws a market card's body and wraps it for the home list. The private MarketCardContent lays
 * out three parts: a status badge in the top corner, the name, result and open/close times on the
 * left, and two round buttons on the right. MarketRowItem works out the betting state and status
 * text from a MarketState. marketCard takes those values already worked out and builds the result
 * string from two Results. Both wrappers wrap the body in a white Card that sends a tap and a long
 * press to separate callbacks, and both pass the same tap callback to each button.
 */
package ui.home

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.accent as AccentColor

/**
 * MarketCardContent extends ColumnScope, so it can only be called inside a Column, which is why
 * both callers wrap it in one. It draws an unlocked open button and a close button that locks
 * itself when isMarketOpen is false.
 */
@Composable
private fun ColumnScope.MarketCardContent(
    borderColor: Color,

    title: String,
    marketName: String,
    number: String,

    openTime: String,
    closeTime: String,

    onOpenClick: () -> Unit,
    isMarketOpen: Boolean,
    onCloseClick: () -> Unit
) {

    // The Box stacks the badge over the padded Row. The badge is aligned TopEnd and its topEnd
    // corner is 16dp, matching the callers' 16dp card shape, so it fits the card's rounded
    // top-right corner.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // TOP RIGHT TITLE BOX
        Surface(
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 10.dp
            ),
            color = borderColor,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            // The badge shows the caller's status text, such as "Open & Close", in white on
            // borderColor.
            Text(
                text = title,
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp)
            )
        }

        // MAIN CONTENT
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // LEFT SIDE
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // Kotlin's uppercase() ignores the device locale, so a name shows the same on
                // every device.
                Text(
                    marketName.uppercase(),
                    color = AccentColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 0.5.sp
                )

                // NUMBER BIG
                Text(
                    text = number,
                    color = Color(0xFF2B2B2B),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 1.sp
                )
                // This spacer sits between two 4dp spacedBy gaps, so the times row starts 4 + 2 +
                // 4 = 10dp below the number.
                Spacer(Modifier.height(2.dp))

                // BOTTOM TIME SECTION
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // OPEN LABEL
                    Text(
                        text = "Open",
                        color = Color(0xFF757575),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )

                    // OPEN TIME
                    Text(
                        text = TextResolver.resolve(openTime),
                        color = AccentColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        // Dashed Line (--)
                        modifier = Modifier.drawBehind {
                            // The drawBehind block runs at each draw pass within this Text's
                            // bounds, so the dashed line's extent follows the width of the
                            // resolved open time.
                            drawDashedLine(color = AccentColor)
                        }
                    )

                    // Together with the row's 4dp spacing on both sides, this leaves 4 + 6 + 4 =
                    // 14dp between the open time and the "Close" label.
                    Spacer(Modifier.width(6.dp))

                    // CLOSE LABEL
                    Text(
                        text = "Close",
                        color = Color(0xFF757575),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )

                    // CLOSE TIME
                    Text(
                        text = TextResolver.resolve(closeTime),
                        color = AccentColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        // Dashed Line (--)
                        modifier = Modifier.drawBehind {
                            // This dashed line uses the same color and sizing rule as the open
                            // time's line, here sized to the close time text.
                            drawDashedLine(color = AccentColor)
                        }
                    )
                }
            }



            // RIGHT SIDE BUTTONS

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(top = 8.dp)
            ) {

                // OPEN BUTTON
                Surface(
                    onClick = onOpenClick,
                    shape = CircleShape,
                    color = AccentColor,
                    shadowElevation = 2.dp,
                    modifier = Modifier.size(46.dp)
                ) {
                    // The open button always shows the play icon and always calls onOpenClick,
                    // whatever isMarketOpen is.
                    MarketCardIcon(true)
                }

                // CLOSE BUTTON (LOCKS IF CLOSED)
                Surface(
                    onClick = remember(isMarketOpen, onCloseClick) {
                        { if (isMarketOpen) onCloseClick() }
                    },
                    shape = CircleShape,
                    color = if (isMarketOpen) Color(0xFF20B15A) else Color(0xFFBDBDBD),
                    shadowElevation = if(isMarketOpen) 2.dp else 0.dp,
                    modifier = Modifier.size(46.dp)
                ) {
                    // The close button's click lambda above is remembered with isMarketOpen and
                    // onCloseClick as keys, so a change to either builds a new one. While closed,
                    // the Surface still takes taps but the lambda drops them, and the button turns
                    // grey with a lock icon and no shadow.
                    MarketCardIcon(isMarketOpen)
                }
            }

        }

    }

}

/**
 * One market of the home list. A tap on the card or its buttons plays the market (the close
 * button only while bets are taken); a long press opens its chart.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun MarketRowItem(market: com.dorvatec.sattamatka.domain.model.MarketState, onClick: () -> Unit, onLongClick: () -> Unit) {
    // Betting counts as open only if the market is not closed and at least one session takes bets.
    // For example, marketClosed=false, canBetOpen=false and canBetClose=true gives true.
    val bettingOpen = !market.marketClosed && (market.canBetOpen || market.canBetClose)
    // The branch order decides the badge text. A closed market wins even if its bet flags are set,
    // and when neither flag is set the text falls through to "Result Pending".
    val status = when {
        market.marketClosed -> "Market closed for today"
        // Both flags must be checked before either alone, or a market taking both bets would show
        // only "Open".
        market.canBetOpen && market.canBetClose -> "Open & Close"
        market.canBetOpen -> "Open"
        market.canBetClose -> "Close"
        else -> "Result Pending"
    }
    // A tap on the card calls onClick and a long press calls onLongClick. A tap on an inner button
    // goes to that button's own Surface handler instead.
    androidx.compose.material3.Card(
        modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick),
        shape = RoundedCornerShape(16.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // This Column provides the ColumnScope that MarketCardContent needs.
        androidx.compose.foundation.layout.Column {
            // A green border marks open betting; otherwise the accent color is used. onClick goes
            // to both buttons, so the close button plays the market too, but only while betting is
            // open.
            MarketCardContent(
                borderColor = if (bettingOpen) Color(0xFF20B15A) else AccentColor,
                title = status,
                marketName = market.name,
                number = formatMarketResult(market),
                openTime = market.openTime,
                closeTime = market.closeTime,
                onOpenClick = onClick,
                isMarketOpen = bettingOpen,
                onCloseClick = onClick,
            )
        }
    }
}

/**
 * One market's card by its parts (ItemContentLambda kind 3): the status badge over the name, the
 * result (stars for what is not declared) and the times. A tap plays, a long press opens the chart.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun marketCard(
    name: String, bettingOpen: Boolean, openTime: String, closeTime: String, status: String, resultStatus: String,
    openResult: com.dorvatec.sattamatka.domain.model.Result?, closeResult: com.dorvatec.sattamatka.domain.model.Result?,
    onPlay: () -> Unit, onChart: () -> Unit,
) {
    // Each missing part becomes stars. For example, an open Result with panna 123 and singleDigit
    // 6 and a null closeResult give "123-6*-***", and two null Results give "***-**-***".
    val number = "${openResult?.panna ?: "***"}-${openResult?.singleDigit ?: "*"}${closeResult?.singleDigit ?: "*"}-${closeResult?.panna ?: "***"}"
    // A tap plays the market and a long press opens its chart, like MarketRowItem with onPlay and
    // onChart.
    androidx.compose.material3.Card(
        modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onPlay, onLongClick = onChart),
        shape = RoundedCornerShape(16.dp),
        colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // This Column provides the ColumnScope that MarketCardContent needs.
        androidx.compose.foundation.layout.Column {
            // The arguments follow the parameter order: the badge shows status, bettingOpen sets
            // the lock, and onPlay serves both buttons.
            MarketCardContent(if (bettingOpen) Color(0xFF20B15A) else AccentColor, status, name, number, openTime, closeTime, onPlay, bettingOpen, onPlay)
        }
    }
}
