package graphics.path;

import android.graphics.PointF;
import androidx.graphics.path.PathSegment;

/**
 * Shared sentinel segments, each with an empty point array and 0f, reused by every caller.
 */
public abstract class PathSegments {

    /**
     * Denotes a path element that indicates that no more elements are left.
     */
    public final static PathSegment doneSegment =
            new PathSegment(PathSegment.Type.Done, new PointF[0], 0f);

    /**
     * Denotes a normally closed path element.
     */
    public final static PathSegment closeSegment =
            new PathSegment(PathSegment.Type.Close, new PointF[0], 0f);

}
