package app.ui.components;

import V3.l0_2;

import n4.a_2;
import n4.l_2;

// Passes the item's route to the callback; both kinds behave the same.
public final class GameClickAction implements a_2 {
    /**
     * The kind value does not change behaviour. Both branches run the same code.
     */
    public final int kind;
    public final l_2 callback;
    public final BottomNavItem item;

    public GameClickAction(l_2 callback, BottomNavItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // A null item throws here before the callback runs. The callback receives the
                // route field as stored, including null.
                String route = item.route;
                callback.invoke(route);
                return l0_2.a;
            }
            default: {
                String route = item.route;
                callback.invoke(route);
                return l0_2.a;
            }
        }
    }
}
