/*
 * Single shared instance compared by identity, as Q_2's not-yet-computed marker.
 */
package V3;

public final class g0_2 {
    public static final g0_2 a = new g0_2();

    private g0_2() {
    }
}
