package app.wallet.viewmodel;

import C4.g0_2;

import V3.l0_2;

import a4.e_2;

import c4.j_2;

import com.dorvatec.sattamatka.domain.model.WalletState;

import n4.p_2;

import z4.F_2;

public final class UpdateWalletCoroutine extends j_2 implements p_2 {
    public final WalletViewModel2 store;
    public final double amount;
    public final Double bonus;

    /**
     * Captures the new amount and bonus; create copies them into a fresh instance for each run.
     */
    public UpdateWalletCoroutine(WalletViewModel2 store, double amount, Double bonus, e_2 never) {
        super(2, never);
        this.store = store;
        this.amount = amount;
        this.bonus = bonus;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new UpdateWalletCoroutine(
                store,
                amount,
                bonus,
                completion
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is only cast; the new instance copies this one's fields.
        return ((UpdateWalletCoroutine) create(
                (F_2) p1,
                (e_2) p2
        )).invokeSuspend(l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        b4.a_2 marker = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(input);
        g0_2 flow = store.stateFlow;
        // Retries until the state is swapped without a concurrent change in between.
        while (true) {
            Object value = flow.getValue();
            WalletState originalState = (WalletState) value;
            // Each attempt rebuilds from the latest value, so a retry keeps concurrent changes to
            // other fields and stamps a fresh time.
            WalletState newState = originalState.copy(
                    amount,
                    bonus,
                    System.currentTimeMillis()
            );

            if (flow.b(value, newState)) {
                break;
            }
        }
        return l0_2.a;
    }
}
