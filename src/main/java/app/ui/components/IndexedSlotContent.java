/*
 * Replays a composable that takes only a callback: kind 0 shows WelcomeDialogKtKt.WelcomeDialog,
 * and any other kind shows GameRulesScreenKt.GameRulesScreen. Each gets the stored content
 * callback and changedFlags with its lowest bit set.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.timetable.GameRulesScreenKt;

public final class IndexedSlotContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function0 content;
    public final int changedFlags;

    /**
     * Arguments come in the order flags, kind, callback; kind is not checked, so any value other
     * than 0 selects the game rules screen.
     */
    public IndexedSlotContent(int changedFlags, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) intArg).intValue();
        switch (kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WelcomeDialogKtKt.WelcomeDialog(this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GameRulesScreenKt.GameRulesScreen(this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
