/*
 * Application base that owns the app-wide dependency component. A holder is given a factory that
 * builds an ApplicationComponent for this application and returns it through generatedComponent;
 * onCreate fetches it once before the platform's own startup runs.
 */
package com.dorvatec.sattamatka;

import android.app.Application;
import components.ComponentOwner;
import managers.ComponentHolder;

public abstract class BaseSattaApplication extends Application implements ComponentOwner {
  public final ComponentHolder componentManager = new ComponentHolder(() -> new ApplicationComponent(this));

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.component();
  }

  @Override
  public void onCreate() {
    // The injected flag limits the fetch to the first call; the cast requires the concrete
    // application to be a SattaApp, or onCreate throws ClassCastException.
    if (!injected) {
      injected = true;
      ApplicationComponent component = (ApplicationComponent) componentManager.component();
      SattaApp app = (SattaApp) this;
      // fails if no component was created
      component.getClass();
    }

    super.onCreate();
  }
}
