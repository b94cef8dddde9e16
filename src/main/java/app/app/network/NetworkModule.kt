/*
 * Builds the one API client and the interceptor that every call passes through. The OkHttp client
 * carries SessionInterceptor, and the shared json instance converts the bodies. For each request
 * the interceptor reads the access token from TokenStore's DataStore and attaches it. After the
 * call it turns a 401, a 403 or a connection failure into an AuthEvents event, then returns the
 * response or rethrows the failure. A 401 for a sent token clears TokenStore, so later requests go
 * out without an Authorization header.
 */
package app.network

import android.content.Context
import java.io.IOException
import com.dorvatec.sattamatka.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import session.AuthEvents
import session.TokenStore

/** Builds the app's one SattaApiService: Retrofit over OkHttp, JSON by kotlinx-serialization. */
object NetworkModule {
    /**
     * Lenient decoding: unknown fields are skipped, and a null or unknown enum value for a
     * property with a default takes the default. When encoding, null properties are left out.
     */
    val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    /** The backend's address is the `base_url` setting. */
    fun provideSattaApiService(context: Context, tokenStore: TokenStore, authEvents: AuthEvents): SattaApiService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .client(OkHttpClient.Builder().addInterceptor(SessionInterceptor(tokenStore, authEvents)).build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(SattaApiService::class.java)
}

/**
 * Sends the stored session token as a bearer token. When the server refuses a sent token (401),
 * the stored session is cleared and the app is told its session has expired;
 * a refused account (403) is reported as blocked, and a call that fails for want of a connection as a
 * network error (the failure still goes on to the caller).
 */
class SessionInterceptor(private val tokenStore: TokenStore, private val authEvents: AuthEvents) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // intercept is not a suspend function, so this DataStore read blocks the OkHttp thread
        // until the first stored snapshot arrives.
        val token = runBlocking { tokenStore.dataStore.data.first()[TokenStore.ACCESS_TOKEN_KEY] }
        val request = chain.request().newBuilder()
        if (token != null) request.header("Authorization", "Bearer $token")
        val response = try {
            chain.proceed(request.build())
        } catch (e: IOException) {
            authEvents.events.tryEmit(AuthEvents.AuthError.NetworkError())
            throw e
        }
        // A 401 without a token, such as a call before sign-in, leaves the store alone and emits
        // nothing.
        if (response.code == 401 && token != null) {
            runBlocking { tokenStore.clearAll() }
            authEvents.events.tryEmit(AuthEvents.AuthError.TokenExpired())
        }
        if (response.code == 403 && token != null) authEvents.events.tryEmit(AuthEvents.AuthError.AccountBlocked())
        return response
    }
}
