package app.imageloader;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class MemoryCallbacks
    implements ComponentCallbacks2, G0.g_2.a_2 {

  static {
    new ReferralStepsKt(0);
  }

  /**
   * Holds the loader weakly so these callbacks never keep it alive; once it is collected, any
   * callback releases this object.
   */
  public final WeakReference contextRef;

  public Context context;
  public G0.g_2 networkMonitor;
  public boolean networkConnected;
  public boolean released;

  public MemoryCallbacks(w0.q_2 imageLoader) {
    // Assumed connected until a monitor reports otherwise.
    networkConnected = true;
    this.contextRef = new WeakReference(imageLoader);
  }

  public final synchronized void registerNetworkMonitor() {
    w0.q_2 imageLoader = (w0.q_2) contextRef.get();
    if (imageLoader != null) {
      // Registers at most once; later calls keep the first monitor.
      if (networkMonitor == null) {
        G0.g_2 monitor;
        // Falls back to G0.f_2 when e.b is off, the service is absent, the permission check fails,
        // or construction throws.
        if (imageLoader.e.b) {
          Context context = imageLoader.a;
          ConnectivityManager connectivityManager =
              androidx.core.content.a_2.b_2.b(context, ConnectivityManager.class);
          if (connectivityManager != null
              && androidx.core.content.a_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
              monitor = new G0.i_2(connectivityManager, this);
            } catch (Exception e) {
              monitor = new G0.f_2();
            }
          } else {
            monitor = new G0.f_2();
          }
        } else {
          monitor = new G0.f_2();
        }
        networkMonitor = monitor;
        networkConnected = monitor.a();
      }
    } else {
      release();
    }
  }

  public final synchronized void release() {
    // Repeated calls return at once, so teardown runs only once.
    if (released) return;
    released = true;
    Context context = this.context;
    if (context != null) {
      context.unregisterComponentCallbacks(this);
    }
    G0.g_2 g = networkMonitor;
    if (g != null) {
      g.shutdown();
    }
    contextRef.clear();
  }

  @Override
  public final synchronized void onConfigurationChanged(Configuration newConfig) {
    if ((w0.q_2) contextRef.get() == null) release();
  }

  @Override
  public final synchronized void onLowMemory() {
    // Level 80 equals ComponentCallbacks2.TRIM_MEMORY_COMPLETE, the strongest trim.
    onTrimMemory(80);
  }

  @Override
  public final synchronized void onTrimMemory(int level) {
    w0.q_2 imageLoader = (w0.q_2) contextRef.get();
    if (imageLoader != null) {
      F0.e_2 memoryCache = (F0.e_2) imageLoader.c.getValue();
      if (memoryCache != null) {
        memoryCache.b(level);
      }
    } else {
      release();
    }
  }
}
