/*
 * Holds one static helper that passes an auto-cancel flag straight to ObjectAnimator.setAutoCancel
 * and keeps no state.
 */
package compat;

import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;

public class ObjectAnimatorCompat {
    private ObjectAnimatorCompat() {
    }

    @DoNotInline
    public static void setAutoCancel(@NonNull ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }
}
