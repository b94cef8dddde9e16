/*
 * Immutable pair of path data and a path style; loading the class constructs one PathDefaults
 * instance, once per class load.
 */
package app.pairs;

import app.paths.PathData;
import app.paths.PathStyle;

public final class PathPair {

    public final PathData firstValue;

    public final PathStyle secondValue;

    static {
        // The created instance is discarded.
        new PathDefaults(0);
    }

    public PathPair(PathData firstValue, PathStyle secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
