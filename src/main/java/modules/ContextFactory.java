/*
 * A static pass-through provider: provideContext returns the given context unchanged, and the
 * private constructor prevents instances.
 */
package modules;

import android.content.Context;

/** Hilt's ApplicationContextModule provider: the application context for @ApplicationContext. */
public final class ContextFactory {
  private ContextFactory() {
  }

  public static Context provideContext(Context applicationContext) {
    return applicationContext;
  }
}
