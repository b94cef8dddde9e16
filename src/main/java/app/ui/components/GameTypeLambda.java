/*
 * Re-runs one of two composables that share the shape (item, flag, Function0): kind 0 re-runs a
 * bottom bar tab for a BottomNavItem, and any other kind re-runs a game type card for a
 * GameTypeDto. kind is supplied by the caller at construction.
 */
package app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto;

import app.gametype.ui.GameTypeSelectionScreenKt;

// Recompose callback; kind selects which composable is re-run.
public final class GameTypeLambda implements Function2 {
    public final int kind;
    /**
     * Must be a BottomNavItem when kind is 0 and a GameTypeDto otherwise, or invoke's cast fails.
     */
    public final Object item;
    public final boolean flag;
    public final Function0 callback;
    public final int changed;

    public GameTypeLambda(Object item, boolean flag, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (kind) {
            case 0: {
                // Forces the re-run by setting bit 0, e.g. a stored 6 becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NavigationComponents.BottomBarTab((BottomNavItem) item, flag, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Every non-zero kind comes here, not just 1.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                GameTypeSelectionScreenKt.GameTypeCard((GameTypeDto) item, flag, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
