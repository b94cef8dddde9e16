/*
 * Injection callback that, on its first run, marks its activity injected and asks the activity's
 * generated component to inject it as a MainActivity; later runs do nothing, and an activity that
 * is not a MainActivity makes the cast throw.
 */
package com.dorvatec.sattamatka;

import hooks.InjectionCallback;

public final class MainActivityInjector implements InjectionCallback {
  public final HiltInjectedActivity activity;

  public MainActivityInjector(HiltInjectedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void inject() {
    HiltInjectedActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityComponent) activity.generatedComponent()).inject((MainActivity) activity);
    }

  }
}
