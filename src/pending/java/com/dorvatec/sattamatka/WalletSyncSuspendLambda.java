package com.dorvatec.sattamatka;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel;
import continuation.Completion;
import coroutine.SuspendBlock;
import coroutines.Launcher;
import coroutines.Scope;
import functions.TwoArgFunction;
import intrinsics.SuspendMarker;
import results.ResultChecks;
import runtime.UnitValue;
import app.wallet.sync.BalanceSyncCoroutine;

/**
 * The 2 passed to super is the arity: the coroutine scope and the completion.
 */
public final class WalletSyncSuspendLambda extends SuspendBlock implements TwoArgFunction {
  public final WalletSyncViewModel model;

  public WalletSyncSuspendLambda(WalletSyncViewModel model, Completion completion) {
    super(2, completion);
    this.model = model;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
    // If the coroutine resumed with a failure, it is rethrown here before any work starts.
    ResultChecks.throwOnFailure(result);
    WalletSyncViewModel model = this.model;
    // start the balance sync in the view model's scope
    Launcher.launch(ViewModelKt.getViewModelScope(model), null, null, new BalanceSyncCoroutine(model, null), 3);
    // The body never suspends. It returns Unit right after the launch, and the sync runs on its
    // own in the view model scope.
    return UnitValue.INSTANCE;
  }

  @Override
  public final Completion create(Object value, Completion completion) {
    // Each call makes a new instance, so no state is shared between runs.
    return new WalletSyncSuspendLambda(model, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // The value must be a Scope and the completion a Completion, or the casts throw
    // ClassCastException.
    return ((WalletSyncSuspendLambda) create((Scope) value, (Completion) completion)).invokeSuspend(UnitValue.INSTANCE);
  }
}
