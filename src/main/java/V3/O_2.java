/*
 * Returns the exception inside a kotlin.Result.Failure, or null for any other result; static setup
 * also builds an M_2.
 */
package V3;

import java.io.Serializable;

public abstract class O_2 implements Serializable {
    public static final int a;

    static {
        a = 0;
        new M_2(0);
    }

    public static final Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
