/*
 * Singleton with a private constructor whose toString returns the fixed text kotlin.Unit.
 */
package V3;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
