/*
 * Turns one integer selector and two untyped slots into many different UI callbacks. invoke casts
 * the slots to whatever the chosen branch expects, then either builds kotlinx.serialization name
 * data or validates screen input held in a view model. Input branches write an error message or an
 * updated bet list back into the view model's state, and most of them clear keyboard focus at the
 * end. Slower work such as generating motor bids or starting a deposit is launched as a coroutine
 * in the view model's scope. The private putOrThrow extension keeps the JSON name map built by
 * branch 1 free of clashes.
 */
package app.bid.actions

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.chart.ChartUiState
import app.funds.ui.DepositJob
import app.funds.ui.PayuDepositJob
import data.PannaRepository
import app.ui.bid.AddPannasSuspendLambda
import app.ui.bid.BidItem
import app.ui.bid.ChoicePanaBetEntry
import app.ui.bid.GenerateBidsCoroutine
import app.ui.bid.PannaBetItem
import app.ui.bid.RedBracketBetEntry
import app.ui.components.DrawerItem
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorMessage
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * Holds only the selector and two values, so pairing an actionId with receiver or argument objects
 * of the wrong runtime type fails with ClassCastException when invoke runs, not when the handler
 * is built. Any actionId outside 0 to 17 falls through to the referral-code branch at the end.
 */
class FundsActionHandler(
    val actionId: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any {

    // The action to run is selected by actionId; receiver and argument depend on it.
    override fun invoke(): Any {
        // The when expression is the return value of invoke: side-effect branches yield Unit, and
        // the input branches end with clearFocus, whose Unit result is returned.
        return when (actionId) {
            0 -> {
                // Builds an ENUM descriptor named by argument, with one element per element name
                // of the receiver serializer's descriptor. Each element gets an empty OBJECT
                // descriptor named "name.option", so argument "Color" with elements RED and GREEN
                // gives children "Color.RED" and "Color.GREEN".
                val serializer = receiver as kotlinx.serialization.KSerializer<*>
                val options = serializer.descriptor.elementNames
                val name = argument as String
                val descriptor = @OptIn(kotlinx.serialization.InternalSerializationApi::class) kotlinx.serialization.descriptors.buildSerialDescriptor(name, SerialKind.ENUM) {
                for (option in options) {
                    element(option, kotlinx.serialization.descriptors.buildSerialDescriptor("$name.$option", kotlinx.serialization.descriptors.StructureKind.OBJECT))
                }
                }
                descriptor
            }

            1 -> {
                // Builds the lookup from extra JSON names to element index for the receiver
                // descriptor. Keys come from @JsonNames and, when case folding or a naming
                // strategy applies, from the element's own name.
                val json = argument as Json
                val descriptor = receiver as SerialDescriptor
                // Case folding is used only for enums, and only when the Json configuration
                // decodes enums case-insensitively, while the naming strategy is used only for
                // classes. For an enum element "Red" with @JsonNames("crimson") under
                // case-insensitive decoding, the map becomes {"crimson" to 0, "red" to 0}.
                val ignoreCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val strategy = if (descriptor.kind == kotlinx.serialization.descriptors.StructureKind.CLASS) json.configuration.namingStrategy else null
                val result = mutableMapOf<String, Int>()
                for (index in 0..<descriptor.elementsCount) {
                    // singleOrNull gives null unless exactly one @JsonNames annotation is present,
                    // and then the element adds no alternate names.
                    val desc = descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    if (desc != null) {
                        val names = desc.names
                        if (names != null) {
                            for (name in names) {
                                // Alternate names are lowercased with Locale.ROOT under case
                                // folding so they match lowercased input the same way on every
                                // device locale.
                                result.putOrThrow(descriptor, if (ignoreCase) name.lowercase(Locale.ROOT) else name, index)
                            }
                        }
                    }
                    // When neither case folding nor a strategy applies, the declared name adds no
                    // entry, so only names that differ from the descriptor's own names end up in
                    // the map.
                    val mainName = if (ignoreCase) {
                        descriptor.getElementName(index).lowercase(Locale.ROOT)
                    } else if (strategy != null) {
                        descriptor.getElementName(index)
                        // The strategy-transformed name is keyed like any alternate name, so if it
                        // equals another element's name, putOrThrow raises an exception.
                        strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                    } else {
                        null
                    }
                    if (mainName != null) {
                        result.putOrThrow(descriptor, mainName, index)
                    }
                }
                // When no element contributed a name, the result is the shared empty map rather
                // than the empty mutable one.
                if (result.isEmpty()) emptyMap() else result
            }

            2 -> {
                // Precomputes each element's JSON name under the given naming strategy, indexed by
                // element position. With JsonNamingStrategy.SnakeCase, an element "marketId" at
                // index 0 gives names[0] = "market_id".
                val descriptor = receiver as SerialDescriptor
                val strategy = argument as kotlinx.serialization.json.JsonNamingStrategy
                // The array is sized to elementsCount, and the loop fills every slot, so it holds
                // no nulls once the loop ends.
                val names = arrayOfNulls<String>(descriptor.elementsCount)
                for (index in names.indices) {
                    val serialName = descriptor.getElementName(index)
                    names[index] = strategy.serialNameForJson(descriptor, index, serialName)
                }
                names
            }

            3 -> {
                // Drawer click: the item's route string is handed to the navigation callback.
                val item = argument as DrawerItem
                val onNavigate = receiver as (String) -> Unit
                onNavigate(item.route)
                Unit
            }

            4 -> {
                // Passes the tapped bid item to the view model's addBid.
                val viewModel = receiver as BidViewModel
                val item = argument as BidItem
                viewModel.addBid(item)
                Unit
            }

            5 -> {
                // Choice Panna add. Points must parse and lie in the inclusive range 2 to 10000,
                // and at least one of SP, DP or TP must be checked before any panna is generated.
                val vm = receiver as ChoicePanaViewModel
                val current = vm.state
                // Text that does not parse as a number becomes null and takes the range-error
                // path.
                val points = current.points.toDoubleOrNull()
                if (points != null && !(points < 2.0) && !(points > 10000.0)) {
                    val tp = current.checkTp
                    val dp = current.checkDp
                    val sp = current.checkSp
                    if (!sp && !dp && !tp) {
                        vm.state = vm.state.copy(inputError = "Select at least one bet type (SP, DP, or TP)")
                    } else {
                        // An unselected column stands for all ten digits, so with no column chosen
                        // the nested loops visit 10 × 10 × 10 = 1000 combinations.
                        val sel0 = current.selectedLeft?.let { listOf(it) } ?: (0..9).toList()
                        val sel1 = current.selectedMiddle?.let { listOf(it) } ?: (0..9).toList()
                        val sel2 = current.selectedRight?.let { listOf(it) } ?: (0..9).toList()
                        // A linked set drops combinations that sort to the same panna while
                        // keeping first-seen order. For example, digits 2,1,0 and 0,1,2 both
                        // become "012".
                        val filtered = linkedSetOf<Pair<String, String>>()
                        for (a in sel0) {
                            for (b in sel1) {
                                for (c in sel2) {
                                    val digits = listOf(a, b, c)
                                    // Sorting the three digits makes the panna independent of
                                    // column order before it is classified.
                                    val sortedStr = digits.sortedWith(compareBy { it }).joinToString("")
                                    val type = when {
                                        sortedStr.length != 3 -> "SINGLE_PANNA"
                                        // After sorting, "555" is classed as a triple, "112" or
                                        // "122" as a double, and "123" as a single. Each is kept
                                        // only if its type's checkbox is set.
                                        sortedStr[0] == sortedStr[1] && sortedStr[1] == sortedStr[2] -> "TRIPLE_PANNA"
                                        sortedStr[0] == sortedStr[1] || sortedStr[0] == sortedStr[2] || sortedStr[1] == sortedStr[2] -> "DOUBLE_PANNA"
                                        else -> "SINGLE_PANNA"
                                    }
                                    if (type == "SINGLE_PANNA" && sp) {
                                        filtered.add(Pair(sortedStr, type))
                                    } else if (type == "DOUBLE_PANNA" && dp) {
                                        filtered.add(Pair(sortedStr, type))
                                    } else if (type == "TRIPLE_PANNA" && tp) {
                                        filtered.add(Pair(sortedStr, type))
                                    }
                                }
                            }
                        }
                        // The set can be empty, for example when only TP is checked but the fixed
                        // columns hold different digits.
                        if (filtered.isEmpty()) {
                            vm.state = vm.state.copy(inputError = "No valid Pannas match this selection")
                        } else {
                            val newEntries = filtered.map {
                                ChoicePanaBetEntry(panna = it.first, type = it.second, points = points, session = current.session)
                            }
                            val newDigits = newEntries.map { it.panna }
                            // Existing entries with the same panna in the same session are
                            // replaced, so adding again updates the points instead of duplicating
                            // the entry. Entries from other sessions are kept.
                            val updated = current.betList.filter { entry ->
                                !(entry.panna in newDigits && entry.session == current.session)
                            } + newEntries
                            // On success the column choices and checkboxes are reset, but the
                            // points text stays for the next entry.
                            vm.state = vm.state.copy(
                                selectedLeft = null,
                                selectedMiddle = null,
                                selectedRight = null,
                                checkSp = false,
                                checkDp = false,
                                checkTp = false,
                                betList = updated,
                                totalAmount = ChoicePanaViewModel.calculateTotal(updated),
                                inputError = null,
                            )
                        }
                    }
                } else {
                    vm.state = vm.state.copy(inputError = "Enter points between ₹2 and ₹10,000")
                }
                // Focus is cleared on every path, including after an error.
                val focusManager = argument as FocusManager
                focusManager.clearFocus()
            }

            6 -> {
                val vm = receiver as DpMotorViewModel
                // DP Motor reset: clears the digits, points, bets, entered-panna set and total,
                // and sets the submit result to the no-message value before calling the callback.
                vm.state = vm.state.copy(digitInput = "", points = "", betList = emptyList(), enteredPannas = emptySet(), totalAmount = 0.0, submitResult = DpMotorMessage.NoDpMotorMessage)
                val onResponse = argument as () -> Unit
                onResponse()
                Unit
            }

            7 -> {
                val vm = receiver as DpMotorViewModel
                val current = vm.state
                // DP Motor add accepts any positive amount. There is no 2 to 10,000 bound here,
                // unlike the Choice Panna, Red Bracket and SP DP TP branches.
                val points = current.points.toDoubleOrNull()
                if (points != null && !(points <= 0.0)) {
                    // digitToInt throws IllegalArgumentException on a non-digit character, so
                    // digitInput must hold only digits here. Repeated digits are kept, unlike in
                    // the SP Motor branch.
                    val digits = current.digitInput.map { it.digitToInt() }
                    if (digits.isEmpty()) {
                        vm.state = vm.state.copy(inputError = "Enter at least 1 digit (0-9)")
                    } else {
                        // isGenerating is set before the launch so the screen can show progress.
                        // The coroutine receives the snapshot taken before this update, not the
                        // updated state.
                        vm.state = vm.state.copy(inputError = null, isGenerating = true)
                        vm.viewModelScope.launch(block = AddPannasSuspendLambda(vm, current, digits, points, null))
                    }
                } else {
                    vm.state = vm.state.copy(inputError = "Enter valid points")
                }
                val focusManager = argument as FocusManager
                focusManager.clearFocus()
            }

            8 -> {
                val vm = receiver as RedBracketViewModel
                // Red Bracket add, using the same 2 to 10,000 points rule as the other bounded
                // screens.
                val current = vm.uiState
                val points = current.points.toDoubleOrNull()
                if (points != null && !(points < 2.0) && !(points > 10000.0)) {
                    // Bidding on all brackets uses the full pair list. Otherwise a blank selection
                    // ends the branch early, with its own focus clear and return.
                    val targetJodis = if (current.bidAllBrackets) {
                        RedBracketViewModel.DOUBLE_DIGIT_PAIRS
                    } else if (current.selectedJodi.isBlank()) {
                        vm.uiState = vm.uiState.copy(inputError = "Select a bracket")
                        val focusManager = argument as FocusManager
                        focusManager.clearFocus()
                        // Returns from invoke itself, so the clearFocus after the if/else is not
                        // reached on this path.
                        return Unit
                    } else {
                        listOf(current.selectedJodi)
                    }
                    val newEntries = targetJodis.map { jodi ->
                        RedBracketBetEntry(jodi = jodi, points = points)
                    }
                    val targetIds = newEntries.map { it.jodi }
                    // Bets are keyed only by jodi, with no session. Bidding on all brackets
                    // therefore overwrites every earlier entry for those jodis with the new
                    // points.
                    val updated = current.betList.filter { entry ->
                        !targetIds.contains(entry.jodi)
                    } + newEntries
                    vm.uiState = vm.uiState.copy(betList = updated, totalAmount = RedBracketViewModel.sumAmounts(updated), inputError = null)
                } else {
                    vm.uiState = vm.uiState.copy(inputError = "Enter points between ₹2 and ₹10,000")
                }
                val focusManager = argument as FocusManager
                focusManager.clearFocus()
            }

            9 -> {
                val vm = receiver as SpDpTpViewModel
                val current = vm.state
                val points = current.points.toDoubleOrNull()
                if (points != null && !(points < 2.0) && !(points > 10000.0)) {
                    // SP DP TP add: the pannas come from PannaRepository tables for one chosen
                    // digit instead of being generated from columns.
                    val digit = current.selectedDigit
                    if (digit == null) {
                        vm.state = vm.state.copy(inputError = "Select a digit (0-9)")
                    } else {
                        val tp = current.checkTp
                        val dp = current.checkDp
                        val sp = current.checkSp
                        if (!sp && !dp && !tp) {
                            vm.state = vm.state.copy(inputError = "Select at least one bet type (SP, DP, or TP)")
                        } else {
                            val newBets = mutableListOf<PannaBetItem>()
                            if (sp) {
                                // A digit with no entry in the table contributes no bets.
                                val singles = PannaRepository.singlePannasByDigit[digit] ?: emptyList()
                                newBets += singles.map { PannaBetItem(it, "SINGLE_PANNA", points, current.session) }
                            }
                            if (dp) {
                                val doubles = PannaRepository.doublePannasByDigit[digit] ?: emptyList()
                                newBets += doubles.map { PannaBetItem(it, "DOUBLE_PANNA", points, current.session) }
                            }
                            if (tp) {
                                // A triple matches when its digit sum mod 10 equals the chosen
                                // digit; "555" sums to 15, so it matches digit 5. If several
                                // triples match, the first in repository order is used, and if
                                // none matches, no triple bet is added.
                                val triple = PannaRepository.triplePannas.firstOrNull { it.sumOf { c -> c - '0' } % 10 == digit }
                                if (triple != null) {
                                    newBets += PannaBetItem(triple, "TRIPLE_PANNA", points, current.session)
                                }
                            }
                            val newDigits = newBets.map { it.panna }
                            val updated = current.betList.filter { entry ->
                                !(entry.panna in newDigits && entry.session == current.session)
                            } + newBets
                            vm.state = vm.state.copy(
                                selectedDigit = null,
                                checkSp = false,
                                checkDp = false,
                                checkTp = false,
                                betList = updated,
                                totalAmount = SpDpTpViewModel.totalAmount(updated),
                                inputError = null,
                            )
                        }
                    }
                } else {
                    vm.state = vm.state.copy(inputError = "Enter points between ₹2 and ₹10,000")
                }
                val focusManager = argument as FocusManager
                focusManager.clearFocus()
            }

            10 -> {
                val vm = receiver as SpMotorViewModel
                val current = vm.state
                val points = current.points.toDoubleOrNull()
                if (points != null && !(points <= 0.0)) {
                    // SP Motor: non-digit characters are skipped and repeats removed, so input
                    // "1a31" yields [1, 3].
                    val digits = current.digitInput.mapNotNull { it.digitToIntOrNull() }.filter { it in 0..9 }.distinct()
                    if (digits.isEmpty()) {
                        vm.state = vm.state.copy(inputError = "Enter at least 1 digit (0-9)")
                    } else {
                        // As in DP Motor, the coroutine works from the pre-update snapshot while
                        // the state shows generation in progress.
                        vm.state = vm.state.copy(inputError = null, isGenerating = true)
                        vm.viewModelScope.launch(block = GenerateBidsCoroutine(vm, current, digits, points, null))
                    }
                } else {
                    vm.state = vm.state.copy(inputError = "Enter valid points")
                }
                val focusManager = argument as FocusManager
                focusManager.clearFocus()
            }

            11 -> {
                // The state value is read at click time, so the current market id and name, either
                // of which may be null, are passed to navigation.
                val tableState = argument as State<ChartUiState>
                val onNavigate = receiver as (Long?, String?) -> Unit
                onNavigate(tableState.value.marketId, tableState.value.marketName)
                Unit
            }

            12 -> {
                val method = argument as DepositMethod
                val onSelectMethod = receiver as (String) -> Unit
                // Selecting a deposit method passes only its type string to the callback.
                onSelectMethod(method.type)
                Unit
            }

            13 -> {
                val viewModel = receiver as FundsViewModel
                val onNavigateBack = argument as () -> Unit
                // The deposit is reset before navigating back, so the deposit screen starts fresh
                // if it is opened again.
                viewModel.resetDeposit()
                onNavigateBack()
                Unit
            }

            14 -> {
                // Deposit submit. A null method makes isPayu false, so the non-PayU DepositJob
                // path is taken.
                val method = receiver as DepositMethod?
                val isPayu = method?.type == "PAYU"
                val viewModel = argument as FundsViewModel
                // compareAndSet on _uiState means the loops below replace the whole state value
                // atomically.
                val state = viewModel._uiState
                // Each error update retries until compareAndSet succeeds.
                if (isPayu) {
                    // Both paths validate the same way. Unparsable text gives "Enter a valid
                    // amount". Amounts below minDeposit or above maxDeposit give a bound message,
                    // and both bounds are inclusive. With min 100, "99.5" fails and "100" passes.
                    val amount = state.value.depositAmount.toDoubleOrNull()
                    if (amount != null) {
                        if (amount < state.value.minDeposit) {
                            // The bound in the message is truncated by toInt, so a minimum of 99.9
                            // is shown as ₹99.
                            do {} while (!state.value.let { s -> state.compareAndSet(s, s.copy(errorMessage = "Minimum deposit is ₹${state.value.minDeposit.toInt()}")) })
                        } else if (amount > state.value.maxDeposit) {
                            do {} while (!state.value.let { s -> state.compareAndSet(s, s.copy(errorMessage = "Maximum deposit is ₹${state.value.maxDeposit.toInt()}")) })
                        } else {
                            // A valid PayU amount starts PayuDepositJob in a coroutine scoped to
                            // the view model.
                            viewModel.viewModelScope.launch { PayuDepositJob(viewModel, amount) }
                        }
                    } else {
                        do {} while (!state.value.let { s -> state.compareAndSet(s, s.copy(errorMessage = "Enter a valid amount")) })
                    }
                } else {
                    val amount = state.value.depositAmount.toDoubleOrNull()
                    if (amount != null) {
                        if (amount < state.value.minDeposit) {
                            do {} while (!state.value.let { s -> state.compareAndSet(s, s.copy(errorMessage = "Minimum deposit is ₹${state.value.minDeposit.toInt()}")) })
                        } else if (amount > state.value.maxDeposit) {
                            do {} while (!state.value.let { s -> state.compareAndSet(s, s.copy(errorMessage = "Maximum deposit is ₹${state.value.maxDeposit.toInt()}")) })
                        } else {
                            // Any other valid amount starts DepositJob in the view model's scope.
                            viewModel.viewModelScope.launch { DepositJob(viewModel, amount) }
                        }
                    } else {
                        do {} while (!state.value.let { s -> state.compareAndSet(s, s.copy(errorMessage = "Enter a valid amount")) })
                    }
                }
                Unit
            }

            15 -> {
                val method = argument as DepositMethod
                val clipboardManager = receiver as ClipboardManager
                // Copies the method's UPI id through the Compose clipboard; a null upiId copies an
                // empty string.
                clipboardManager.setText(AnnotatedString(method.upiId ?: ""))
                Unit
            }

            16 -> {
                val viewModel = receiver as NotificationViewModel
                val onResult = argument as () -> Unit
                // Turns notifications off through the view model, then runs the callback.
                viewModel.updateEnabled(enabled = false)
                onResult()
                Unit
            }

            17 -> {
                val context = receiver as Context
                val reference = argument as String
                // Copies the reference through the platform clipboard with the label "TxID", then
                // shows a short toast.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("TxID", reference))
                Toast.makeText(context, "Copied reference ID", Toast.LENGTH_SHORT).show()
                Unit
            }

            else -> {
                // Fallback branch for every actionId not matched above: the receiver must be a
                // Context and the argument a ReferralStatsResponse.
                val stats = argument as ReferralStatsResponse
                val referralCode = stats.referralCode
                val context = receiver as Context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The copied text is the stats' referralCode, labelled "Referral Code".
                clipboard.setPrimaryClip(ClipData.newPlainText("Referral Code", referralCode))
                Toast.makeText(context, "Link copied to clipboard!", Toast.LENGTH_SHORT).show()
                Unit
            }
        }
    }
}

/** Maps a JSON name to its element, refusing a name that another element already has. */
private fun MutableMap<String, Int>.putOrThrow(descriptor: SerialDescriptor, name: String, index: Int) {
    // The kind word is used only to build the error message and does not affect the stored
    // mapping.
    val kind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
    // A name already mapped raises an exception naming both elements, for example two properties
    // that both declare @JsonNames("id"). This keeps every JSON name resolving to exactly one
    // element.
    if (name in this) {
        throw kotlinx.serialization.SerializationException("The suggested name '$name' for $kind ${descriptor.getElementName(index)} is already one of the names for $kind ${descriptor.getElementName(getValue(name))} in $descriptor")
    }
    // The first claim of a name is the only one stored, since any later duplicate throws before
    // reaching this assignment.
    this[name] = index
}
