// Stand-in for the app's backend, which can't be had here: the user's own data (user/profile,
// wallet/balance, wallet/transactions), computed from the wallet and its booked transactions.
package stubs

import com.dorvatec.sattamatka.data.remote.dto.PassbookItemDto
import com.dorvatec.sattamatka.data.remote.dto.PassbookResponse
import com.dorvatec.sattamatka.data.remote.dto.ProfileResponse
import com.dorvatec.sattamatka.data.remote.dto.WalletBalanceResponse

internal fun Router.walletRoutes() {

    get("user/profile") { ok(ProfileResponse(user.id, user.fullName, user.mobile, user.balance)) }

    get("wallet/balance") { ok(WalletBalanceResponse(user.balance)) }

    // Newest first; from/to (yyyy-MM-dd, inclusive) and type (BET, WIN, BONUS, DEPOSIT, WITHDRAW,
    // ADJUSTMENT; absent or ALL for every type) filter the list before paging.
    get("wallet/transactions") {
        val from = dateOf(query("from"))
        val to = dateOf(query("to"))
        val type = query("type")?.uppercase()?.takeIf { it.isNotBlank() && it != "ALL" }
        val mine = state.txns.asReversed().filter { t ->
            val day = t.createdAt.toLocalDate()
            t.userId == user.id && (type == null || t.type == type) &&
                (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
        }
        val page = Page(mine, intQuery("page", 0), intQuery("size", 20))
        ok(PassbookResponse(
            content = page.content.map { PassbookItemDto(it.id, it.type, it.direction, it.amount, it.balanceAfter, it.status, it.note, it.marketName, it.createdAt.stamp()) },
            page = page.number, size = page.size, totalElements = page.totalElements, totalPages = page.totalPages, last = page.last
        ))
    }
}
