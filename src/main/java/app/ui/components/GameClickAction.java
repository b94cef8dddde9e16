/*
 * A zero-argument action that reads the route from a BottomNavItem and hands it to a Function1
 * callback. The callback's result is discarded and Unit is returned.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the item's route to the callback; both kinds behave the same.
public final class GameClickAction implements Function0 {
    /**
     * Only selects the switch branch in invoke.
     */
    public final int kind;
    public final Function1 callback;
    public final BottomNavItem item;

    public GameClickAction(Function1 callback, BottomNavItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The route is read each time the action runs, not when it is built.
                String route = item.getRoute();
                callback.invoke(route);
                return Unit.INSTANCE;
            }
            default: {
                String route = item.getRoute();
                callback.invoke(route);
                return Unit.INSTANCE;
            }
        }
    }
}
