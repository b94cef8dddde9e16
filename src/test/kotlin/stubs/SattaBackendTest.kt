package stubs

import app.network.SattaApiService
import com.dorvatec.sattamatka.data.remote.dto.CheckUserRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetRequest
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.time.LocalDateTime

/** The app's real SattaApiService against the backend stand-in. */
class SattaBackendTest {
    private val backend = SattaBackend()
    private var token: String? = null
    private lateinit var api: SattaApiService

    @Before
    fun setUp() {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        api = Retrofit.Builder()
            .baseUrl(backend.start())
            .client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(SattaApiService::class.java)
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun signUpLogInAndReadProfileAndBalance() = runBlocking {
        assertFalse(api.checkUser(CheckUserRequest("9000000001")).data!!.exists)
        assertTrue(api.signUp(SignupRequest("Asha Rao", "9000000001", "246810")).success)
        assertTrue(api.checkUser(CheckUserRequest("9000000001")).data!!.exists)

        val wrong = api.login(LoginRequest("9000000001", "111111"))
        assertFalse(wrong.success)
        assertEquals("INVALID_CREDENTIALS", wrong.errorCode)

        token = api.login(LoginRequest("9000000001", "246810")).data!!.token
        val profile = api.getProfile().data!!
        assertEquals("Asha Rao", profile.fullName)
        assertEquals(50.0, profile.walletBalance, 0.0) // the seed's welcome bonus
        backend.setBalance("9000000001", 700.0)
        assertEquals(700.0, api.getWalletBalance().data!!.balance, 0.0)

        backend.forgetSessions()
        val e = runCatching { api.getWalletBalance() }.exceptionOrNull()
        assertEquals(401, (e as HttpException).code())
    }

    @Test
    fun batchBetDebitsWalletAndWinIsCredited() = runBlocking {
        backend.setTime(LocalDateTime.of(2025, 1, 15, 9, 0)) // a Wednesday, before market 1 opens
        token = backend.loginAs("9876543210") // seed user, balance 1000
        val batch = PlaceBetBatchRequest("SINGLE_DIGIT", 1, "OPEN", "2025-01-15",
            listOf(PlaceBetRequest("1", 100.0), PlaceBetRequest("2", 50.0)))
        assertEquals(850.0, api.placeBetBatch(batch).data!!.updatedWalletBalance, 0.0)

        backend.declareResult(1, "OPEN", "128") // single digit 1
        assertEquals(850.0 + 100 * 9.5, api.getWalletBalance().data!!.balance, 0.0)
        assertEquals(listOf("LOST", "WON"), api.getBetHistory(0, 20).data!!.content.map { it.status })
        assertFalse(api.getMarketState(1).data!!.canBetOpen)
    }
}
