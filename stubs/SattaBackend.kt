// Stand-in for the app's backend, which can't be had here: a MockWebServer on 127.0.0.1 whose
// Dispatcher answers the calls of app.network.SattaApiService from in-memory state (BackendState,
// seeded from stubs/seed.json), in the JSON shapes of the app's DTOs wrapped in ApiEnvelope.
// Tests and the start command drive it through the Kotlin API below (see stubs/README.md).
package stubs

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.remote.dto.NoticeDto
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime

class SattaBackend(seed: Seed = Seed.load()) {

    /** All users, sessions, wallets, bets and results; read it freely, change it through the methods below. */
    val state = BackendState(seed)

    private val server = MockWebServer()
    private val log = mutableListOf<String>()
    private val router = Router().apply {
        authRoutes()
        catalogRoutes()
        walletRoutes()
        betRoutes()
        sangamRoutes()
        fundsRoutes()
        jackpotRoutes()
        starlineRoutes()
        pushRoutes()
        referralRoutes()
    }

    /** Starts listening on 127.0.0.1 (by default on the app's base_url port) and returns the base URL, ending in "/". */
    fun start(port: Int = 8080): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return baseUrl
    }

    val baseUrl: String get() = server.url("/").toString()

    fun shutdown() = server.shutdown()

    // ---- for tests: time -----------------------------------------------------------------------

    /** Freezes the backend's clock at this IST date and time (market states follow it). */
    fun setTime(dateTime: LocalDateTime) = locked { state.clock = Clock.fixed(dateTime.atZone(IST).toInstant(), IST) }

    fun useSystemTime() = locked { state.clock = Clock.system(IST) }

    /** Offers one more game type on game/types. */
    fun addGameType(type: GameTypeDto) = locked { state.gameTypes += type }

    // ---- for tests: users, sessions, wallets ---------------------------------------------------

    fun addUser(fullName: String, mobile: String, password: String, balance: Double = 0.0): Long =
        locked { state.addUser(fullName, mobile, password, balance).id }

    fun user(mobile: String): User? = locked { state.userByMobile(mobile) }

    fun balanceOf(mobile: String): Double = locked { need(mobile).balance }

    /** Sets the wallet to this amount, booked as an ADJUSTMENT so the passbook still adds up. */
    fun setBalance(mobile: String, amount: Double) = locked {
        val u = need(mobile)
        if (amount != u.balance) state.move(u, "ADJUSTMENT", amount - u.balance, "Balance set by a test")
    }

    fun blockUser(mobile: String, blocked: Boolean = true) = locked { need(mobile).blocked = blocked }

    /** A fresh session token for this user, as auth/login would hand out. */
    fun loginAs(mobile: String): String = locked { newSession(state, need(mobile)) }

    /** Drops every session: each later authenticated call gets HTTP 401. */
    fun forgetSessions() = locked { state.sessions.clear() }

    fun betsOf(mobile: String): List<Bet> = locked { val id = need(mobile).id; state.bets.filter { it.userId == id } }

    fun transactionsOf(mobile: String): List<Txn> = locked { val id = need(mobile).id; state.txns.filter { it.userId == id } }

    // ---- for tests: notices, push tokens --------------------------------------------------------

    /** Publishes a notice (type INFO, WARNING, URGENT, SUCCESS or MAINTENANCE) for the app's client. */
    fun addNotice(title: String, message: String, type: String = "INFO"): Long = locked {
        val id = (state.notices.maxOfOrNull { it.id } ?: 0L) + 1
        state.notices += NoticeDto(id, title, message, type, state.now().stamp())
        id
    }

    /** The push tokens registered for this user. */
    fun pushTokensOf(mobile: String): List<String> = locked { val id = need(mobile).id; state.pushDevices.filterValues { it.userId == id }.keys.toList() }

    // ---- for tests: results --------------------------------------------------------------------

    /**
     * Declares a market's OPEN or CLOSE panna (e.g. "128") for a day, settles the bets it decides
     * and credits the winners.
     */
    fun declareResult(marketId: Long, session: String, panna: String, date: LocalDate? = null) =
        locked { state.declareResult(marketId, session, panna, date ?: state.today()) }

    // ---- for tests: money ----------------------------------------------------------------------

    /**
     * A UPI or bank payment with this UTR reaches the payee's account, as the bank statement would
     * show it; a deposit request that names the UTR is then credited (now or when it is made).
     */
    fun receiveUpiPayment(utr: String, amount: Double) = locked {
        state.receivedUpi[utr] = amount
        state.fundRequests.filter { it.reference == utr }.forEach { state.settle(it) }
    }

    /** The user's deposit and withdrawal requests, oldest first. */
    fun fundRequestsOf(mobile: String): List<FundRequest> = locked { val id = need(mobile).id; state.fundRequests.filter { it.userId == id } }

    fun bankDetailsOf(mobile: String) = locked { state.bankDetails[need(mobile).id] }

    /** The user's latest order with a gateway (RAZORPAY or PAYU), if any. */
    fun lastOrder(mobile: String, gateway: String): GatewayOrder? = locked {
        val id = need(mobile).id
        state.gatewayOrders.values.filter { it.userId == id && it.gateway == gateway }.maxByOrNull { it.createdAt }
    }

    /**
     * The payer pays a Razorpay order in the checkout. Returns what the checkout hands the app:
     * the payment id and its signature.
     */
    fun payRazorpayOrder(orderId: String): Pair<String, String> = locked {
        val order = state.gatewayOrders[orderId] ?: error("no order $orderId")
        val paymentId = order.paymentId ?: ("pay_" + java.util.UUID.randomUUID().toString().replace("-", "").take(14)).also { order.paymentId = it }
        paymentId to hmacSha256(state.seed.gateways.razorpayKeySecret, "${order.id}|$paymentId")
    }

    /** The payer pays a PayU transaction on PayU's page; returns PayU's payment id (mihpayid). */
    fun payPayUOrder(txnId: String): String = locked {
        val order = state.gatewayOrders[txnId] ?: error("no order $txnId")
        order.paymentId ?: ("4030" + state.newId() + "0917").also { order.paymentId = it }
    }

    /** Replaces the withdrawal window (or switches withdrawals off). */
    fun setWithdrawals(rules: SeedWithdrawals) = locked { state.withdrawals = rules }

    /** Declares a jackpot market's jodi (e.g. "47") for a day, settles its bets and credits the winners. */
    fun declareJackpotResult(marketId: Long, jodi: String, date: LocalDate? = null) =
        locked { state.declareJackpotResult(marketId, jodi, date ?: state.today()) }

    /** Declares a starline slot's panna (e.g. "128") for a day, settles its bets and credits the winners. */
    fun declareStarlineResult(slotId: Long, panna: String, date: LocalDate? = null) =
        locked { state.declareStarlineResult(slotId, panna, date ?: state.today()) }

    fun jackpotBetsOf(mobile: String): List<JackpotBetRec> = locked { val id = need(mobile).id; state.jackpotBets.filter { it.userId == id } }

    fun starlineBetsOf(mobile: String): List<StarlineBetRec> = locked { val id = need(mobile).id; state.starlineBets.filter { it.userId == id } }

    /** "METHOD /path -> status" of every call answered so far, oldest first. */
    fun calls(): List<String> = locked { log.toList() }

    /** The next request is carried out, but the connection drops while its answer is on the way. */
    fun loseNextAnswer() = locked { loseNext = true }
    private var loseNext = false

    // ---- dispatch ------------------------------------------------------------------------------

    private fun <T> locked(block: () -> T): T = synchronized(state) { block() }

    private fun need(mobile: String): User = state.userByMobile(mobile) ?: error("no user with mobile $mobile")

    /** The one placeholder image (stubs/banner.png) served for every banner that config/app names. */
    private val bannerImage by lazy { File(Seed.defaultFile().parentFile, "banner.png").readBytes() }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath
        if (request.method == "GET" && path?.removePrefix("/") in state.seed.config.app?.promoBanners.orEmpty()) {
            locked { log += "GET $path -> 200" }
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(bannerImage))
        }
        val reply = locked {
            val r = try {
                router.route(state, request)
            } catch (e: Refusal) {
                refuse(e.code, e.message ?: e.code)
            } catch (e: BadRequest) {
                refuse("BAD_REQUEST", e.message ?: "Bad request", 400)
            } catch (e: Exception) {
                e.printStackTrace()
                refuse("SERVER_ERROR", e.toString(), 500)
            }
            log += "${request.method} ${request.requestUrl?.encodedPath} -> ${r.status}"
            r
        }
        return MockResponse()
            .setResponseCode(reply.status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(reply.body)
            .apply { if (locked { loseNext.also { loseNext = false } }) setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY) }
    }

    companion object {
        /** Runs the stand-in on its own until the process is stopped; prints its base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = SattaBackend()
            println("backend stand-in listening at ${backend.start()}")
            Thread.currentThread().join()
        }
    }
}

// ---------------------------------------------------------------------------------------------
// Routing: each area registers its calls on the Router (AuthRoutes.kt, CatalogRoutes.kt, ...).
// ---------------------------------------------------------------------------------------------

/** The wire format: every DTO field is written, nulls included, as a server would. */
object Wire {
    val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }
}

class Reply(val status: Int, val body: String)

/** A business rule said no: HTTP 200 with success = false, errorCode and message. */
class Refusal(val code: String, message: String) : Exception(message)

/** The request itself is malformed (unreadable body, bad path or query value): HTTP 400. */
class BadRequest(message: String) : Exception(message)

inline fun <reified T> ok(data: T, message: String = "OK"): Reply =
    Reply(200, Wire.json.encodeToString(ApiEnvelope(success = true, message = message, data = data)))

/** Success without data, for the calls typed ApiEnvelope<Unit>. */
fun done(message: String): Reply = Reply(200, Wire.json.encodeToString(ApiEnvelope<Unit>(success = true, message = message)))

fun refuse(code: String, message: String, status: Int = 200): Reply =
    Reply(status, Wire.json.encodeToString(ApiEnvelope<Unit>(success = false, message = message, errorCode = code)))

/** One call being answered: its path parameters, query, body and (on authenticated calls) user. */
class Exchange(val state: BackendState, val request: RecordedRequest, private val params: Map<String, String>, private val userId: Long?) {
    val user: User get() = state.userById(userId ?: error("not an authenticated route")) ?: error("user gone")

    val bodyText: String by lazy { request.body.clone().readUtf8() }

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    fun intQuery(name: String, default: Int): Int {
        val text = query(name) ?: return default
        return text.toIntOrNull() ?: throw BadRequest("$name must be a number")
    }

    fun longParam(name: String): Long = params[name]?.toLongOrNull() ?: throw BadRequest("$name must be a number")

    inline fun <reified T> body(): T = try {
        Wire.json.decodeFromString<T>(bodyText)
    } catch (e: SerializationException) {
        throw BadRequest("Unreadable request body: ${e.message}")
    } catch (e: IllegalArgumentException) {
        throw BadRequest("Unreadable request body: ${e.message}")
    }
}

class Router {
    private class Route(val method: String, val segments: List<String>, val auth: Boolean, val handler: Exchange.() -> Reply) {
        val params = segments.count { it.startsWith("{") }

        fun match(path: List<String>): Map<String, String>? {
            if (path.size != segments.size) return null
            val found = mutableMapOf<String, String>()
            for ((s, p) in segments.zip(path)) {
                if (s.startsWith("{")) found[s.trim('{', '}')] = p else if (s != p) return null
            }
            return found
        }
    }

    private val routes = mutableListOf<Route>()

    /** Registers a GET call; auth = true (the default) needs "Authorization: Bearer <token>". */
    fun get(path: String, auth: Boolean = true, handler: Exchange.() -> Reply) {
        routes += Route("GET", path.split('/'), auth, handler)
    }

    fun post(path: String, auth: Boolean = true, handler: Exchange.() -> Reply) {
        routes += Route("POST", path.split('/'), auth, handler)
    }

    fun route(state: BackendState, request: RecordedRequest): Reply {
        val path = request.requestUrl?.pathSegments?.filter { it.isNotEmpty() } ?: emptyList()
        // A literal segment beats a parameter: market/list is not market/{id}.
        val matches = routes.mapNotNull { r -> r.match(path)?.let { r to it } }.sortedBy { it.first.params }
        if (matches.isEmpty()) return refuse("NOT_FOUND", "No such endpoint: /${path.joinToString("/")}", 404)
        val best = matches.filter { it.first.params == matches.first().first.params }
        val (route, params) = best.firstOrNull { it.first.method == request.method }
            ?: return refuse("METHOD_NOT_ALLOWED", "${request.method} is not allowed here", 405)
        var userId: Long? = null
        if (route.auth) {
            val header = request.getHeader("Authorization")
            val token = header?.let { Regex("^Bearer\\s+(\\S+)$", RegexOption.IGNORE_CASE).find(it.trim())?.groupValues?.get(1) }
            val user = token?.let { state.sessions[it] }?.let { state.userById(it) }
                ?: return refuse("UNAUTHORIZED", if (header == null) "Login required" else "Session expired, please log in again", 401)
            if (user.blocked) return refuse("ACCOUNT_BLOCKED", "Your account is blocked", 403)
            userId = user.id
        }
        return route.handler(Exchange(state, request, params, userId))
    }
}

/** Opens a session for the user and returns its bearer token. */
fun newSession(state: BackendState, user: User): String {
    val token = java.util.UUID.randomUUID().toString().replace("-", "")
    state.sessions[token] = user.id
    return token
}
