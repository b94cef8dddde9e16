/*
 * A no-argument callback that moves the navigation drawer by launching a coroutine on the stored
 * scope. Kind 0 runs a close effect, and any other kind runs an open effect; both receive the
 * stored drawer state. invoke returns Unit at once and does not wait for the launched coroutine to
 * finish.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.material3.DrawerState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
                // The empty context and the default start are launch's own defaults, so only the
                // scope and the effect matter.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseDrawerEffect(this.drawerState));
                return Unit.INSTANCE;
            // Every kind other than 0, including the 1 used by the game screen's top bar, opens
            // the drawer.
            default:
                CoroutineScope coroutineScope2 = this.scope;
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenDrawerEffect(this.drawerState));
                return Unit.INSTANCE;
        }
    }
}
