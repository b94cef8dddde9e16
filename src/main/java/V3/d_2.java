package V3;

/**
 * Holds the suspension marker, captured only after O_2 has finished initializing.
 */
public abstract class d_2 {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons a;

    static {
        // Reading O_2.a forces O_2 to be initialized first.
        int ignored = O_2.a;
        a = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
