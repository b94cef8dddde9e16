package compat;

import android.animation.ObjectAnimator;

import g.P_2;
import g.u_2;

public class ObjectAnimatorCompat {
    private ObjectAnimatorCompat() {
    }

    @u_2
    public static void setAutoCancel(@P_2 ObjectAnimator animator, boolean autoCancel) {
        // When true, starting this animator cancels others on the same target and properties.
        animator.setAutoCancel(autoCancel);
    }
}
