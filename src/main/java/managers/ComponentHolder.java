/*
 * Wraps Hilt's ApplicationComponentManager around one ComponentSupplier, and every component()
 * call goes to that single manager, so all callers of one holder share the component it returns.
 */
package managers;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Creates the application component on first use and keeps that one instance. */
public final class ComponentHolder {
  private final ApplicationComponentManager manager;

  public ComponentHolder(ComponentSupplier supplier) {
    manager = new ApplicationComponentManager(supplier);
  }

  public Object component() {
    return manager.generatedComponent();
  }
}
