/*
 * Turns the context-available callback into a call to inject(); implementers write only inject,
 * and the context itself is ignored.
 */
package hooks;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The listener an injected activity registers before onCreate: once the activity has a context,
 * its members are injected.
 */
public interface InjectionCallback extends OnContextAvailableListener {
  void inject();

  @Override
  default void onContextAvailable(Context context) {
    inject();
  }
}
