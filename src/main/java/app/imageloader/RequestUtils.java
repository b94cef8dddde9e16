/*
 * Decides from a request's precision and its size and target settings whether a result can be
 * reused for the view. It also holds a shared default options object.
 */
package app.imageloader;

import V3.B_2;

import android.widget.ImageView;

public abstract class RequestUtils {
    public static final coil.request.DefaultRequestOptions DEFAULT_CONFIG = new coil.request.DefaultRequestOptions();

    public static final boolean canReuseView(coil.request.ImageRequest request) {
        // Ordinal 0 gives false and ordinal 1 gives true. Ordinal 2 depends on the size and target
        // checks below, and any other ordinal throws.
        int iOrdinal = request.getPrecision().ordinal();
        boolean reusable = false;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    throw new B_2();
                }
                coil.request.DefinedRequestOptions defined = request.getDefined();
                coil.size.SizeResolver sizeResolver = request.getSizeResolver();
                // A display-size resolver that was not set explicitly passes at once. Any other
                // resolver must pass the view checks that follow.
                if (defined.getSizeResolver() != null || !(sizeResolver instanceof coil.size.DisplaySizeResolver)) {
                    coil.target.Target target = request.getTarget();
                    if (!((Object) target instanceof coil.target.ViewTarget) || !(sizeResolver instanceof coil.size.ViewSizeResolver)) {
                        return reusable;
                    }
                    coil.target.ViewTarget viewTarget = (coil.target.ViewTarget) (Object) target;
                    // Passes only when the target wraps an ImageView and the size resolver
                    // measures that same view. A resolver bound to another view gives false.
                    if (!(viewTarget.getView() instanceof ImageView) || viewTarget.getView() != ((coil.size.ViewSizeResolver) sizeResolver).getView()) {
                        return reusable;
                    }
                }
            }
            reusable = true;
        }
        return reusable;
    }
}
