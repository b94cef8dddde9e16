package app.imageloader;

public final class Options {
    public final boolean memoryCache;

    public final boolean diskCache;

    public final boolean allowRetry;
    public final int threadCount;

    public final z0.n_2 precision;

    public Options() {

        this(0);
    }

    /**
     * The argument is ignored; every instance enables all three flags, uses four threads and
     * RESPECT_PERFORMANCE.
     */
    public Options(int i) {
        z0.n_2 n_2Value = z0.n_2.RESPECT_PERFORMANCE;
        boolean enabled = true;
        this.memoryCache = enabled;
        this.diskCache = enabled;
        this.allowRetry = enabled;
        this.threadCount = 4;
        this.precision = n_2Value;
    }
}
