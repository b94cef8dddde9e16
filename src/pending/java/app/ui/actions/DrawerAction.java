package app.ui.actions;

import ComposeTypes.Function0;

import ResultTypes.Unit;

import androidx.compose.material3.DrawerState;

import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;

/**
 * Kind 0 closes the drawer and any other value opens it. Both run in the given scope, so the
 * suspending animation never blocks the click.
 */
public final class DrawerAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;

    public final DrawerState drawerState;

    public DrawerAction(CoroutineScope coroutineScope, DrawerState drawerState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                // Mask 3 marks launch's first two optional parameters as defaulted, so only the
                // scope and the effect are really supplied.
                CoroutineBuilders.launch$default(coroutineScope, null, null, new CloseDrawerEffect(this.drawerState, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = this.scope;
                CoroutineBuilders.launch$default(coroutineScope2, null, null, new OpenDrawerEffect(this.drawerState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
