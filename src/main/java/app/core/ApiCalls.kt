/*
 * Wraps one suspending backend call and folds its envelope, an HTTP error or a connection failure
 * into an ApiResult. Other exceptions are not caught and reach the caller.
 */
package app.core

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import java.io.IOException
import retrofit2.HttpException

/**
 * One backend call as a Result: the envelope's data, or its refusal as "CODE::message"; HTTP 401
 * as "UNAUTHORIZED", other HTTP errors as "HTTP n: Server error", no connection as "Network error…".
 */
suspend fun <T> apiResult(request: suspend () -> ApiEnvelope<T>): ApiResult<T> = try {
    val envelope = request()
    val data = envelope.data
    // Success needs both the flag and non-null data; a refusal with errorCode "LOW" and message
    // "No funds" becomes "LOW::No funds".
    if (envelope.success && data != null) ApiResult.Success(data)
    else ApiResult.Failure(envelope.errorCode?.let { "$it::${envelope.message}" } ?: envelope.message)
} catch (e: HttpException) {
    ApiResult.Failure(if (e.code() == 401) "UNAUTHORIZED" else "HTTP ${e.code()}: Server error", e)
} catch (e: IOException) {
    ApiResult.Failure("Network error: check connection", e)
}
