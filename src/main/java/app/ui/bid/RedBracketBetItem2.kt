/*
 * Renders one lazy-list item for a bracket bet form. It shows a checkbox row that toggles whether
 * the bid covers all brackets, and a bordered field that opens a dropdown for choosing a single
 * jodi, shown only while that flag is off. Displayed values are read from betState. Taps are
 * handed to handler objects built around the view model, so nothing here writes bet data directly.
 * The only state this item owns is the dropdown's open or closed flag, which it also passes to the
 * menu content.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketMenuContent
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketState
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketMenuContent
import app.ui.bid.BidInputHandler
import app.ui.bid.RedBracketClickAction

/**
 * Both constructor values stay fixed for the life of the instance, and the composable reads
 * betState directly on every composition.
 */
class RedBracketBetItem2(
    private val viewModel: RedBracketViewModel,
    private val betState: RedBracketState
){

    /**
     * Declared as an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item block; the body never uses the receiver.
     */
    @Composable
    fun LazyItemScope.invoke() {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.AppColors.cardBackground)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // All brackets checkbox
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick =
                        remember(viewModel) { RedBracketClickAction(viewModel, 3) }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The checkbox and the surrounding row have separate handlers. Tapping the box
                // calls BidInputHandler, built with 0, with the new Boolean. Tapping elsewhere on
                // the row calls RedBracketClickAction, built with 3. Both are remembered with
                // viewModel as the key, so the same instance is reused across recompositions until
                // the view model changes.
                Checkbox(
                    checked = betState.bidAllBrackets,
                    onCheckedChange = remember(viewModel) { BidInputHandler(viewModel, 0) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color(0xFFD81B60)
                    )
                )

                Spacer(modifier = Modifier.width(8.dp))

                Column {
                    Text(
                        text = "BID ON ALL BRACKETS",
                        fontWeight = FontWeight.Bold,
                        color = AppTheme.AppColors.textPrimary,
                        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "Place bets on all 20 Red Jodis",
                        color = AppTheme.AppColors.textSecondary,
                        style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                    )
                }
            }

            // Red jodi dropdown
            if (!betState.bidAllBrackets) {
                // This whole branch is composed only while bidAllBrackets is false. Checking the
                // all-brackets box removes the picker along with its remembered expanded flag, so
                // when the picker reappears it starts closed.
                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = "Select Bracket",
                    fontWeight = FontWeight.Medium,
                    color = AppTheme.AppColors.textPrimary,
                    style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Local UI flag kept with remember rather than rememberSaveable, so it is not
                // restored after a configuration change.
                val dropdownExpanded = remember { mutableStateOf(false) }

                // The whole 50dp pill is the click target for opening the menu. Its key-less
                // remembered lambda captures only dropdownExpanded, which stays the same object
                // while this branch remains composed.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .border(1.dp, Color(0xFFD81B60), RoundedCornerShape(24.dp))
                        .clickable(onClick =
                            remember {
                                { dropdownExpanded.value = true }
                            }
                        )
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // A blank selection, such as "" or "  ", shows the placeholder "Choose Jodi";
                    // any other value is shown as stored.
                    val selectedText = betState.selectedJodi.ifBlank { "Choose Jodi" }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The same blank test picks the color: the placeholder is drawn in the
                        // secondary color at 60% alpha, and a real selection in the primary text
                        // color.
                        Text(
                            text = selectedText,
                            fontWeight = FontWeight.SemiBold,
                            color = if (betState.selectedJodi.isBlank())
                                AppTheme.AppColors.textSecondary.copy(alpha = 0.6f)
                            else AppTheme.AppColors.textPrimary,
                            style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                        )
                        // Down-arrow marker, pushed to the right edge by SpaceBetween.
                        Text(
                            text = "\u25bc",
                            fontSize = 10.sp,
                            color = Color(0xFFD81B60)
                        )
                    }

                    // Anchored inside the Box, so the menu opens from the pill at 90% of the
                    // available width. Dismissing it only resets the local flag and leaves the
                    // selection unchanged.
                    DropdownMenu(
                        expanded = dropdownExpanded.value,
                        onDismissRequest = remember {
                            { dropdownExpanded.value = false }
                        },
                        modifier = Modifier.fillMaxWidth(0.9f)
                    ) {
                        // Gets the view model and the same expanded state object that the pill
                        // sets to true.
                        RedBracketMenuContent(viewModel, dropdownExpanded)
                    }
                }
            }
        }
    }

}
