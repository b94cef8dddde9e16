/*
 * Restart callback that calls a date section header composable again with the stored text and
 * count. A which value of 0 selects the passbook header, and any other value selects the
 * win-history header.
 */
package passbook;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import ui.screens.wins.WinHistoryScreenKt;

public final class PassbookLambda implements Function2 {
    public final int which;
    public final int count;
    public final int changedFlags;
    public final String text;

    public PassbookLambda(int i, int i2, int i3, String str) {
        this.which = i3;
        this.text = str;
        this.count = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.which) {
            case 0:
                // Setting bit 0 of the saved changed flags before updateChangedFlags makes the
                // header recompose instead of skipping. The default branch passes its flags the
                // same way.
                PassbookKt.dateSectionHeader(this.text, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                WinHistoryScreenKt.DateSectionHeader(this.text, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
