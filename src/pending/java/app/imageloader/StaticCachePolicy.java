package app.imageloader;

/**
 * Answers both checks with the fixed flag, whatever size is passed.
 */
public final class StaticCachePolicy implements SizeResolver {
    public final boolean enabled;

    public StaticCachePolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override

    public final boolean isFixed() {
        return this.enabled;
    }

    @Override

    public final boolean fitsSize(I0.i_2 pair) {
        return this.enabled;
    }
}
