/*
 * Disposal result for Compose disposable effects, where one class serves three cleanups chosen by
 * kind. Kind 0 removes an observer from a LifecycleOwner's lifecycle, and kind 1 removes one from
 * a navigation back-stack entry's lifecycle. Any other kind reports every entry in a state-held
 * list as done transitioning to a ComposeNavigator. Whoever creates it must pair kind with
 * matching subscription and listener objects, since dispose casts them without checks.
 */
package com.dorvatec.sattamatka;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.compose.ComposeNavigator;

public final class EffectDisposable implements DisposableEffectResult {
   // selects which effect this result cleans up
   public final int kind;
   public final Object subscription;
   public final Object listener;

   public EffectDisposable(int kind, Object subscription, Object listener) {
      this.kind = kind;
      this.subscription = subscription;
      this.listener = listener;
   }

   @Override
   public final void dispose() {
      switch(this.kind) {
      case 0:
         ((LifecycleOwner)this.subscription).getLifecycle().removeObserver((LifecycleDispatcher)this.listener);
         return;
      case 1:
         ((NavBackStackEntry)this.subscription).getLifecycle().removeObserver((LifecycleEventObserver)this.listener);
         return;
      // Any kind other than 0 or 1 lands here: subscription must be a State whose value is a list
      // of back-stack entries and listener a ComposeNavigator, or the casts throw.
      default:
         for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((State)this.subscription).getValue()) {
            ((ComposeNavigator)this.listener).onTransitionComplete(entry);
         }
         return;
      }
   }
}
