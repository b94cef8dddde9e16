/*
 * Renders one market's result chart as a weekly table that scrolls both ways, and pages in more
 * records as the user nears the end. ChartScreen collects the view model's state, watches the
 * shared list state and asks the view model for the next page. ChartContent groups the flat entry
 * list into one row per week, newest first, and TableRow lays out a date cell followed by seven
 * DayCell slots. Each DayCell works out a two-character Jodi, decides whether to highlight it and
 * stacks the panna digits on either side. The column widths in TableHeaderRow, TableRow and
 * ChartContent must agree so that the headers line up over the cells.
 */
package app.chart

import dates.DateFormatHolder
import app.ui.components.AppScreenContainer
import com.dorvatec.sattamatka.ui.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import java.time.LocalDate

/**
 * Entry composable for the chart; the view model comes from Hilt unless a caller passes one.
 * onPlayClick gets the market id and name read from state at click time, so it uses whatever state
 * is current then.
 */
@Composable
fun ChartScreen(
    onBack: () -> Unit,
    onPlayClick: (Long, String) -> Unit,
    viewModel: ChartViewModel = hiltViewModel()
) {
    // The State object is kept alongside the delegated value because ChartSurfaceContent and
    // ChartContentLambda are handed the State itself rather than a snapshot.
    val uiState = viewModel.uiState.collectAsState()
    // Delegated read used for the paging flags and the lambdas below; reading it here makes
    // ChartScreen recompose on every state change.
    val state by uiState
    // Hoisted here so that the load-more check and the LazyColumn inside ChartContent share one
    // scroll position.
    val chartListState = rememberLazyListState()

    // derivedStateOf reads layout info on every scroll frame but notifies readers only when the
    // Boolean result flips.
    val shouldLoadMore by remember {
        derivedStateOf {
            // With no visible items this falls back to index 0.
            val lastVisible = chartListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val total = chartListState.layoutInfo.totalItemsCount
            // True once the last visible index is within five of the item count, and that count
            // includes the loading and end footer rows. Example: with 20 items and index 15
            // visible, 15 >= 15 holds and loading starts; with only 3 items, 0 >= -2 holds at
            // once, so a short first page asks for more straight away.
            lastVisible >= total - 5 && total > 0
        }
    }
    // Keyed on the flag and the page loaded, so this reruns when a page arrives. If the user stays
    // near the end after a page arrives, the next page is requested; a failed load is not retried.
    LaunchedEffect(shouldLoadMore, state.currentPage) {
        // The two state checks block a second request while one is in flight, and block any
        // request once the last page is known.
        if (shouldLoadMore && !state.isLoadingMore && !state.hasReachedEnd) {
            viewModel.loadMore()
        }
    }

    // ChartContentLambda returns a function that is invoked below with empty padding, so the
    // padding the container hands in is discarded.
    AppScreenContainer(null) { _ ->
        Column(Modifier.fillMaxSize()) {
            ChartSurfaceContent(
                onBackClick = onBack,
                uiState   = uiState
            )
            // Loading, error, empty or the weekly table, with pull to refresh over the table.
            ChartContentLambda(viewModel, uiState, listState = chartListState, items = {
                ChartContent(
                    entries        = state.entries,
                    marketName     = state.marketName,
                    onPlayClick    = { onPlayClick(state.marketId, state.marketName) },
                    listState      = chartListState,
                    isLoadingMore  = state.isLoadingMore,
                    hasReachedEnd  = state.hasReachedEnd
                )
            })(PaddingValues())
        }
    }
}

/* ─── Loading ────────────────────────────────────────────────────────── */

@Composable
internal fun LoadingState() {
    // Full-screen centred spinner inside an 80dp tinted circle, with the localized loading and
    // please-wait texts stacked below it.
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier.size(80.dp).clip(CircleShape)
                    .background(Brush.radialGradient(listOf(
                        AppTheme.AppColors.primary.copy(0.15f),
                        AppTheme.AppColors.primary.copy(0.05f)
                    ))),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier    = Modifier.size(50.dp),
                    color       = AppTheme.AppColors.primary,
                    strokeWidth = 3.dp
                )
            }
            Spacer(Modifier.height(20.dp))
            Text(stringResource(R.string.common_loading), style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold, color = AppTheme.AppColors.textPrimary)
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.common_please_wait), style = MaterialTheme.typography.bodySmall,
                color = AppTheme.AppColors.textSecondary)
        }
    }
}

/* ─── Error ──────────────────────────────────────────────────────────── */

@Composable
internal fun ErrorState(message: String, onRetry: () -> Unit) {
    // Centred error panel that shows the given message under a fixed localized title and calls
    // onRetry from its button; the 32dp padding keeps long messages off the screen edges.
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        Column(
            modifier            = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier.size(80.dp).clip(CircleShape)
                    .background(AppTheme.AppColors.error.copy(0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Default.ErrorOutline, null, Modifier.size(40.dp),
                    tint = AppTheme.AppColors.error)
            }
            Spacer(Modifier.height(20.dp))
            Text(stringResource(R.string.common_something_went_wrong),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold, color = AppTheme.AppColors.textPrimary)
            Spacer(Modifier.height(8.dp))
            Text(message, style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center, color = AppTheme.AppColors.textSecondary)
            Spacer(Modifier.height(24.dp))
            Button(onClick = onRetry,
                modifier = Modifier.height(44.dp), shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(AppTheme.AppColors.primary)) {
                Icon(Icons.Default.Refresh, null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp)); Text(stringResource(R.string.common_try_again))
            }
        }
    }
}

/* ─── Empty ──────────────────────────────────────────────────────────── */

@Composable
internal fun EmptyState(name: String) {
    // Placeholder for a market with no records; name is formatted into the description string.
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        Column(
            modifier            = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier.size(80.dp).clip(CircleShape)
                    .background(AppTheme.AppColors.textMuted.copy(0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Default.Inbox, null, Modifier.size(40.dp),
                    tint = AppTheme.AppColors.textMuted)
            }
            Spacer(Modifier.height(20.dp))
            Text(stringResource(R.string.chart_no_records),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold, color = AppTheme.AppColors.textPrimary)
            Spacer(Modifier.height(8.dp))
            Text(stringResource(R.string.chart_no_records_desc, name),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center, color = AppTheme.AppColors.textSecondary)
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.chart_check_later),
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Medium,
                color = AppTheme.AppColors.textMuted)
        }
    }
}

/* ─── Chart content ──────────────────────────────────────────────────── */

@Composable
internal fun ChartContent(
    entries: List<ChartEntry>,
    marketName: String,
    onPlayClick: () -> Unit,
    listState: LazyListState,
    isLoadingMore: Boolean,
    hasReachedEnd: Boolean
) {
    // Group the entries into weeks keyed by their Monday, one slot per weekday
    val groups = remember(entries) {
        // Recomputed only when the entries list changes by equality, not on each recomposition or
        // scroll.
        buildList {
            // Maps each week's Monday to that week's entries keyed by ISO weekday number, so every
            // date from Monday to Sunday lands in the same row.
            val weekMap = mutableMapOf<LocalDate, MutableMap<Int, ChartEntry>>()
            // LocalDate.parse expects ISO yyyy-MM-dd; an entry whose date fails to parse is
            // dropped and the rest of the chart still builds.
            entries.forEach { e ->
                val date = try { LocalDate.parse(e.date) } catch (_: Exception) { return@forEach }
                val dow  = date.dayOfWeek.value   // 1=Mon … 7=Sun
                // Steps back dow - 1 days: a Wednesday has dow 3, so two days back gives its
                // Monday, and a Monday steps back zero.
                val monday = date.minusDays((dow - 1).toLong())
                // Two entries with the same date overwrite each other, so the later one in the
                // list wins.
                weekMap.getOrPut(monday) { mutableMapOf() }[dow] = e
            }
            val formatter = DateFormatHolder.dateFormatter()
            weekMap
                .entries
                .sortedByDescending { it.key }          // newest week first
                .forEach { (monday, dayMap) ->
                    val weekEnd   = DateFormatHolder.endOfWeek(monday)
                    // The label is split over three lines so that it fits the narrow 81dp date
                    // column.
                    val dateRange = "${monday.format(formatter)}\nto\n${weekEnd.format(formatter)}"
                    // Weekdays with no entry stay null, which DayCell draws as an empty bordered
                    // box.
                    add(WeekRow(
                        mondayDate       = monday,
                        dateRangeLabel   = dateRange,
                        mondayEntry      = dayMap[1],
                        tuesdayEntry     = dayMap[2],
                        wednesdayEntry   = dayMap[3],
                        thursdayEntry    = dayMap[4],
                        fridayEntry      = dayMap[5],
                        saturdayEntry    = dayMap[6],
                        sundayEntry      = dayMap[7]
                    ))
                }
        }
    }

    // Horizontal scroll for the wide table
    val horizontalScroll = rememberScrollState()

    // The white background fills the whole area behind the header and the table.
    Column(
        modifier            = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ── Header ────────────────────────────────────────────────────────────
        ScreenHeader(marketName, entries.size.toLong(), onPlayClick)

        // ── Table header + scrollable rows ───────────────────────────────────
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFE0E0E0))
        )

        // weight(1f) gives the table all the height left after the header, and the horizontal
        // scroll lets the fixed-width table run past narrow screens.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .horizontalScroll(horizontalScroll),
            contentAlignment = Alignment.TopStart
        ) {
            // 445dp is the 81dp date column plus seven 52dp day columns (81 + 7 × 52 = 445), so it
            // must change together with the widths in TableHeaderRow and TableRow. The header sits
            // outside the LazyColumn, so it stays fixed vertically but scrolls sideways with the
            // rows.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(445.dp)
            ) {
                // Column header: Date + MON…SUN
                TableHeaderRow()

                // Rows
                LazyColumn(
                    modifier            = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state               = listState,
                    contentPadding      = PaddingValues(bottom = 16.dp)
                ) {
                    // Each Monday was a map key upstream, so these keys are unique as LazyColumn
                    // requires, and existing rows keep their identity when new pages are appended.
                    items(groups, key = { it.mondayDate }) { week ->
                        TableRow(week)
                    }

                    // Footer shown while the next page loads; it also counts toward
                    // totalItemsCount, which the load-more check reads.
                    if (isLoadingMore) {
                        item {
                            Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) {
                                CircularProgressIndicator(
                                    Modifier.size(24.dp), AppTheme.AppColors.primary, strokeWidth = 2.dp
                                )
                            }
                        }
                    }
                    // Shown once the view model reports no further pages; both footers appear
                    // together if both flags are set.
                    if (hasReachedEnd) {
                        item {
                            Row(Modifier.fillMaxWidth().padding(16.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically) {
                                Icon(Icons.Default.CheckCircle, null, Modifier.size(14.dp),
                                    tint = AppTheme.AppColors.resultBg)
                                Spacer(Modifier.width(6.dp))
                                Text(stringResource(R.string.chart_all_records_loaded),
                                    style = MaterialTheme.typography.bodySmall,
                                    color = AppTheme.AppColors.textMuted)
                            }
                        }
                    }
                }
            }
        }
    }
}

/* ─── Screen header (market name + PLAY NOW button) ──────────────────── */

@Composable
private fun ScreenHeader(marketName: String, entryCount: Long, onPlayClick: () -> Unit) {
    // Header block with the uppercased market name as the title, a description line built from the
    // name, and a pill-shaped play button wired to onPlayClick.
    Column(
        modifier            = Modifier
            .fillMaxWidth()
            .background(androidx.compose.ui.graphics.Color(0xFFFAFAFA))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text       = "${marketName.uppercase()} PANEL CHART",
            fontSize   = 18.sp,
            fontWeight = FontWeight.ExtraBold,
            color      = AppTheme.AppColors.primary,
            textAlign  = androidx.compose.ui.text.style.TextAlign.Center
        )

        Spacer(Modifier.height(4.dp))

        Text(
            text       = "$marketName Panel Chart Record Book 2026. Live results, fast updates, daily Jodi and Panel record.",
            fontSize   = 11.sp,
            color      = AppTheme.AppColors.textSecondary,
            textAlign  = androidx.compose.ui.text.style.TextAlign.Center,
            lineHeight = 14.sp,
            modifier   = Modifier.padding(horizontal = 8.dp)
        )

        Spacer(Modifier.height(10.dp))

        Button(
            onClick        = onPlayClick,
            modifier       = Modifier
                .height(34.dp)
                .shadow(2.dp, RoundedCornerShape(20.dp)),
            shape          = RoundedCornerShape(20.dp),
            colors         = ButtonDefaults.buttonColors(AppTheme.AppColors.primary),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 6.dp)
        ) {
            Icon(Icons.Default.PlayArrow, null, Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
            // The localized string is formatted with the market name first and then uppercased as
            // a whole.
            Text(
                text       = stringResource(R.string.chart_play_now_market, marketName).uppercase(),
                fontSize   = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/* ─── Table header row ───────────────────────────────────────────────── */

@Composable
internal fun TableHeaderRow() {
    // Header cells use the same 81dp and 52dp widths as TableRow so that labels sit over their
    // columns; each cell draws its own 0.5dp border, so neighbouring edges add up to a 1dp line.
    Row(
        Modifier
            .fillMaxWidth()
            .background(androidx.compose.ui.graphics.Color(0xFFEAEAEA))
            .border(0.5.dp, androidx.compose.ui.graphics.Color(0xFFD0D0D0)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment     = Alignment.Top
    ) {
        // Date column header
        Box(
            Modifier
                .width(81.dp)
                .height(36.dp)
                .border(0.5.dp, androidx.compose.ui.graphics.Color(0xFFD0D0D0)),
            contentAlignment = Alignment.Center
        ) {
            Text("Date", fontSize = 11.sp, fontWeight = FontWeight.Bold,
                color = androidx.compose.ui.graphics.Color(0xFF212121))
        }

        // Day headers
        listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN").forEach { day ->
            Box(
                Modifier
                    .width(52.dp)
                    .height(36.dp)
                    .border(0.5.dp, androidx.compose.ui.graphics.Color(0xFFD0D0D0)),
                contentAlignment = Alignment.Center
            ) {
                // Labels run Monday to Sunday, matching dayMap keys 1 to 7 and the DayCell order
                // in TableRow.
                Text(day, fontSize = 10.sp, fontWeight = FontWeight.Bold,
                    color = androidx.compose.ui.graphics.Color(0xFF212121))
            }
        }
    }
}

/* ─── Single week row ────────────────────────────────────────────────── */

@Composable
internal fun TableRow(week: WeekRow) {
    // The fixed 58dp height leaves room for three 10sp panna lines and the three-line date label;
    // fillMaxHeight on each cell stretches it to this height.
    Row(
        Modifier
            .fillMaxWidth()
            .height(58.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment     = Alignment.Top
    ) {
        // Date range cell
        Box(
            Modifier
                .width(81.dp)
                .fillMaxHeight()
                .background(androidx.compose.ui.graphics.Color(0xFFF9F9F9))
                .border(0.5.dp, androidx.compose.ui.graphics.Color(0xFFD0D0D0))
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // Shows the label built in ChartContent, whose embedded line breaks give the three
            // lines.
            Text(
                text      = week.dateRangeLabel,
                fontSize  = 9.sp,
                fontWeight= FontWeight.Medium,
                color     = androidx.compose.ui.graphics.Color(0xFF666666),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                lineHeight= 11.sp
            )
        }

        // Day cells
        DayCell(week.mondayEntry,    modifier = Modifier.width(52.dp).fillMaxHeight())
        // The order must match the MON to SUN header labels, or results would show under the wrong
        // day.
        DayCell(week.tuesdayEntry,   modifier = Modifier.width(52.dp).fillMaxHeight())
        DayCell(week.wednesdayEntry, modifier = Modifier.width(52.dp).fillMaxHeight())
        DayCell(week.thursdayEntry,  modifier = Modifier.width(52.dp).fillMaxHeight())
        DayCell(week.fridayEntry,    modifier = Modifier.width(52.dp).fillMaxHeight())
        DayCell(week.saturdayEntry,  modifier = Modifier.width(52.dp).fillMaxHeight())
        DayCell(week.sundayEntry,    modifier = Modifier.width(52.dp).fillMaxHeight())
    }
}

/* ─── Single day cell ────────────────────────────────────────────────── */
/**
 * Shows one day's result: the open panna digits stacked on the left, the
 * Jodi in the centre and the close panna digits stacked on the right.
 *
 * A Jodi made of two identical digits, or of two digits five apart
 * (e.g. 27 or 72), gets a highlighted background and a red Jodi.
 */
@Composable
internal fun DayCell(
    entry   : ChartEntry?,
    modifier: Modifier
) {
    // Derive the effective Jodi: prefer the Jodi field; fall back to building
    // it from the open/close single digits when Jodi is absent.
    val jodi = remember(entry) {
        // The result is "" for a missing entry, the jodi field as given when it is present (even
        // if empty), and otherwise a value built from the open and close digits.
        when {
            entry == null -> ""
            else -> entry.jodi ?: run {
                // Build from open + close digits
                val o = entry.openDigit?.toString() ?: ""
                // Each digit becomes a string, and a missing one becomes empty here and then "*"
                // below.
                val c = entry.closeDigit?.toString() ?: ""
                when {
                    // The Jodi is blank only when both digits are missing: open 4 with no close
                    // gives "4*", and close 7 alone gives "*7".
                    o.isEmpty() && c.isEmpty() -> ""
                    else -> "${o.ifEmpty { "*" }}${c.ifEmpty { "*" }}"
                }
            }
        }
    }

    // A Jodi of two identical digits, or of two digits that are five apart,
    // is highlighted; a Jodi with a "*" placeholder never is.
    val isHighlightedJodi = remember(jodi) {
        // Only two-character Jodis are tested, so "", "123" or any other length is never
        // highlighted.
        if (jodi.length == 2) {
            val d1 = jodi[0]; val d2 = jodi[1]
            if (d1 != '*' && d2 != '*') {
                // Equal characters are accepted before the digit range check, so for example "44"
                // is highlighted.
                if (d1 == d2) {
                    true
                } else {
                    // Subtracting '0' gives the digit value, and non-digit characters fall outside
                    // 0..9 and fail the test below.
                    val a = d1 - '0'
                    val b = d2 - '0'
                    // Adding five modulo 10 pairs each digit with its partner: for "27", (2 + 5) %
                    // 10 = 7 matches; for "83", the second clause gives (3 + 5) % 10 = 8; "12"
                    // fails both.
                    if (a in 0..9 && b in 0..9) {
                        (a + 5) % 10 == b || (b + 5) % 10 == a
                    } else false
                }
            } else false
        } else false
    }

    // Panna digits: first three characters of each panna, blank when missing
    val openPannaRaw = entry?.openPatti ?: ""
    // A missing panna becomes an empty string, so the lookups below fall back to blanks.
    val closePannaRaw = entry?.closePatti ?: ""
    // Each slot holds one character: a short panna such as "12" shows "1", "2" and a space, and
    // characters past the third are not shown.
    val oP1 = openPannaRaw.getOrNull(0)?.toString() ?: " "
    val oP2 = openPannaRaw.getOrNull(1)?.toString() ?: " "
    val oP3 = openPannaRaw.getOrNull(2)?.toString() ?: " "
    val cP1 = closePannaRaw.getOrNull(0)?.toString() ?: " "
    val cP2 = closePannaRaw.getOrNull(1)?.toString() ?: " "
    val cP3 = closePannaRaw.getOrNull(2)?.toString() ?: " "

    // A highlighted Jodi gets a pale red cell and a red number; otherwise the cell is white and
    // the number black.
    val cellBg     = if (isHighlightedJodi) androidx.compose.ui.graphics.Color(0xFFFFF0F0) else androidx.compose.ui.graphics.Color.White
    val jodiColor  = if (isHighlightedJodi) androidx.compose.ui.graphics.Color(0xFFD32F2F) else androidx.compose.ui.graphics.Color.Black
    val pannaColor = androidx.compose.ui.graphics.Color(0xFF757575)

    // The caller's modifier supplies the 52dp width and the full row height, and the background
    // and border are added on top of it.
    Box(
        modifier         = modifier
            .background(cellBg)
            .border(0.5.dp, androidx.compose.ui.graphics.Color(0xFFD0D0D0)),
        contentAlignment = Alignment.Center
    ) {
        // Returning from the Box lambda leaves the cell with no content, but the border and white
        // background from its modifier are still drawn.
        if (entry == null) {
            // Empty cell — just blank with border
            return@Box
        }

        // Inside the 52dp cell, 2dp padding on each side leaves 48dp, which the weights 1 : 1.2 :
        // 1 split into 15dp, 18dp and 15dp, so the Jodi gets the widest slot.
        Row(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Open panna (3 digits vertical)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The open panna reads top to bottom starting from its first character.
                Text(oP1, fontSize = 9.sp, fontWeight = FontWeight.Normal, color = pannaColor, lineHeight = 10.sp)
                Text(oP2, fontSize = 9.sp, fontWeight = FontWeight.Normal, color = pannaColor, lineHeight = 10.sp)
                Text(oP3, fontSize = 9.sp, fontWeight = FontWeight.Normal, color = pannaColor, lineHeight = 10.sp)
            }

            // JODI (center, largest text)
            Text(
                text       = jodi,
                fontSize   = 13.sp,
                fontWeight = FontWeight.Bold,
                color      = jodiColor,
                textAlign  = androidx.compose.ui.text.style.TextAlign.Center,
                modifier   = Modifier.weight(1.2f)
            )

            // Close panna (3 digits vertical)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The close panna is stacked the same way, to the right of the Jodi.
                Text(cP1, fontSize = 9.sp, fontWeight = FontWeight.Normal, color = pannaColor, lineHeight = 10.sp)
                Text(cP2, fontSize = 9.sp, fontWeight = FontWeight.Normal, color = pannaColor, lineHeight = 10.sp)
                Text(cP3, fontSize = 9.sp, fontWeight = FontWeight.Normal, color = pannaColor, lineHeight = 10.sp)
            }
        }
    }
}
