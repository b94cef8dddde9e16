/*
 * Defines the passbook's filter and status enums and the rules that apply them.
 * TransactionFilter.matches tests one entry by direction, type or status. DateFilter.range turns a
 * choice into an inclusive range of days counted from a given today. TransactionStatus.of maps
 * status text to a badge. The typealiases give these enums the other names the screen code uses.
 */
package passbook

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.domain.model.TransactionDirection
import com.dorvatec.sattamatka.domain.model.TransactionType as EntryType
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.time.LocalDate

/** The passbook's type filter (the names its parts use for it follow). */
enum class TransactionFilter(val label: String, val description: String, val icon: ImageVector) {
    ALL("All Transactions", "Every credit and debit", Icons.AutoMirrored.Filled.ReceiptLong),
    CREDIT("Credits", "Money added to your wallet", Icons.Default.ArrowDownward),
    DEBIT("Debits", "Money taken from your wallet", Icons.Default.ArrowUpward),
    DEPOSIT("Deposits", "Funds you added", Icons.Default.AccountBalanceWallet),
    WITHDRAWAL("Withdrawals", "Funds you withdrew or asked to withdraw", Icons.Default.Payments),
    PENDING("Pending", "Awaiting verification", Icons.Default.HourglassEmpty);

    /**
     * The when covers the enum exhaustively, so a new constant will not compile until it gets a
     * rule here.
     */
    fun matches(entry: PassbookEntry): Boolean = when (this) {
        ALL -> true
        CREDIT -> entry.direction == TransactionDirection.CREDIT
        DEBIT -> entry.direction == TransactionDirection.DEBIT
        DEPOSIT -> entry.type == EntryType.DEPOSIT
        // WITHDRAWAL covers the request, success and rejected types alike, so a rejected
        // withdrawal still counts under it.
        WITHDRAWAL -> entry.type == EntryType.WITHDRAW_REQUEST || entry.type == EntryType.WITHDRAW_SUCCESS ||
            entry.type == EntryType.WITHDRAW_REJECTED
        // PENDING reads the raw status text, not the type, and ignores case: "pending" and
        // "Pending" both match.
        PENDING -> entry.status.equals("PENDING", ignoreCase = true)
    }
}

/** The passbook's date filter; CUSTOM takes the range picked in the date range dialog. */
enum class DateFilter(val title: String, val subtitle: String) {
    ALL_TIME("All Time", "Every transaction"),
    TODAY("Today", "Since midnight"),
    YESTERDAY("Yesterday", "The day before today"),
    LAST_7_DAYS("Last 7 Days", "Today and the 6 days before"),
    LAST_30_DAYS("Last 30 Days", "Today and the 29 days before"),
    CUSTOM("Custom Range", "Pick a start and an end date");

    /** The days kept (both ends included), or null for every day; CUSTOM without both dates keeps all. */
    fun range(today: LocalDate, customStart: LocalDate?, customEnd: LocalDate?): ClosedRange<LocalDate>? = when (this) {
        ALL_TIME -> null
        TODAY -> today..today
        YESTERDAY -> today.minusDays(1)..today.minusDays(1)
        // The ranges include both ends. With today as day 10, LAST_7_DAYS spans days 4 to 10,
        // which is seven days, and LAST_30_DAYS likewise counts today as one of its 30.
        LAST_7_DAYS -> today.minusDays(6)..today
        LAST_30_DAYS -> today.minusDays(29)..today
        // CUSTOM orders the two picks, so a start after the end still gives an ascending range:
        // picks 12 and 5 give 5..12.
        CUSTOM -> if (customStart != null && customEnd != null) minOf(customStart, customEnd)..maxOf(customStart, customEnd) else null
    }
}

/**
 * These are aliases, not new types, so values pass between the names without conversion. The
 * domain TransactionType is imported as EntryType so it does not clash with the TransactionType
 * alias here.
 */
typealias TransactionType2 = TransactionFilter
typealias TransactionType = TransactionFilter
typealias BetValidation = DateFilter
typealias PassbookFilterMode = DateFilter

/** An entry's status as its badge shows it. */
enum class TransactionStatus(val label: String, val color: Color, val bg: Color, val icon: ImageVector) {
    SUCCESS("SUCCESS", AppColors.success, Color(0xFFE8F5E9), Icons.Default.CheckCircle),
    PENDING("PENDING", Color(0xFFB45309), Color(0xFFFFF7ED), Icons.Default.Schedule),
    FAILED("FAILED", Color(0xFFC62828), AppColors.ErrorBackground, Icons.Default.Error);

    companion object {
        /**
         * uppercase() makes the match case-insensitive. REJECTED folds into FAILED, and any other
         * text, including an empty string, counts as SUCCESS.
         */
        fun of(status: String): TransactionStatus = when (status.uppercase()) {
            "PENDING" -> PENDING
            "FAILED", "REJECTED" -> FAILED
            else -> SUCCESS
        }
    }
}
