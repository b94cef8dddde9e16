package app.timetable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The markets' open and close times, in the order of [MarketSortComparator], with a search field
 * that narrows the list by market name.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeTableScreen(onBack: () -> Unit, viewModel: TimeTableViewModel = hiltViewModel()) {
    val state by viewModel.timeTableStateFlow.collectAsState()
    var query by rememberSaveable { mutableStateOf("") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = TimeTableComposables.titleLambda,
                navigationIcon = { IconButton(onClick = onBack, content = TimeTableComposables.backIconLambda) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface)
            )
        },
        containerColor = AppColors.background
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = TimeTableComposables.searchHintLambda,
                leadingIcon = TimeTableComposables.searchIconLambda,
                trailingIcon = {
                    if (query.isNotEmpty()) IconButton(onClick = { query = "" }, content = TimeTableComposables.clearIconLambda)
                },
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )
            val markets = state.markets.filter { it.name.contains(query.trim(), ignoreCase = true) }
            when {
                state.isLoading && state.markets.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                    CircularProgressIndicator(color = AppColors.primary)
                }
                state.error != null && state.markets.isEmpty() -> Column(
                    Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(state.error.orEmpty(), color = AppColors.textPrimary, fontSize = 14.sp)
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = viewModel::retry,
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                        content = TimeTableComposables.retryButtonLambda
                    )
                }
                markets.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                    Text("No markets found", color = AppColors.textSecondary, fontSize = 14.sp)
                }
                else -> LazyColumn(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(markets, key = { it.id }) { MarketTimeCard(it) }
                }
            }
        }
    }
}

/** One market: its name and status, then its open and close times. */
@Composable
fun MarketTimeCard(market: MarketTimeInfo) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface)
    ) {
        Column(Modifier.padding(14.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(market.name, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(
                    if (market.isActive) "Open" else "Closed",
                    color = if (market.isActive) AppColors.success else AppColors.error,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Open: ${clockTime(market.openTime)}", color = AppColors.textSecondary, fontSize = 13.sp)
                Text("Close: ${clockTime(market.closeTime)}", color = AppColors.textSecondary, fontSize = 13.sp)
            }
        }
    }
}

private val clock = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)

/** "HH:mm" as a 12-hour time ("13:05" gives "01:05 PM"); other text is shown as it is. */
private fun clockTime(time: String): String = runCatching { LocalTime.parse(time).format(clock) }.getOrDefault(time)

/** A time table top bar with the given title and the screen's back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = { IconButton(onClick = onBack, content = TimeTableComposables.backIconLambda) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface)
    )
}

/** A filter option: a chip filled with the primary colour while selected. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterOptionChip(text: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(text, fontSize = 13.sp) },
        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = AppColors.primary, selectedLabelColor = Color.White)
    )
}
