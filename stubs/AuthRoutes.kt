// Stand-in for the app's backend, which can't be had here: the auth calls (auth/check-user,
// auth/signup, auth/login, api/v1/auth/change-password). The password is the user's 6-digit PIN;
// login opens a session whose token the app sends as "Authorization: Bearer <token>".
package stubs

import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordRequest
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordResponse
import com.dorvatec.sattamatka.data.remote.dto.CheckUserRequest
import com.dorvatec.sattamatka.data.remote.dto.CheckUserResponse
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse
import com.dorvatec.sattamatka.data.remote.dto.RegistrationConfigDto
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest

private val MOBILE = Regex("[0-9]{8,14}")
private val PIN = Regex("[0-9]{6}")

internal fun Router.authRoutes() {

    post("auth/check-user", auth = false) {
        val mobile = body<CheckUserRequest>().mobile.trim()
        if (!MOBILE.matches(mobile)) throw Refusal("INVALID_MOBILE", "Enter a valid mobile number")
        val user = state.userByMobile(mobile)
        ok(CheckUserResponse(exists = user != null, fullName = user?.fullName),
            if (user != null) "Account found" else "No account yet")
    }

    post("auth/signup", auth = false) {
        val req = body<SignupRequest>()
        val registration = state.seed.config.registration ?: RegistrationConfigDto()
        val mobile = req.mobile.trim()
        val name = req.fullName.trim()
        when {
            !registration.enabled -> throw Refusal("REGISTRATION_DISABLED", "New registrations are closed")
            name.isEmpty() -> throw Refusal("INVALID_NAME", "Enter full name")
            !MOBILE.matches(mobile) -> throw Refusal("INVALID_MOBILE", "Enter a valid mobile number")
            !PIN.matches(req.password) -> throw Refusal("INVALID_PASSWORD", "Password must be 6 digits")
            state.userByMobile(mobile) != null -> throw Refusal("USER_EXISTS", "This mobile number is already registered")
        }
        val code = req.referralCode?.trim()?.uppercase()?.ifEmpty { null }
        val referrer = code?.let { c -> state.users.firstOrNull { it.referralCode == c } ?: throw Refusal("INVALID_REFERRAL", "Invalid referral code") }
        val user = state.addUser(name, mobile, req.password, referredBy = referrer?.id, deviceFingerprint = req.deviceFingerprint)
        if (registration.welcomeBonus > 0) state.move(user, "BONUS", registration.welcomeBonus, "Welcome bonus")
        done("Account created, please log in")
    }

    post("auth/login", auth = false) {
        val req = body<LoginRequest>()
        if (!PIN.matches(req.password)) throw Refusal("INVALID_PASSWORD", "Password must be 6 digits")
        val user = state.userByMobile(req.mobile.trim()) ?: throw Refusal("USER_NOT_FOUND", "No account for this mobile number")
        if (user.blocked) throw Refusal("ACCOUNT_BLOCKED", "Your account is blocked")
        if (user.password != req.password) throw Refusal("INVALID_CREDENTIALS", "Incorrect password")
        val token = newSession(state, user)
        ok(LoginResponse(token = token, userId = user.id, fullName = user.fullName, mobile = user.mobile), "Login successful")
    }

    post("api/v1/auth/change-password") {
        val req = body<ChangePasswordRequest>()
        when {
            req.oldPassword != user.password -> throw Refusal("WRONG_PASSWORD", "Current password is incorrect")
            !PIN.matches(req.newPassword) -> throw Refusal("INVALID_PASSWORD", "Password must be 6 digits")
            req.newPassword == req.oldPassword -> throw Refusal("SAME_PASSWORD", "New password must differ from the current one")
        }
        user.password = req.newPassword
        ok(ChangePasswordResponse(message = "Password changed"), "Password changed")
    }
}
