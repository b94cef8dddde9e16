package bids

import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import java.util.Locale

// What the bid history's cards read from a bet, under the names they read it by.

/** The bet's id, the key of its card. */
val BetHistoryItem.id: Long get() = betId

/** The session the bet was played in, OPEN or CLOSE. */
val BetHistoryItem.sessionType: String get() = betType

/** The number as played. */
val BetHistoryItem.bidNumber: String? get() = numberRaw

/** When the bet was placed ("yyyy-MM-dd'T'HH:mm:ss", IST). */
val BetHistoryItem.createdAtIst: String get() = createdAt

/** The result of the bet's session is not declared yet. */
val BetHistoryItem.isPendingResult: Boolean get() = status == "PENDING"

/** The game type as words, e.g. SINGLE_PANNA gives "Single Panna". */
val BetHistoryItem.gameTypeDisplay: String
    get() = gameType.split('_').filter { it.isNotEmpty() }
        .joinToString(" ") { w -> w.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) } }
