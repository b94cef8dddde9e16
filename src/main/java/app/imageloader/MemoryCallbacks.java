/*
 * Holds a weak reference to an image loader, reacts to memory-trim and connectivity callbacks, and
 * cleans up once the loader has been collected. registerNetworkMonitor creates the network
 * observer once and seeds the online flag from it. Every callback first checks the reference; if
 * it is empty, the callback calls release, which runs only once. All methods synchronize on this
 * object, so callbacks and registration never interleave.
 */
package app.imageloader;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class MemoryCallbacks
    implements ComponentCallbacks2, coil.network.NetworkObserver.Listener {

  static {
    new Uninstantiable(0);
  }

  /**
   * Despite its name, this field refers to the image loader. Keeping the reference weak lets the
   * loader be collected while these callbacks are still registered.
   */
  public final WeakReference contextRef;

  public Context context;
  public coil.network.NetworkObserver networkMonitor;
  public boolean networkConnected;
  public boolean released;

  public MemoryCallbacks(coil.RealImageLoader imageLoader) {
    networkConnected = true;
    this.contextRef = new WeakReference(imageLoader);
  }

  /**
   * Runs only while the loader is alive and no observer exists yet. Later calls keep the first
   * observer.
   */
  public final synchronized void registerNetworkMonitor() {
    coil.RealImageLoader imageLoader = (coil.RealImageLoader) contextRef.get();
    if (imageLoader != null) {
      if (networkMonitor == null) {
        coil.network.NetworkObserver monitor;
        if (imageLoader.getOptions().getNetworkObserverEnabled()) {
          Context context = imageLoader.getContext();
          ConnectivityManager connectivityManager =
              androidx.core.content.ContextCompat.getSystemService(context, ConnectivityManager.class);
          // A real observer is built only when the system service is present and
          // ACCESS_NETWORK_STATE is granted (0 means granted). Otherwise, or if construction
          // throws, an empty observer takes its place.
          if (connectivityManager != null
              && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
              monitor = coil.network.NetworkObserverKt.NetworkObserver(context, this, null);
            } catch (Exception e) {
              monitor = new coil.network.EmptyNetworkObserver();
            }
          } else {
            monitor = new coil.network.EmptyNetworkObserver();
          }
        } else {
          monitor = new coil.network.EmptyNetworkObserver();
        }
        networkMonitor = monitor;
        // Seeds the flag from the new observer. After that, onConnectivityChange keeps it current.
        networkConnected = monitor.isOnline();
      }
    } else {
      release();
    }
  }

  public final synchronized void release() {
    // The released flag makes repeated calls do nothing, so the observer is shut down and the
    // callbacks unregistered at most once.
    if (released) return;
    released = true;
    Context context = this.context;
    if (context != null) {
      context.unregisterComponentCallbacks(this);
    }
    coil.network.NetworkObserver g = networkMonitor;
    if (g != null) {
      g.shutdown();
    }
    contextRef.clear();
  }

  @Override
  public final synchronized void onConfigurationChanged(Configuration newConfig) {
    if ((coil.RealImageLoader) contextRef.get() == null) release();
  }

  @Override
  public final synchronized void onLowMemory() {
    // Treats low memory as trim level 80, the platform's TRIM_MEMORY_COMPLETE, and passes it on to
    // the memory cache.
    onTrimMemory(80);
  }

  @Override
  public final synchronized void onTrimMemory(int level) {
    coil.RealImageLoader imageLoader = (coil.RealImageLoader) contextRef.get();
    if (imageLoader != null) {
      // Getting the lazy value may create the cache. A null cache means there is nothing to trim.
      coil.memory.MemoryCache memoryCache = (coil.memory.MemoryCache) imageLoader.getMemoryCacheLazy().getValue();
      if (memoryCache != null) {
        memoryCache.trimMemory(level);
      }
    } else {
      release();
    }
  }

  @Override
  public final synchronized void onConnectivityChange(boolean isOnline) {
    if ((coil.RealImageLoader) contextRef.get() != null) {
      networkConnected = isOnline;
    } else {
      release();
    }
  }
}
