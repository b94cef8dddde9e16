/*
 * Data classes that kotlinx.serialization decodes from the market and game-type endpoints. A list
 * answer wraps MarketDto entries, and the detail answer reuses MarketDto through a type alias. The
 * state, result and chart answers carry narrower parts of the same market. MarketResultDto is the
 * shape of every declared half, and ChartResponse pages its ChartEntry days with PageInfo.
 * Defaults let a body that omits a field still decode: a missing flag reads as false, a missing
 * status as NONE and a missing list as empty. Fields without a default must be present, or
 * decoding fails.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Answers of market/list, market/{id}, market/{id}/state, market/{id}/results,
// market/{id}/chart and game/types. Times are "HH:mm" in IST, dates "yyyy-MM-dd".

@Serializable
data class MarketListResponse(
    val serverTimeIST: String,
    val markets: List<MarketDto> = emptyList()
)

/**
 * One market with today's state. resultStatus is NONE, OPEN_DECLARED or CLOSE_DECLARED; a result
 * is null until it is declared.
 */
@Serializable
data class MarketDto(
    val id: Long,
    val name: String,
    val type: String = "REGULAR",
    val openTime: String,
    val closeTime: String,
    val canBetOpen: Boolean = false,
    val canBetClose: Boolean = false,
    val marketClosed: Boolean = false,
    val resultStatus: String = "NONE",
    val openResult: MarketResultDto? = null,
    val closeResult: MarketResultDto? = null
)

/**
 * A declared half result: the three panna digits, the panna itself and its single digit.
 */
@Serializable
data class MarketResultDto(
    val digit1: Int? = null,
    val digit2: Int? = null,
    val digit3: Int? = null,
    val panna: String? = null,
    val singleDigit: Int? = null,
    val declaredAt: String? = null
)

/** market/{id} answers the same market object as one entry of market/list. */
typealias MarketDetailResponse = MarketDto

/**
 * The betting state of one market, without its type and results.
 */
@Serializable
data class MarketStateOnlyResponse(
    val id: Long,
    val name: String,
    val openTime: String,
    val closeTime: String,
    val canBetOpen: Boolean = false,
    val canBetClose: Boolean = false,
    val marketClosed: Boolean = false
)

/**
 * Today's results of one market.
 */
@Serializable
data class ResultResponse(
    val marketId: Long,
    val marketName: String,
    val resultStatus: String = "NONE",
    val openResult: MarketResultDto? = null,
    val closeResult: MarketResultDto? = null
)

/**
 * One page of a market's result chart, newest day first.
 */
@Serializable
data class ChartResponse(
    val marketName: String,
    val results: List<ChartEntry> = emptyList(),
    val page: PageInfo = PageInfo()
)

/**
 * One day of the chart. jodi is absent while the close half is pending; the screen then builds it
 * from openDigit and closeDigit.
 */
@Serializable
data class ChartEntry(
    val date: String,
    val openPatti: String? = null,
    val openDigit: Int? = null,
    val jodi: String? = null,
    val closeDigit: Int? = null,
    val closePatti: String? = null
)

/**
 * When a chart body leaves out page, ChartResponse gets these defaults. They describe one empty
 * final page: 0 elements, 0 pages and last true, so a reader that stops on last stops at once.
 */
@Serializable
data class PageInfo(
    val number: Int = 0,
    val size: Int = 20,
    val totalElements: Long = 0,
    val totalPages: Int = 0,
    val last: Boolean = true
)

/**
 * A game type with its payout rate: id is the type code (SINGLE_DIGIT, JODI_DIGIT, ...) that picks
 * the bet screen, rate the payout per 1 staked (e.g. 9.5).
 */
@Serializable
data class GameTypeDto(
    val id: String,
    val name: String,
    val rate: Double,
    val subtitle: String = ""
)
