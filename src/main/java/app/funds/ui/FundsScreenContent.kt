/*
 * Lays out the funds screen as a padded, full-size lazy column. It can also show a modal bottom
 * sheet for withdrawals. The same `MutableState` holders are shared by the list items and the
 * sheet. `sheetVisible` decides whether the sheet is composed, and `selectedItem` records which
 * option the user picked. The sheet reads balance, UI state, scroll position, input text and the
 * view model, and it can switch the selection to bank details.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.background as Background

@OptIn(ExperimentalMaterial3Api::class)
class FundsScreenContent(
    val uiState: State<FundsUiState>,
    val onRefresh: () -> Unit,
    val onSubmit: () -> Unit,
    val sheetState: SheetState,
    val selectedItem: MutableState<FundsOption?>,
    val sheetVisible: MutableState<Boolean>,
    val balance: State<WalletState>,
    val scrollState: ScrollState,
    val viewModel: FundsViewModel,
    val inputText: MutableState<String>
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        val verticalArrangement = Arrangement.spacedBy(14.dp)
        // The list builder is keyed only on `uiState`, `onRefresh` and `onSubmit`. If different
        // `selectedItem` or `sheetVisible` holders are passed later, the remembered lambda keeps
        // the ones it captured first. Changes to the values inside these holders are still seen,
        // because they are read through the holders.
        val listContent: LazyListScope.() -> Unit = remember(uiState, onRefresh, onSubmit) {
            { fundsListItems(onRefresh, onSubmit, selectedItem, uiState, sheetVisible) }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Background)
                .padding(16.dp),
            verticalArrangement = verticalArrangement,
            content = listContent
        )
        // The sheet exists in composition only while this flag is true. Setting it false removes
        // the sheet on the next recomposition.
        if (sheetVisible.value) {
            val roundedShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
            // This is remembered without keys, so it always writes to the `sheetVisible` holder
            // captured on the first composition.
            val onDismiss: () -> Unit = remember { { sheetVisible.value = false } }
            // The last argument of the sheet content changes the selection to `BANK_DETAILS`. It
            // does not touch `sheetVisible`, so the sheet stays open unless something else hides
            // it.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState,
                shape = roundedShape,
                containerColor = Color.White,
                dragHandle = { BottomSheetDefaults.DragHandle() },
                content = WithdrawSheetContent(
                    balance,
                    uiState,
                    scrollState,
                    viewModel,
                    sheetVisible,
                    inputText,
                    { selectedItem.value = FundsOption.BANK_DETAILS }
                )
            )
        }
    }
}
