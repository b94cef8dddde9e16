/*
 * Re-runs either a selectable patti box or a filter option chip with the same captured text,
 * enabled flag and click callback when Compose restarts the scope. Mode 0 picks the box and every
 * other mode picks the chip. Both targets take the same argument shapes, so the callback needs no
 * cast.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.timetable.TimeTableScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.SangamBetScreenKt;

public final class BidActionLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final String text;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    public BidActionLambda(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changedFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // The composer cast and the unboxing happen once, before the switch, since both branches
        // need them in the same way.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // The lowest bit forces the restarted call before updateChangedFlags adjusts the
                // flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SangamBetScreenKt.SelectablePattiBox(this.text, this.enabled, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int chipChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimeTableScreenKt.FilterOptionChip(this.text, this.enabled, this.onClick, composer, chipChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
