/*
 * Coroutine body that replaces the wallet state in the store's state flow. The new state keeps the
 * given amount and bonus and stamps the current time. withContext calls invoke, which uses create
 * to build a fresh copy bound to the real completion and then runs it. The update itself never
 * suspends, so it completes in one step.
 */
package app.wallet.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import c4.j_2;

import com.dorvatec.sattamatka.domain.model.WalletState;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateWalletCoroutine extends j_2 implements Function2<Object, Object, Object> {
    public final WalletViewModel2 store;
    public final double amount;
    public final Double bonus;

    public UpdateWalletCoroutine(WalletViewModel2 store, double amount, Double bonus, Continuation never) {
        super(2, never);
        this.store = store;
        this.amount = amount;
        this.bonus = bonus;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateWalletCoroutine(
                store,
                amount,
                bonus,
                completion
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateWalletCoroutine) create(
                (CoroutineScope) p1,
                (Continuation) p2
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object marker = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value carries a failure, so a failed start stops before any
        // state change.
        kotlin.ResultKt.throwOnFailure(input);
        MutableStateFlow flow = store.stateFlow;
        // Retries until the state is swapped without a concurrent change in between.
        while (true) {
            Object value = flow.getValue();
            WalletState originalState = (WalletState) value;
            // The timestamp is taken again on every retry, so the stored time reflects the attempt
            // that succeeds.
            WalletState newState = originalState.copy(
                    amount,
                    bonus,
                    System.currentTimeMillis()
            );

            // compareAndSet succeeds only if the flow still holds the value read above. If another
            // writer changed it in between, the loop rebuilds the state from the new value.
            if (flow.compareAndSet(value, newState)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
