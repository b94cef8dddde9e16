/*
 * Size policy with two checks. isFixed reports whether a shared directory holds fewer than 800
 * entries, counting them again under a shared lock. fitsSize accepts a size only when both sides
 * are larger than 100 pixels.
 */
package app.imageloader;

import android.os.SystemClock;

import java.io.File;

public final class FileCountCachePolicy implements SizePolicy {

    static {
        new Uninstantiable(0);
    }

    // Re-counts the directory entries at most every 30 calls or 30 seconds.
    @Override
    public final boolean isFixed() {
        // The shared lock keeps the counter, timestamp and cached answer consistent across
        // threads. Between recounts, the last stored answer is returned unchanged.
        synchronized (ChoicePanaUiState.lock) {
            int count = ChoicePanaUiState.checkCounter;
            ChoicePanaUiState.checkCounter = count + 1;
            if (count >= 30 || SystemClock.uptimeMillis() > ChoicePanaUiState.lastCheckTime + 30000) {
                ChoicePanaUiState.checkCounter = 0;
                ChoicePanaUiState.lastCheckTime = SystemClock.uptimeMillis();
                File file = ChoicePanaUiState.directory;
                String[] names = file.list();
                // File.list returns null when the directory cannot be listed. That case counts as
                // zero entries, so the check passes.
                if (names == null) {
                    names = new String[0];
                }
                ChoicePanaUiState.belowLimit = names.length < 800;
            }
            return ChoicePanaUiState.belowLimit;
        }
    }

    @Override
    public final boolean fitsSize(coil.size.Size pair) {
        // A side that is not a pixel dimension counts as Integer.MAX_VALUE and passes. For
        // example, 100x500 fails because 100 is not greater than 100.
        return (pair.getWidth() instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) pair.getWidth()).px : Integer.MAX_VALUE) > 100 &&
                (pair.getHeight() instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) pair.getHeight()).px : Integer.MAX_VALUE) > 100;
    }
}
