// Stand-in for the app's backend, which can't be had here: push tokens (api/fcm/register,
// api/fcm/unregister) and notices (notices/active, notices/count). A device's token is kept for
// the signed-in user; notices belong to the operator's client id (seed "clientId").
package stubs

import com.dorvatec.sattamatka.data.remote.dto.NoticeCountResponse
import com.dorvatec.sattamatka.data.remote.dto.NoticeListResponse
import com.dorvatec.sattamatka.notification.FcmTokenRequest
import com.dorvatec.sattamatka.notification.FcmTokenUnregisterRequest

/** A registered push token: whose device it is and what the app said about the device. */
class PushDevice(val userId: Long, val deviceId: String, val deviceName: String, val platform: String)

internal fun Router.pushRoutes() {

    // One token per device: a new token from the same device of the same user replaces the old.
    post("api/fcm/register") {
        val req = body<FcmTokenRequest>()
        if (req.token.isBlank()) throw Refusal("INVALID_TOKEN", "Push token is empty")
        state.pushDevices.values.removeIf { it.userId == user.id && it.deviceId == req.deviceId }
        state.pushDevices[req.token] = PushDevice(user.id, req.deviceId, req.deviceName, req.platform)
        done("Token registered")
    }

    post("api/fcm/unregister") {
        val token = body<FcmTokenUnregisterRequest>().token
        if (state.pushDevices[token]?.userId != user.id) throw Refusal("TOKEN_NOT_FOUND", "This token is not registered")
        state.pushDevices.remove(token)
        done("Token removed")
    }

    // Newest first. count is the number of active notices of the client (the badge).
    get("notices/active") {
        val notices = noticesOf(clientId())
        ok(NoticeListResponse(count = notices.size, notices = notices, serverTime = state.now().stamp()))
    }

    get("notices/count") { ok(NoticeCountResponse(noticesOf(clientId()).size)) }
}

private fun Exchange.clientId(): Long = query("clientId")?.toLongOrNull() ?: throw BadRequest("clientId must be a number")

private fun Exchange.noticesOf(clientId: Long) =
    if (clientId == state.seed.clientId) state.notices.sortedByDescending { it.createdAt } else emptyList()
