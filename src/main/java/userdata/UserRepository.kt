/*
 * Fetches the profile and folds every outcome into an ApiResult. An unsuccessful envelope, or a
 * successful one without data, becomes a Failure with "code::message" when an error code is
 * present, or the bare message when it is not. HTTP errors, network errors and other exceptions
 * become fixed texts, and a 401 becomes UNAUTHORIZED.
 */
package userdata

import app.core.ApiResult
import app.data.repository.toUserMessage
import app.network.SattaApiService
import com.dorvatec.sattamatka.data.remote.dto.ProfileResponse
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/** The signed-in user's profile (GET user/profile), which carries the wallet balance. */
class UserRepository @Inject constructor(private val apiService: SattaApiService) {

    suspend fun getUserProfile(): ApiResult<ProfileResponse> {
        val response: ApiResult<ProfileResponse> = try {
            val envelope = apiService.getProfile()
            val dto = envelope.data
            if (envelope.success && dto != null) {
                ApiResult.Success(dto)
            } else {
                val errorCode = envelope.errorCode
                ApiResult.Failure(if (errorCode != null) "$errorCode::${envelope.message}" else envelope.message)
            }
        } catch (e: HttpException) {
            // For example, a 503 gives "HTTP 503: Server error" before it is rewritten below.
            if (e.code() == 401) ApiResult.Failure("UNAUTHORIZED") else ApiResult.Failure("HTTP ${e.code()}: Server error")
        } catch (e: IOException) {
            ApiResult.Failure("Network error: check connection")
        } catch (e: Exception) {
            ApiResult.Failure(e.message ?: "Unknown error")
        }
        // Every failure message, including UNAUTHORIZED, passes through toUserMessage; a Success
        // is returned as it is.
        return when (response) {
            is ApiResult.Success -> response
            is ApiResult.Failure -> ApiResult.Failure(response.message.toUserMessage())
        }
    }
}
