/*
 * Request options that the constructor fixes: all three flags true, four threads and the
 * RESPECT_PERFORMANCE orientation policy. The int argument is not read.
 */
package app.imageloader;

public final class Options {
    public final boolean memoryCache;

    public final boolean diskCache;

    public final boolean allowRetry;
    public final int threadCount;

    public final coil.decode.ExifOrientationPolicy precision;

    public Options() {

        this(0);
    }

    public Options(int i) {
        coil.decode.ExifOrientationPolicy n_2Value = coil.decode.ExifOrientationPolicy.RESPECT_PERFORMANCE;
        boolean enabled = true;
        this.memoryCache = enabled;
        this.diskCache = enabled;
        this.allowRetry = enabled;
        this.threadCount = 4;
        this.precision = n_2Value;
    }
}
