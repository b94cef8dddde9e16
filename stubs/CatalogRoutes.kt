// Stand-in for the app's backend, which can't be had here: the catalogue calls (config/app,
// game/types, market/list, market/{id}, market/{id}/state, market/{id}/results,
// market/{id}/chart). Market states follow the backend's clock and the declared results.
package stubs

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import com.dorvatec.sattamatka.data.remote.dto.ChartResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketDto
import com.dorvatec.sattamatka.data.remote.dto.MarketListResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketResultDto
import com.dorvatec.sattamatka.data.remote.dto.MarketStateOnlyResponse
import com.dorvatec.sattamatka.data.remote.dto.PageInfo
import com.dorvatec.sattamatka.data.remote.dto.ResultResponse
import java.time.LocalDateTime

internal fun Router.catalogRoutes() {

    // Read before login (splash, maintenance check), so no token is needed.
    get("config/app", auth = false) { ok(state.seed.config) }

    get("game/types") { ok(state.gameTypes) }

    get("market/list") {
        ok(MarketListResponse(serverTimeIST = state.now().stamp(), markets = state.seed.markets.map { state.marketDto(it) }))
    }

    get("market/{id}") { ok(state.marketDto(market())) }

    get("market/{id}/state") {
        val m = market()
        val now = state.marketNow(m)
        ok(MarketStateOnlyResponse(m.id, m.name, m.openTime, m.closeTime, now.canBetOpen, now.canBetClose, now.marketClosed))
    }

    get("market/{id}/results") {
        val m = market()
        val r = state.results[m.id to state.today()]
        ok(ResultResponse(m.id, m.name, state.marketNow(m).resultStatus, r?.open?.let { resultDto(it, r.openAt) },
            r?.close?.let { resultDto(it, r.closeAt) }))
    }

    // One entry per day with a declared result, newest first; fromDate/toDate (yyyy-MM-dd) bound it.
    get("market/{id}/chart") {
        val m = market()
        val from = dateOf(query("fromDate"))
        val to = dateOf(query("toDate"))
        val days = state.results.filterKeys { (id, date) -> id == m.id && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to)) }
            .filterValues { it.open != null }
            .toSortedMap(compareByDescending { it.second })
        val entries = days.map { (key, r) ->
            val open = r.open!!
            val close = r.close
            ChartEntry(
                date = key.second.toString(),
                openPatti = open,
                openDigit = Games.singleOf(open),
                jodi = close?.let { "${Games.singleOf(open)}${Games.singleOf(it)}" },
                closeDigit = close?.let { Games.singleOf(it) },
                closePatti = close
            )
        }
        val page = Page(entries, intQuery("page", 0), intQuery("size", 20))
        ok(ChartResponse(m.name, page.content, PageInfo(page.number, page.size, page.totalElements, page.totalPages, page.last)))
    }
}

private fun Exchange.market() = state.market(longParam("id")) ?: throw Refusal("MARKET_NOT_FOUND", "Market not found")

fun BackendState.marketDto(m: SeedMarket): MarketDto {
    val now = marketNow(m)
    val r = now.result
    return MarketDto(
        id = m.id, name = m.name, type = m.type, openTime = m.openTime, closeTime = m.closeTime,
        canBetOpen = now.canBetOpen, canBetClose = now.canBetClose, marketClosed = now.marketClosed,
        resultStatus = now.resultStatus,
        openResult = r?.open?.let { resultDto(it, r.openAt) },
        closeResult = r?.close?.let { resultDto(it, r.closeAt) }
    )
}

fun resultDto(panna: String, at: LocalDateTime?) = MarketResultDto(
    digit1 = panna[0] - '0', digit2 = panna[1] - '0', digit3 = panna[2] - '0',
    panna = panna, singleDigit = Games.singleOf(panna), declaredAt = at?.stamp()
)

/** One page (0-based) of a list; size is kept between 1 and 100. */
class Page<T>(all: List<T>, page: Int, size: Int) {
    val number = page.coerceAtLeast(0)
    val size = size.coerceIn(1, 100)
    val totalElements = all.size.toLong()
    val totalPages = (all.size + this.size - 1) / this.size
    val content: List<T> = all.drop(number * this.size).take(this.size)
    val last = (number + 1) * this.size >= all.size
}
