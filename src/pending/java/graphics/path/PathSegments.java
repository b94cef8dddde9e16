package graphics.path;

import android.graphics.PointF;

/**
 * Shared sentinel segments, each with an empty point array and 0f, reused by every caller.
 */
public abstract class PathSegments {

    /**
     * Denotes a path element that indicates that no more elements are left.
     */
    public final static PathSegment doneSegment =
            new PathSegment(PathVerb.Done, new PointF[0], 0f);

    /**
     * Denotes a normally closed path element.
     */
    public final static PathSegment closeSegment =
            new PathSegment(PathVerb.Close, new PointF[0], 0f);

}
