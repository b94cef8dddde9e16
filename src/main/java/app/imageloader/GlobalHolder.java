/*
 * Keeps one disk cache in a static field that all callers share.
 */
package app.imageloader;

public final class GlobalHolder {
    public static final GlobalHolder INSTANCE = new GlobalHolder();
    public static coil.disk.DiskCache httpClient;

    private GlobalHolder() {
    }
}
