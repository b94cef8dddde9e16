package app.pairs;

/**
 * Created once, with kind 0, when PathPair is first loaded; it holds only its kind.
 */
public final class PathDefaults {
    public final int kind;

    public PathDefaults(int kind) {
        this.kind = kind;
    }
}
