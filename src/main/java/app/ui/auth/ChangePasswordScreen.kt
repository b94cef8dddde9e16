/*
 * The change-PIN screen. It keeps three PIN strings and their show/hide flags as local remembered
 * state and passes the same MutableState objects to PinChangeForm, which edits them, and to the
 * button's PinActionCallback, which reads them. The view model's uiState flow supplies loading,
 * error, success and activated. The button enables only when the local PIN check passes and
 * nothing is loading. A LaunchedEffect keyed on activated hands onPasswordChanged to
 * StateWatchEffect, so leaving the screen follows the view model's result rather than the click.
 */
package app.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.typed
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope

/**
 * Change the security PIN: current, new and confirmed PIN (PinChangeForm), sent by
 * PinActionCallback arm 0. Once the new PIN is accepted, [onPasswordChanged] runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordScreen(
    onBack: () -> Unit,
    onPasswordChanged: () -> Unit,
    viewModel: ChangePasswordViewModel = hiltViewModel(),
) {
    // The State holder itself is kept, not its value, so StateWatchEffect and the validation texts
    // receive an object whose value they read when they run.
    val uiState = viewModel.uiState.collectAsState()
    // These use plain remember, not rememberSaveable, so the typed PINs are lost if the screen
    // leaves the composition.
    val oldPin = remember { mutableStateOf("") }
    // Each field has its own visibility flag, so revealing one PIN leaves the others masked.
    val oldPinVisible = remember { mutableStateOf(false) }
    val newPin = remember { mutableStateOf("") }
    val newPinVisible = remember { mutableStateOf(false) }
    val confirmPin = remember { mutableStateOf("") }
    val confirmPinVisible = remember { mutableStateOf(false) }

    // Because activated is the key, the effect is cancelled and relaunched each time that flag
    // changes. The cast fits StateWatchEffect to LaunchedEffect's block type.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(uiState.value.activated, block = StateWatchEffect(onPasswordChanged, uiState, null) as suspend CoroutineScope.() -> Unit)

    // The back button clears the view model's error before calling onBack, so a stale message is
    // not left in its state.
    Scaffold(
        topBar = {
            TopAppBar(
                title = AuthComposables.ChangePasswordTitleLambda,
                navigationIcon = { IconButton(onClick = { viewModel.clearError(); onBack() }, content = AuthComposables.BackArrowIconLambda) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar),
            )
        },
        containerColor = AppColors.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The banner card comes first, then the form card, then any messages, then the button,
            // all in one scrolling column with 16dp spacing.
            SecurityBannerCard()
            Card(
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The form gets the same MutableState objects that the completeness check and
                // PinActionCallback read, so whatever it writes is what gets sent.
                PinChangeForm(viewModel, oldPin, oldPinVisible, newPin, newPinVisible, confirmPin, confirmPinVisible)
            }
            // The error and success lines are checked separately, so both show if both are set.
            if (uiState.value.errorMessage != null) ValidationTextFirst(uiState)
            if (uiState.value.successMessage != null) ValidationTextSecond(uiState)
            // For example, old 111111, new 222222, confirm 222222 gives true. Confirm 222223, a
            // new PIN equal to the old one, or any PIN shorter or longer than 6 characters gives
            // false.
            val complete = oldPin.value.length == 6 && newPin.value.length == 6 &&
                confirmPin.value == newPin.value && newPin.value != oldPin.value
            // remember(viewModel) builds the callback once per view model. It holds the
            // MutableState objects rather than their strings, so a click sends the PINs as they
            // stand at that moment.
            Button(
                onClick = remember(viewModel) { PinActionCallback(viewModel, newPin, oldPin, 0) },
                enabled = complete && !uiState.value.isLoading,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(26.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                content = rememberComposableLambda(-1410475374, true, PrimaryButtonContent(uiState.value.isLoading, "Update PIN")).typed(),
            )
        }
    }
}

/** The card that explains the security PIN. */
@Composable
fun SecurityBannerCard() {
    // The card's content is a single shared lambda, so the same instance is passed on every
    // recomposition.
    Card(
        shape = RoundedCornerShape(20.dp),
        modifier = Modifier.fillMaxWidth(),
        content = AuthComposables.SecurityPinCardLambda,
    )
}

/** A PIN field with a lock icon, a show/hide button and its error under it. */
@Composable
fun PremiumPinTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    passwordVisible: Boolean,
    onToggleVisibility: () -> Any?,
    isError: Boolean,
    errorText: String?,
) {
    // The field shows value exactly as the caller holds it. The number keyboard only chooses the
    // input keyboard and filters nothing. isError colours the outline and the lock icon, while
    // errorText alone decides whether a message appears.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        isError = isError,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        shape = RoundedCornerShape(14.dp),
        leadingIcon = {
            Icon(
                Icons.Default.Lock, contentDescription = null, modifier = Modifier.size(18.dp),
                tint = if (isError) MaterialTheme.colorScheme.error else AppColors.neutral,
            )
        },
        trailingIcon = {
            IconButton(onClick = { onToggleVisibility() }) {
                // The icon shows the action a tap performs: VisibilityOff while the PIN is shown,
                // Visibility while it is masked.
                Icon(
                    if (passwordVisible) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                    contentDescription = if (passwordVisible) "Hide" else "Show",
                    modifier = Modifier.size(20.dp), tint = Color.Gray,
                )
            }
        },
        supportingText = errorText?.let { text ->
            { Text(text, color = MaterialTheme.colorScheme.error, fontSize = 11.sp, fontWeight = FontWeight.Bold) }
        },
    )
}
