package V3;

/**
 * Holds the suspension marker, captured only after O_2 has finished initializing.
 */
public abstract class d_2 {
    public static final b4.a_2 a;

    static {
        // Reading O_2.a forces O_2 to be initialized first.
        int ignored = O_2.a;
        a = b4.a_2.COROUTINE_SUSPENDED;
    }
}
