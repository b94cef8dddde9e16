/*
 * Final class with no state; the int constructor ignores its argument and delegates.
 */
package app.di;

public final class Constants {

    public Constants(int marker) {
        this();
    }

    private Constants() {
    }
}
