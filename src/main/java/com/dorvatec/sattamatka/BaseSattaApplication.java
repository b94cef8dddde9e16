package com.dorvatec.sattamatka;

import android.app.Application;
import callback.SharedCallbackAdapter;
import components.ComponentOwner;
import managers.ComponentHolder;

public abstract class BaseSattaApplication extends Application implements ComponentOwner {
  public final ComponentHolder componentManager = new ComponentHolder(new SharedCallbackAdapter(this));

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.component();
  }

  @Override
  public void onCreate() {
    // The guard stops a repeated onCreate from fetching the component again. The fetch comes
    // before super.onCreate, so the component exists first.
    if (!injected) {
      injected = true;
      GameVerticalsCallback component = (GameVerticalsCallback) componentManager.component();
      // Throws ClassCastException unless this application is a SattaApp.
      SattaApp app = (SattaApp) this;
      // fails if no component was created
      component.getClass();
    }

    super.onCreate();
  }
}
