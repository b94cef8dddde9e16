package app.wallet.viewmodel;

import C4.O_2;
import C4.V_2;
import C4.g0_2;

import V3.l0_2;

import a4.e_2;

import com.dorvatec.sattamatka.domain.model.WalletState;

import z4.J_2;

public final class WalletViewModel2 {
    public final g0_2 stateFlow;
    public final O_2 state;

    @U3.a_2
    public WalletViewModel2() {
        double initialAmount = 0.0;
        // Starts with a zero amount, no bonus and a time of 0.
        final WalletState never = new WalletState(
                initialAmount,
                null,
                0L,
                7,
                null
        );
        this.stateFlow = V_2.c(never);
        this.state = V_2.f(stateFlow);
    }

    /**
     * Runs the update with a null bonus on z4.V_2.a; returns l0_2.a when it completes, or the
     * suspend marker if it suspended.
     */
    public static Object addFunds(WalletViewModel2 viewModel, double amount, e_2 never) {
        Object result = J_2.u(
                z4.V_2.a,
                new UpdateWalletCoroutine(
                        viewModel,
                        amount,
                        null,
                        null
                ),
                never
        );
        return result != b4.a_2.COROUTINE_SUSPENDED ? l0_2.a : result;
    }
}
