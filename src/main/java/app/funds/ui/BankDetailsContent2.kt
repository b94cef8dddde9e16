/*
 * Lays out the scrollable body of the bank details screen. It shows a security card, a payout mode
 * toggle, a form that animates between modes, and a submit button. Every value is read from
 * uiState.value during composition. The toggle sends changes to viewModel.onBankDetailsModeChange,
 * while the mode shown on screen comes from uiState.bankDetailsMode. The button's enabled state
 * combines a validity check for the current mode with the loading flag, and tapping it calls
 * viewModel.onSubmitBankDetails.
 */
package app.funds.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/**
 * Implementing the composable function type lets an instance be passed wherever a composable
 * taking PaddingValues is expected. canSubmit is read only for modes other than "Bank".
 * selectedTab, dialogVisible and fields are only passed on to BankDetailsModeContent.
 */
class BankDetailsContent2(
    private val maxWidth: Dp,
    private val scrollState: ScrollState,
    private val viewModel: FundsViewModel,
    private val canSubmit: Boolean,
    private val uiState: State<FundsUiState>,
    private val isEditing: Boolean,
    private val selectedTab: MutableState<Boolean>,
    private val dialogVisible: MutableState<String>,
    private val fields: List<String>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The Box fills the padded area and centers the column at the top, so on screens wider
        // than maxWidth the column stays centered with empty space on both sides.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopCenter
        ) {
            // The 16dp padding comes after verticalScroll, so it sits inside the scrolling region
            // and scrolls with the content instead of staying fixed at the edges.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(max = maxWidth)
                    .verticalScroll(scrollState)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                payoutSecurityCard()

                paymentMethodToggle(
                    selectedMethod = uiState.value.bankDetailsMode,
                    onMethodChange = viewModel::onBankDetailsModeChange
                )

                // The animation is keyed on the mode string. On a change, the incoming form fades
                // in while growing from 0.95 scale, and the outgoing form fades out while growing
                // to 1.05, both over 300ms. SizeTransform with clip = false animates the height
                // change without cutting off the scaled content. Each content call builds a new
                // BankDetailsModeContent and passes it that call's mode.
                AnimatedContent(
                    targetState = uiState.value.bankDetailsMode,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(300, easing = EaseOut)) + scaleIn(
                            initialScale = 0.95f,
                            animationSpec = tween(300, easing = EaseOut),
                        ) togetherWith fadeOut(animationSpec = tween(300, easing = EaseOut)) + scaleOut(
                            targetScale = 1.05f,
                            animationSpec = tween(300, easing = EaseOut),
                        ) using SizeTransform(
                            clip = false,
                            sizeAnimationSpec = { _, _ -> tween(300, easing = EaseOut) })
                    },
                    label = "form_transition",
                    content = { mode -> with(BankDetailsModeContent(
                        viewModel,
                        isEditing,
                        uiState,
                        selectedTab,
                        dialogVisible,
                        fields
                    )) { invoke(mode) } }
                )

                // This adds to the column's 20dp spacing, so the gap above the button is 12 + 20×2
                // = 52dp.
                Spacer(modifier = Modifier.height(12.dp))

                val isBankMode = uiState.value.bankDetailsMode == "Bank"
                // Bank mode needs all four bank fields; other modes rely on canSubmit
                val isFormValid = if (isBankMode) {
                    // The check is isNotEmpty, not isNotBlank, so a field holding only spaces,
                    // such as " ", still counts as filled.
                    uiState.value.accountHolderName.isNotEmpty() && uiState.value.accountNumber.isNotEmpty() && uiState.value.bankName.isNotEmpty() && uiState.value.ifscCode.isNotEmpty()
                } else canSubmit
                // While isLoading is true the button is disabled even if the form is valid, so it
                // cannot be tapped again while loading.
                val isButtonEnabled = isFormValid && !uiState.value.isLoading
                // The enabled container is transparent, so any visible fill must come from the
                // label content. When disabled, the button shows gray at 12% alpha.
                val buttonColors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    // Background while disabled
                    disabledContainerColor = Color.Gray.copy(
                        alpha = 0.12f
                    ), // Material3 disabled background
                )
                // Elevation follows isFormValid rather than isButtonEnabled, so a valid form keeps
                // its 2dp shadow while loading.
                val elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = if (isFormValid) 2.dp else 0.dp
                )

                // The empty contentPadding lets the label fill the whole 50dp-high pill shape.
                Button(
                    onClick = { viewModel.onSubmitBankDetails() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    enabled = isButtonEnabled,
                    shape = RoundedCornerShape(25.dp),
                    colors = buttonColors,
                    elevation = elevation,
                    contentPadding = PaddingValues()
                ) {
                    // The label gets isFormValid and uiState rather than isButtonEnabled.
                    with(ActionButtonLabel(isFormValid, uiState)) { invoke() }
                }
            }
        }
    }
}
