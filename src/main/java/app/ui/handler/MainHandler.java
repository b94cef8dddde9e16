/*
 * Handler bound to the main thread's looper by default, or to the looper passed in.
 */
package app.ui.handler;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {

    public MainHandler() {
        super(Looper.getMainLooper());
    }

    public MainHandler(Looper mainLooper) {
        super(mainLooper);
    }
}
