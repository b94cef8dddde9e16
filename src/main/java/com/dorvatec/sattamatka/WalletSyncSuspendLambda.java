/*
 * Kotlin suspend lambda that starts a balance sync for a WalletSyncViewModel. invoke makes a fresh
 * copy bound to the given continuation and runs it. invokeSuspend launches syncBalance as a
 * separate coroutine in the view model's scope and returns Unit at once without waiting for it, so
 * the sync is cancelled with the view model's scope rather than with the caller.
 */
package com.dorvatec.sattamatka;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.wallet.sync.BalanceSyncCoroutineKt;

public final class WalletSyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final WalletSyncViewModel model;

  public WalletSyncSuspendLambda(WalletSyncViewModel model, Continuation completion) {
    super(2, completion);
    this.model = model;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows any failure delivered as the resume result before doing any work.
    ResultKt.throwOnFailure(result);
    WalletSyncViewModel model = this.model;
    // start the balance sync in the view model's scope
    BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> BalanceSyncCoroutineKt.syncBalance(model, (Continuation) cont));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new WalletSyncSuspendLambda(model, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // value must be a CoroutineScope and completion a Continuation, or the casts throw; the scope
    // itself is ignored in favour of the view model's.
    return ((WalletSyncSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
