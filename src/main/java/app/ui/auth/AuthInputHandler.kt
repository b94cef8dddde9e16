/*
 * Filters a new text value for one auth field, picked by the integer given at construction, and
 * writes it into AuthViewModel state. Input that fails a check is dropped silently, so the field
 * keeps its previous value.
 */
package app.ui.auth

import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel

/**
 * Handles the auth text input changes; [action] selects which field is updated.
 */
class AuthInputHandler(
    private val viewModel: AuthViewModel,
    private val action: Int
) : (String) -> Unit {

    override fun invoke(input: String) {
        when (action) {
            0 -> {
                // Input longer than 6 characters or holding any non-digit is ignored whole, not
                // trimmed; actions 0 and 3 apply the same rule.
                if (input.length <= 6 && input.all { it.isDigit() }) {
                    viewModel.updateValue(input)
                }
            }

            1 -> {
                // This field is cleaned rather than rejected: "ab-12" becomes "AB12", cut to 10
                // characters before uppercasing.
                val code = input.filter { it.isLetterOrDigit() }.take(10).uppercase()
                viewModel.uiState.value = viewModel.uiState.value.copy(referralCode = code)
            }

            2 -> {
                if (input.length <= 10 && input.all { it.isDigit() }) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(mobile = input)
                }
            }

            3 -> {
                if (input.length <= 6 && input.all { it.isDigit() }) {
                    viewModel.updateValue(input)
                }
            }

            else -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(fullName = input)
            }
        }
    }
}
