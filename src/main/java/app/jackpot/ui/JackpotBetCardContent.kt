/*
 * Lays out one jackpot bet as a padded column: a header row with the market name and a status
 * colored by its value, then lines for bet type, number, amount with potential win, and the
 * formatted bet date. It only reads the JackpotBet it is given and holds no state.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import util.DateFormatter
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.domain.model.JackpotBet

/** Content of a jackpot bet history card. */
@Composable
fun JackpotBetCardContent(bet: JackpotBet) {
    Column(modifier = Modifier.padding(12.dp).fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(bet.marketName, fontWeight = FontWeight.Bold)
            // Status matching is exact and case-sensitive: "WON" is green, "LOST" is red, and any
            // other value, such as a pending status or a lower-case "won", falls to orange.
            Text(
                bet.status,
                color = when (bet.status) {
                    "WON" -> Color.Green
                    "LOST" -> Color.Red
                    else -> Color(0xFFFFA500)
                },
                fontWeight = FontWeight.Bold
            )
        }
        Text(stringResource(R.string.jackpot_my_bet_type, bet.betTypeDisplay))
        Text(stringResource(R.string.jackpot_my_bet_number, bet.betNumber))
        // Amount and potential win are passed as text, so they appear exactly as their toString
        // gives them, with no number formatting applied.
        Text(
            stringResource(R.string.jackpot_my_bet_amount_win, bet.betAmount.toString(), bet.potentialWin.toString())
        )
        // The label and the date are joined here, so the colon and space sit outside the
        // translated resource.
        Text(
            "${stringResource(R.string.jackpot_my_bet_date)}: ${DateFormatter.format(bet.betDate)}",
            style = MaterialTheme.typography.labelSmall
        )
    }
}
