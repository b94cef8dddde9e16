/*
 * Class whose only public constructor takes an int that it ignores.
 */
package app.imageloader;

public final class Uninstantiable {
    private Uninstantiable() {
    }

    public Uninstantiable(int i) {
        this();
    }
}
