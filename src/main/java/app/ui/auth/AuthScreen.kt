/*
 * Renders the sign-in and sign-up card from the view model's uiState, whose step (mobile entry,
 * PIN entry or account creation) picks the title, the fields and the submit action. Typed text
 * reaches the view model through AuthInputHandler instances, and the submit button goes through an
 * AuthActionHandler whose code follows the step. A local resetMode flag turns the PIN step into a
 * reset with a PIN from support. Support buttons use ContactActionHandler instances that read a
 * derived state of the login contact details and the typed mobile number. The remaining
 * composables are the building blocks: the support button, input field, number chip, success
 * dialog and primary button.
 */
package app.ui.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.typed
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A flag of the auth screens' file that the login timeout effect reads (and does not use). */
@JvmField val screenFlag: Int = 0

/**
 * Sign-in: the mobile number first (AuthActionHandler 2 asks whether it has an account), then
 * either the PIN of a registered number (login, or a reset with a PIN from support) or the
 * sign-up form of a new one. Once the user is loaded, [onAuthenticated] moves on (a new account
 * first sees the welcome dialog). Support can be reached by WhatsApp or phone from every step.
 */
@Composable
fun AuthScreen(viewModel: AuthViewModel, onAuthenticated: () -> Unit) {
    // Both flows are collected as Compose state, so any new value from the view model recomposes
    // the screen.
    val uiState = viewModel.uiState.collectAsState()
    val loginState = viewModel.loginState.collectAsState()
    // Reading the value here ties the whole screen to uiState, and every branch below uses this
    // one snapshot.
    val state = uiState.value
    val context = LocalContext.current
    // The help buttons read the support contact and the number typed so far when clicked.
    val contactState = remember { derivedStateOf { loginState.value.copy(mobile = uiState.value.mobile) } }
    // The three handlers are rebuilt only when the context changes. They hold contactState rather
    // than a copy, so a tap reads the current number and support details. Kind 0 backs the Call
    // button, kind 1 the footer WhatsApp button, and kind 2 the WhatsApp button of the PIN reset.
    val callSupport = remember(context) { ContactActionHandler(0, context, contactState) }
    val chatWithSupport = remember(context) { ContactActionHandler(1, context, contactState) }
    val askForNewPin = remember(context) { ContactActionHandler(2, context, contactState) }
    // resetMode lives only in this composition and not in the view model, so it is lost when the
    // screen leaves composition. It is cleared again on Change number.
    var resetMode by remember { mutableStateOf(false) }

    // On success, a new account waits for the dialog's button before moving on, while any other
    // step moves on at once.
    if (state.isSuccess) {
        if (state.step == CreateAccount) {
            SignupSuccessDialog("Welcome, ${state.fullName}! Your account is ready.", onAuthenticated)
        } else {
            // Keyed on Unit, the effect starts once while isSuccess stays true, so recompositions
            // do not call onAuthenticated again.
            LaunchedEffect(Unit) { onAuthenticated() }
        }
    }

    // The column scrolls so that the card and the support row stay reachable on screens too short
    // to hold them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.primary)
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = "Logo",
            modifier = Modifier.width(240.dp).height(64.dp),
        )
        Spacer(Modifier.height(20.dp))
        Card(
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // For example, step EnterPin with resetMode true gives ("Reset PIN", "Ask support
                // for a new PIN, then enter it here"). Any step that is neither EnterPin nor
                // CreateAccount falls to the mobile prompt.
                val (title, subtitle) = when (state.step) {
                    EnterPin -> if (resetMode) "Reset PIN" to "Ask support for a new PIN, then enter it here"
                        else "Welcome back" to "Enter your 6-digit PIN"
                    CreateAccount -> "Create account" to "A few details and you are ready to play"
                    else -> "Login / Sign up" to "Enter your mobile number to continue"
                }
                Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = AppColors.primaryText)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = AppColors.textSecondary)
                // The fields match the title chosen above. Each handler is remembered per view
                // model with the code of the field it writes: 0 the PIN to log in or reset with, 3
                // the new PIN, 4 the full name, 1 the referral code and 2 the mobile number.
                when (state.step) {
                    EnterPin -> {
                        MobileDisplayChip(state.mobile)
                        if (resetMode) {
                            SupportActionButton("Ask support on WhatsApp", null, R.drawable.ic_whatsapp, AppColors.success, Color.White, { askForNewPin.invoke() }, Modifier.fillMaxWidth())
                        }
                        // The PIN field locks while a request runs. The same field and handler
                        // serve both login and reset, and only the label changes.
                        ModernInputField(state.password, remember(viewModel) { AuthInputHandler(viewModel, 0) }, if (resetMode) "New PIN from support" else "Enter 6-digit PIN", Icons.Default.Lock, keyboardType = KeyboardType.NumberPassword, isPassword = true, enabled = !state.isLoading)
                    }
                    CreateAccount -> {
                        MobileDisplayChip(state.mobile)
                        ModernInputField(state.fullName, remember(viewModel) { AuthInputHandler(viewModel, 4) }, "Full Name", Icons.Default.Person)
                        ModernInputField(state.password, remember(viewModel) { AuthInputHandler(viewModel, 3) }, "Create 6-digit PIN", Icons.Default.Lock, keyboardType = KeyboardType.NumberPassword, isPassword = true)
                        ModernInputField(state.referralCode, remember(viewModel) { AuthInputHandler(viewModel, 1) }, "Referral Code (optional)", Icons.Default.CardGiftcard)
                    }
                    else -> ModernInputField(state.mobile, remember(viewModel) { AuthInputHandler(viewModel, 2) }, "Mobile Number", Icons.Default.Phone, keyboardType = KeyboardType.Phone)
                }
                // This call gets the State object rather than the snapshot, so it reads uiState
                // itself.
                StatusMessageContent(uiState)
                // The submit code follows the same choice as the title. For example, EnterPin with
                // resetMode false gives ("Login", 3), and turning on Forgot PIN changes it to
                // ("Reset PIN", 0).
                val (label, action) = when (state.step) {
                    EnterPin -> if (resetMode) "Reset PIN" to 0 else "Login" to 3
                    CreateAccount -> "Sign up" to 1
                    else -> "Continue" to 2
                }
                // Keying on action builds a new handler whenever the code changes. Without that
                // key, the button would keep the handler from the first composition and, for
                // example, still log in after switching to reset.
                val onSubmit = remember(viewModel, action) { AuthActionHandler(viewModel, action) }
                // This is the same button as ModernPrimaryButton, with enabled tied to isLoading,
                // so a second tap cannot submit while a request is in flight.
                Button(
                    onClick = onSubmit,
                    enabled = !state.isLoading,
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(26.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                    content = rememberComposableLambda(-1571923006, true, PrimaryButtonContent(state.isLoading, label)).typed(),
                )
                // Change number and Forgot PIN show only past the mobile step, and Forgot PIN
                // shows only on the PIN step.
                if (state.step != AuthStep.EnterMobile.INSTANCE) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        // Clearing resetMode first means the next PIN step opens in plain login
                        // mode.
                        TextButton(onClick = { resetMode = false; viewModel.changeMobile() }) { Text("Change number") }
                        if (state.step == EnterPin) {
                            TextButton(onClick = { resetMode = !resetMode }) { Text(if (resetMode) "Back to login" else "Forgot PIN?") }
                        }
                    }
                }
            }
        }
        // The footer sits outside the card, so support is reachable on every step.
        Spacer(Modifier.height(24.dp))
        Text("Need help? Contact support", color = Color.White, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The WhatsApp button passes only a drawable and the Call button only a vector, with
            // the white and primary colours swapped between them.
            SupportActionButton("WhatsApp", null, R.drawable.ic_whatsapp, AppColors.success, Color.White, { chatWithSupport.invoke() })
            SupportActionButton("Call", Icons.Default.Call, null, Color.White, AppColors.primary, { callSupport.invoke() })
        }
    }
}

/** A support button with a vector icon or a drawable (the vector wins when both are given). */
@Composable
fun SupportActionButton(
    label: String,
    imageVector: ImageVector?,
    iconRes: Int?,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 23 dp corner radius is half the 46 dp height, which turns the button into a pill.
    Button(
        onClick = onClick,
        modifier = modifier.height(46.dp),
        shape = RoundedCornerShape(23.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        // This when has no else branch, so with neither icon nothing is drawn here.
        when {
            imageVector != null -> Icon(imageVector, contentDescription = null, modifier = Modifier.size(18.dp))
            // A Color.Unspecified tint draws the drawable in its own colours instead of the
            // button's content colour.
            iconRes != null -> Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.Unspecified)
        }
        // The spacer is always added, so a button with no icon starts its label 8 dp in.
        Spacer(Modifier.width(8.dp))
        Text(label, fontWeight = FontWeight.SemiBold)
    }
}

/** An outlined field with a leading icon; a password field hides what is typed. */
@Composable
fun ModernInputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: ImageVector,
    iconColor: Color = AppColors.primary,
    accentColor: Color = AppColors.accent,
    keyboardType: KeyboardType = KeyboardType.Text,
    isPassword: Boolean = false,
    enabled: Boolean = true,
) {
    // KeyboardType only picks the soft keyboard. The field shows whatever value the caller passes
    // back after onValueChange, so length and digit rules belong to the handler.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null, tint = iconColor) },
        singleLine = true,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        shape = RoundedCornerShape(14.dp),
        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = accentColor, focusedLabelColor = accentColor, cursorColor = accentColor),
    )
}

/** The checked mobile number, shown above the PIN or sign-up fields. */
@Composable
fun MobileDisplayChip(phoneNumber: String) {
    // The background is the primary colour at 6% alpha and the border the same colour at 20%,
    // giving a faint tint of the app's primary.
    Surface(
        shape = RoundedCornerShape(14.dp),
        color = AppColors.primary.copy(alpha = 0.06f),
        border = BorderStroke(1.dp, AppColors.primary.copy(alpha = 0.2f)),
        modifier = Modifier.fillMaxWidth(),
        content = rememberComposableLambda(1359283447, true, MobileDisplayChipContent(phoneNumber)).typed(),
    )
}

/** Shown once a new account is signed in; its button moves on. */
@Composable
fun SignupSuccessDialog(text: String, onContinue: () -> Unit) {
    // The empty onDismissRequest means Back and taps outside do not close the dialog, so only the
    // button calls onContinue.
    AlertDialog(
        onDismissRequest = {},
        icon = { Icon(Icons.Default.CheckCircle, contentDescription = null, tint = AppColors.success, modifier = Modifier.size(48.dp)) },
        title = { Text("Registration Successful", fontWeight = FontWeight.Bold, textAlign = TextAlign.Center) },
        text = { Text(text, textAlign = TextAlign.Center) },
        confirmButton = {
            Button(onClick = onContinue, colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)) {
                Text("START PLAYING")
            }
        },
    )
}

/** The wide accent button of the auth forms: a spinner while loading, else the label. */
@Composable
fun ModernPrimaryButton(text: String, onClick: () -> Unit, isLoading: Boolean, enabled: Boolean) {
    // Unlike the inline button in AuthScreen, enabled comes from the caller and is not tied to
    // isLoading. The 26 dp corners on a 52 dp height make a pill.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(26.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
        content = rememberComposableLambda(-1571923006, true, PrimaryButtonContent(isLoading, text)).typed(),
    )
}
