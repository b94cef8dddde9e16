/*
 * Wallet store that keeps state in a mutable state flow and shares it as a read-only view.
 * setBalance moves the update to the IO dispatcher, where UpdateWalletCoroutine swaps the state
 * atomically.
 */
package app.wallet.viewmodel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.dorvatec.sattamatka.domain.model.WalletState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import javax.inject.Inject;

public final class WalletViewModel2 {
    public final MutableStateFlow<WalletState> stateFlow;
    public final StateFlow<WalletState> state;

    @Inject
    public WalletViewModel2() {
        double initialAmount = 0.0;
        // The starting state has a zero amount, no bonus and timestamp 0, so observers get a value
        // before any update.
        final WalletState never = new WalletState(
                initialAmount,
                null,
                0L
        );
        this.stateFlow = StateFlowKt.MutableStateFlow(never);
        this.state = FlowKt.asStateFlow(stateFlow);
    }

    /**
     * Runs the update with a null bonus on Dispatchers.IO; returns Unit when it completes, or the
     * suspend marker if it suspended.
     */
    public Object setBalance(double amount, Continuation never) {
        // The coroutine is built with a null completion. withContext supplies the real one through
        // invoke and create before the body runs.
        Object result = BuildersKt.withContext(
                Dispatchers.getIO(),
                new UpdateWalletCoroutine(
                        this,
                        amount,
                        null,
                        null
                ),
                never
        );
        return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }
}
