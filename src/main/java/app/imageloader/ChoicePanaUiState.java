package app.imageloader;

import android.os.SystemClock;

import java.io.File;

/**
 * The shared state of FileCountCachePolicy: how many checks since the directory was last counted,
 * when that was, and whether it then held fewer entries than the limit.
 */
public final class ChoicePanaUiState {
    public static final Object lock = new Object();
    public static final File directory = new File("/proc/self/fd");
    public static int checkCounter;
    public static long lastCheckTime = SystemClock.uptimeMillis();
    public static boolean belowLimit = true;

    private ChoicePanaUiState() {
    }
}
