package app.imageloader;

import V3.B_2;

import android.widget.ImageView;

public abstract class RequestUtils {
    public static final H0.c_2 DEFAULT_CONFIG = new H0.c_2(0);

    /**
     * Ordinal 0 never allows reuse and 1 always does; 2 checks the size setup; any other ordinal
     * throws.
     */
    public static final boolean canReuseView(H0.j_2 request) {
        int iOrdinal = request.e.ordinal();
        boolean reusable = false;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    throw new B_2();
                }
                H0.d_2 defined = request.y;
                I0.j_2 sizeResolver = request.v;
                // For ordinal 2, reuse holds if y.a is null with an I0.c_2 resolver, or if target
                // and resolver share one ImageView.
                if (defined.a != null || !(sizeResolver instanceof I0.c_2)) {
                    l1.h_2 target = request.c;
                    if (!((Object) target instanceof J0.b_2) || !(sizeResolver instanceof I0.m_2)) {
                        return reusable;
                    }
                    J0.b_2 viewTarget = (J0.b_2) (Object) target;
                    if (!(viewTarget.getView() instanceof ImageView) || viewTarget.getView() != ((I0.m_2) sizeResolver).getView()) {
                        return reusable;
                    }
                }
            }
            reusable = true;
        }
        return reusable;
    }
}
