/*
 * Size policy that returns the same fixed boolean for both checks, whatever the size.
 */
package app.imageloader;

public final class StaticCachePolicy implements SizePolicy {
    public final boolean enabled;

    public StaticCachePolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override

    public final boolean isFixed() {
        return this.enabled;
    }

    @Override

    public final boolean fitsSize(coil.size.Size pair) {
        return this.enabled;
    }
}
