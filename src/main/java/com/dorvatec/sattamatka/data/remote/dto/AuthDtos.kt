/*
 * Request and response bodies for the auth calls, handled by kotlinx.serialization. A property
 * without a default must appear in the JSON or decoding fails, while one with a default may be
 * absent.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Requests and answers of auth/check-user, auth/login, auth/signup and
// api/v1/auth/change-password. The password is the user's 6-digit PIN.

/**
 * Asks whether a mobile number already has an account.
 */
@Serializable
data class CheckUserRequest(
    val mobile: String
)

/**
 * exists tells login (true) from sign-up (false); fullName is only set for known users.
 */
@Serializable
data class CheckUserResponse(
    val exists: Boolean,
    val fullName: String? = null
)

/**
 * Both fields are required, and the mobile number and PIN travel as plain strings.
 */
@Serializable
data class LoginRequest(
    val mobile: String,
    val password: String
)

/**
 * token is sent back on later calls as "Authorization: Bearer <token>". The other fields are what
 * TokenStore keeps next to it (user_id, mobile_number, full_name).
 */
@Serializable
data class LoginResponse(
    val token: String,
    val userId: Long,
    val fullName: String,
    val mobile: String
)

/**
 * A blank referral code is sent as null; deviceFingerprint is null when it could not be built.
 * Null fields are defaults, so default Json encoding leaves them out.
 */
@Serializable
data class SignupRequest(
    val fullName: String,
    val mobile: String,
    val password: String,
    val referralCode: String? = null,
    val deviceFingerprint: String? = null
)

/**
 * Carries the current PIN and the new one, and both are required.
 */
@Serializable
data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String
)

/**
 * message defaults to null, so an empty JSON object still decodes.
 */
@Serializable
data class ChangePasswordResponse(
    val message: String? = null
)
