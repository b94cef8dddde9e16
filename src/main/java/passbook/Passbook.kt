/*
 * Draws the passbook screen in Compose. passbookScreen collects the view model's uiState and keeps
 * the type filter, date filter, custom range, sheet flags and selected entry in remembered state.
 * A LaunchedEffect pushes every filter change to applyFilters. The filter sheets and the range
 * picker write back into those same remembered values, which restarts that effect. The smaller
 * composables draw the summary card, chips, day headers, entry cards, detail rows, and the empty,
 * end and loading placeholders.
 */
package passbook

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.paging.BidHistoryGroupMap
import app.ui.components.typed
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.domain.model.TransactionDirection
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import common.formatAmount
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/** The inner dashboard route `passbook`. */
@Composable
fun PassbookRoute(navController: NavHostController) = passbookScreen(navController)

/**
 * The passbook: today's totals, the type and date filters, the entries grouped by day
 * with the next page fetched as the list runs short or reaches its end, and an entry's details.
 * The filters narrow the pages loaded, on the device.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun passbookScreen(navController: NavController, viewModel: PassbookViewModel = hiltViewModel()) {
    // This keeps the State object as well as its value, because PassbookAutoLoadCoroutine below
    // receives the State itself next to a snapshot of the items.
    val state = viewModel.uiState.collectAsState()
    // This is the snapshot for this composition; lambdas built here capture the values as they
    // were when the lambda was created.
    val uiState = state.value
    // TransactionType2 and BetValidation are aliases of TransactionFilter and DateFilter. These
    // remembered values survive recomposition but start over when the screen leaves composition.
    val txFilter = remember { mutableStateOf(TransactionType2.ALL) }
    val dateFilter = remember { mutableStateOf(BetValidation.ALL_TIME) }
    // customStart and customEnd stay null until the picker sets them; while either is null,
    // dateLabel shows the plain filter title.
    val customStart = remember { mutableStateOf<LocalDate?>(null) }
    val customEnd = remember { mutableStateOf<LocalDate?>(null) }
    val showTypeSheet = remember { mutableStateOf(false) }
    val showDateSheet = remember { mutableStateOf(false) }
    val showPicker = remember { mutableStateOf(false) }
    // A non-null entry opens its detail sheet at the end of this function, and dismissing that
    // sheet sets this back to null.
    val selected = remember { mutableStateOf<PassbookEntry?>(null) }

    // The effect is keyed on all four filter values, so any change cancels the running call and
    // starts applyFilters again with the new set. The first composition runs it once with ALL and
    // ALL_TIME.
    LaunchedEffect(txFilter.value, dateFilter.value, customStart.value, customEnd.value) {
        viewModel.applyFilters(txFilter.value, dateFilter.value, customStart.value, customEnd.value)
    }
    // Tops a short (filtered) list up with further pages.
    LaunchedEffect(
        uiState.items.size, uiState.viewState,
        block = PassbookAutoLoadCoroutine(uiState.items, viewModel, state, null) as suspend CoroutineScope.() -> Unit
    )

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        // The summary card sits above the chips and outside the pull-to-refresh box, so it stays
        // in place while the entries scroll.
        todaySummary(uiState)
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Both chips take weight 1f, so they split the row width equally after the 10 dp gap.
            filterDropdownChip(txFilter.value.label, txFilter.value.icon, { showTypeSheet.value = true }, Modifier.weight(1f))
            // The date chip shows the picked range as "dd MMM - dd MMM" only for CUSTOM with both
            // ends set; otherwise it shows the filter's title.
            filterDropdownChip(
                dateLabel(dateFilter.value, customStart.value, customEnd.value), Icons.Default.CalendarToday,
                { showDateSheet.value = true }, Modifier.weight(1f)
            )
        }
        // The refresh callback here and the two paging callbacks below are PassbookActionLambda
        // instances that differ only in the index 0, 1 or 2 they are built with. The spinner
        // follows isRefreshing from the view model state.
        PullToRefreshBox(
            isRefreshing = uiState.isRefreshing,
            onRefresh = PassbookActionLambda(viewModel, 0) as () -> Unit,
            modifier = Modifier.fillMaxSize()
        ) {
            val viewState = uiState.viewState
            // A first load means the Idle state or a Loading flagged fullScreen; any other Loading
            // keeps the list on screen.
            val firstLoad = viewState is BidHistoryGroupMap.Idle || (viewState is BidHistoryGroupMap.Loading && viewState.fullScreen)
            // The skeleton appears only while there are no items and a first load is pending. If
            // items are already present, even a full-screen Loading keeps the list. An empty list
            // after loading falls through to the LazyColumn with filterEmpty true.
            if (uiState.items.isEmpty() && firstLoad) {
                skeletonLoader()
            } else {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp)) {
                    // groupedTransactions feeds both filterEmpty and groups, so the empty flag
                    // follows the grouped map rather than items; items can be non-empty while this
                    // map is empty.
                    PassbookListContent(
                        filterEmpty = uiState.groupedTransactions.isEmpty(),
                        groups = uiState.groupedTransactions,
                        itemContent = { selected.value = it as PassbookEntry },
                        paginationState = viewState,
                        onPrevious = PassbookActionLambda(viewModel, 1) as () -> Unit,
                        onNext = PassbookActionLambda(viewModel, 2) as () -> Unit,
                    )
                }
            }
        }
    }

    // Each sheet and the dialog is gated by its own flag. Each sheet's content receives its flag's
    // MutableState, so it can close itself as well as through onDismissRequest.
    if (showTypeSheet.value) {
        ModalBottomSheet(onDismissRequest = { showTypeSheet.value = false }, containerColor = Color.White) {
            // Handing txFilter itself instead of a callback lets a pick write straight into a
            // value that keys the applyFilters effect above.
            TransactionFilterSheet(txFilter, showTypeSheet)
        }
    }
    if (showDateSheet.value) {
        ModalBottomSheet(onDismissRequest = { showDateSheet.value = false }, containerColor = Color.White) {
            // The unchecked cast passes the Boolean flag as MutableState<Any?>.
            // DateRangeSheetContent returns a function, which is then applied to the sheet's
            // ColumnScope.
            DateRangeSheetContent(dateFilter, showPicker, showDateSheet as MutableState<Any?>)(this)
        }
    }
    // The picker state is remembered inside this branch, so it is dropped when the dialog closes,
    // and each opening starts from the picker's defaults.
    if (showPicker.value) {
        val pickerState = rememberDateRangePickerState()
        // The confirm button receives the picker state and every value it may set: customStart,
        // customEnd, dateFilter and showPicker.
        DatePickerDialog(
            onDismissRequest = { showPicker.value = false },
            confirmButton = composableLambdaInstance(
                -1399911312, true, DateRangePickerButtonLambda(pickerState, customStart, customEnd, dateFilter, showPicker)
            ).typed(),
            dismissButton = { TextButton(onClick = { showPicker.value = false }, content = PassbookComposables.cancelButtonLambda) },
        ) { DateRangePickerContent(pickerState)(this) }
    }
    // The let block runs only for a non-null entry. The sheet's onDismiss clears the selection,
    // which removes the sheet on the next composition.
    selected.value?.let { entry -> transactionDetailSheet(entry) { selected.value = null } }
}

/**
 * Locale.ENGLISH keeps month abbreviations in English whatever the device locale.
 * DateTimeFormatter is immutable, so this one instance is shared.
 */
private val shortDay = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)

/**
 * CUSTOM with both dates gives "dd MMM - dd MMM". CUSTOM with a date missing, or any other filter,
 * gives the title, for example "Last 7 Days".
 */
private fun dateLabel(filter: DateFilter, start: LocalDate?, end: LocalDate?): String =
    if (filter == DateFilter.CUSTOM && start != null && end != null) "${start.format(shortDay)} - ${end.format(shortDay)}"
    else filter.title

/** Today's credits, debits and their difference. */
@Composable
private fun todaySummary(uiState: PassbookUiState) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.primary)
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // Credit and debit always carry fixed "+" and "-" signs in front of formatAmount; only
            // net change picks its sign.
            summaryFigure("Today's Credit", "+₹${formatAmount(uiState.todayCredit)}")
            summaryFigure("Today's Debit", "-₹${formatAmount(uiState.todayDebit)}")
            // Net change gets its sign separately and formats the absolute value. So -250 shows as
            // "-₹" plus formatAmount(250), with no doubled minus, and zero shows with "+".
            summaryFigure("Net Change", (if (uiState.netChange < 0) "-" else "+") + "₹${formatAmount(Math.abs(uiState.netChange))}")
        }
    }
}

@Composable
private fun summaryFigure(label: String, value: String) {
    Column {
        // The label is white at 75% alpha, so the bold value below it stands out on the
        // primary-coloured card.
        Text(label, color = Color.White.copy(alpha = 0.75f), fontSize = 10.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(2.dp))
        Text(value, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Black)
    }
}

/** A filter's chip: its icon and current choice; a tap opens its sheet. */
@Composable
fun filterDropdownChip(text: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // A height of 38 dp with a corner radius of 19 dp (half the height) gives the chip a pill
    // shape.
    Surface(
        onClick = onClick,
        modifier = modifier.height(38.dp),
        shape = RoundedCornerShape(19.dp),
        color = Color.White,
        border = BorderStroke(1.dp, AppColors.border)
    ) {
        Box(contentAlignment = Alignment.Center) { FilterDropdownChip(icon, text) }
    }
}

/** The header of one day's entries. */
@Composable
fun dateSectionHeader(label: String, count: Int) {
    Row(
        Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.ExtraBold)
        // The singular is used only for exactly one: 0 gives "0 items" and 2 gives "2 items".
        Text(if (count == 1) "1 item" else "$count items", color = Color.Gray, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

/** One entry: its type, what it concerns, its time, its signed amount and (unless settled) its status. */
@Composable
fun transactionCard(entry: PassbookEntry, index: Int, onClick: () -> Unit) {
    // Any direction other than CREDIT is drawn as a debit: red tint, up arrow and "-" sign.
    val credit = entry.direction == TransactionDirection.CREDIT
    val tint = if (credit) AppColors.success else AppColors.error
    // TransactionStatus.of maps the raw status text. Unknown values count as SUCCESS, so they show
    // the balance line instead of a badge.
    val status = TransactionStatus.of(entry.status)
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, AppColors.border)
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(40.dp).clip(CircleShape).background(tint.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // A down arrow marks credits and an up arrow marks debits, in the same tint as the
                // amount.
                Icon(if (credit) Icons.Default.ArrowDownward else Icons.Default.ArrowUpward, null, Modifier.size(20.dp), tint = tint)
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(entry.type.label, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                // The one-line subtitle uses the first non-null of market name, note and category;
                // longer text is cut with an ellipsis.
                Text(
                    entry.marketName ?: entry.note ?: entry.category, color = AppColors.textSecondary, fontSize = 11.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                // timeOf falls back to the raw stamp when it is not ISO local date-time text.
                Text(timeOf(entry.createdAtIst), color = AppColors.textMuted, fontSize = 10.sp)
            }
            Spacer(Modifier.width(8.dp))
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    "${if (credit) "+" else "-"}₹${formatAmount(entry.amount)}",
                    color = tint, fontSize = 15.sp, fontWeight = FontWeight.Black
                )
                // Settled entries show the balance after them instead of a badge, and show nothing
                // there when balanceAfter is null.
                if (status != TransactionStatus.SUCCESS) {
                    Surface(color = status.bg, shape = RoundedCornerShape(6.dp)) { TxStatusBadge(status) }
                } else {
                    entry.balanceAfter?.let { Text("Bal ₹${formatAmount(it)}", color = AppColors.textMuted, fontSize = 10.sp) }
                }
            }
        }
    }
}

/**
 * A stamp whose time part is 14:05 becomes "02:05 PM". Any parse failure returns the stamp
 * unchanged, so a malformed value still shows something.
 */
private fun timeOf(stamp: String): String =
    runCatching { LocalDateTime.parse(stamp).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)) }.getOrDefault(stamp)

/** The detail sheet of one entry. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun transactionDetailSheet(entry: PassbookEntry, onDismiss: () -> Unit) {
    val credit = entry.direction == TransactionDirection.CREDIT
    // skipPartiallyExpanded opens the sheet fully expanded, never at the half-height stop.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White
    ) {
        // remarks falls back to "-" when there is no note. The sign and colour follow the same
        // CREDIT test as the card.
        TransactionDetailSheet(
            typeLabel = entry.type.label,
            category = entry.category,
            remarks = entry.note ?: "-",
            entry = entry,
            status = TransactionStatus.of(entry.status),
            context = LocalContext.current,
            onClose = onDismiss,
            amountPrefix = if (credit) "+" else "-",
            amountColor = if (credit) AppColors.success else AppColors.error,
        )
    }
}

/** A label and its value, on one line of the detail sheet. */
@Composable
fun PBDetailRow(label: String, value: String) {
    // Top alignment keeps the label on the first line when a long value wraps. The weighted value
    // takes the remaining width and aligns right.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.Top) {
        Text(label, color = AppColors.textSecondary, fontSize = 12.sp)
        Spacer(Modifier.width(16.dp))
        Text(
            value, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.End, modifier = Modifier.weight(1f)
        )
    }
    // The divider is emitted into the caller's layout after the Row, so each detail row brings its
    // own separator.
    HorizontalDivider(color = AppColors.divider)
}

/** The entry's id, with a button that copies it to the clipboard. */
@Composable
fun PBDetailRowCopyable(id: String, context: Context) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Transaction ID", color = AppColors.textSecondary, fontSize = 12.sp)
        // The weighted spacer pushes the id and the copy button to the right edge.
        Spacer(Modifier.weight(1f))
        Text(id, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        IconButton(onClick = { copyToClipboard(context, id) }, modifier = Modifier.size(32.dp)) {
            Icon(Icons.Default.ContentCopy, "Copy", Modifier.size(16.dp), tint = AppColors.primary)
        }
    }
    HorizontalDivider(color = AppColors.divider)
}

private fun copyToClipboard(context: Context, text: String) {
    // CLIPBOARD_SERVICE gives a ClipboardManager, which is what the cast expects.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip's label is "Transaction ID" and its text is the id alone.
    clipboard.setPrimaryClip(ClipData.newPlainText("Transaction ID", text))
    // The toast confirms the copy, because nothing on screen changes when it happens.
    Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
}

/** Shown when the (filtered) list has no entries. */
@Composable
fun passbookEmptyState(txFilter: TransactionFilter, dateFilter: DateFilter) {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 48.dp, horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.AutoMirrored.Filled.ReceiptLong, null, Modifier.size(48.dp), tint = AppColors.textMuted)
        Spacer(Modifier.height(12.dp))
        Text("No transactions found", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        // The generic line appears only when both filters are at their widest. Otherwise the text
        // names both, for example "Nothing matches Credits for Today".
        Text(
            if (txFilter == TransactionFilter.ALL && dateFilter == DateFilter.ALL_TIME) "Your wallet activity will show up here"
            else "Nothing matches ${txFilter.label} for ${dateFilter.title}",
            color = AppColors.textSecondary, fontSize = 12.sp, textAlign = TextAlign.Center
        )
    }
}

/** The footer once the last page is loaded. */
@Composable
fun endOfListIndicator() {
    Text(
        "No more transactions", color = AppColors.textMuted, fontSize = 11.sp, textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    )
}

/** Placeholder rows while the first page loads. */
@Composable
fun skeletonLoader() {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Six fixed rows of 68 dp stand in for entries; the count does not depend on any data.
        repeat(6) {
            Box(Modifier.fillMaxWidth().height(68.dp).clip(RoundedCornerShape(14.dp)).background(AppColors.Skeleton))
        }
    }
}

/**
 * The passbook's list under its pull to refresh: the day groups with their entries (a tap hands
 * the entry to [onSelect]), or the empty row while [isEmpty], and the paging row, whose retries
 * are [onRetry] (first page) and [onRetryPagination] (next page).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun passbookContent(
    groups: Map<*, *>,
    viewState: BidHistoryGroupMap,
    onRetry: () -> Unit,
    onSelect: (Any?) -> Unit,
    onRetryPagination: () -> Unit,
    isEmpty: Boolean
) {
    // This is the same list setup as inside passbookScreen. The cast of groups to Map<String,
    // List<Any>> is unchecked, so key and value types are not verified here.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp)) {
        PassbookListContent(
            filterEmpty = isEmpty,
            groups = groups as Map<String, List<Any>>,
            itemContent = onSelect,
            paginationState = viewState,
            onPrevious = onRetry,
            onNext = onRetryPagination,
        )
    }
}

/** The pending notice of [transactionType] (PendingNoticeCard) on its own, for callers outside a Column. */
@Composable
fun pendingNoticeCard(transactionType: String) {
    Column { PendingNoticeCard(transactionType) }
}

/** An amber warning strip with [message], in PendingNoticeCard's colours. */
@Composable
fun pendingWarningBanner(message: String) {
    // The background with its rounded shape comes before the padding, so the 12 dp padding sits
    // inside the coloured strip.
    Row(
        Modifier.fillMaxWidth().background(Color(0xFFFEF3C7), RoundedCornerShape(10.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services read only the message
        // text.
        Icon(Icons.Default.Warning, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(0xFFD97706))
        Spacer(Modifier.width(10.dp))
        Text(message, color = Color(0xFF92400E), fontSize = 12.sp)
    }
}
