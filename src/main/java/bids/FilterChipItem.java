/*
 * Draws the text inside one filter chip. It maps the filter's ordinal to a fixed label and picks
 * semi-bold weight when the chip is selected, medium weight otherwise. The text is drawn in the
 * given colour at 13 sp with padding. When Compose reports unchanged inputs and the composer is
 * skipping, the previous output is kept and nothing is drawn.
 */
package bids;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class FilterChipItem implements kotlin.jvm.functions.Function2 {
    public final ChoiceItem filter;
    public final boolean selected;
    public final long color;

    public FilterChipItem(ChoiceItem filter, boolean selected, long color) {
        this.filter = filter;
        this.selected = selected;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String label;
        FontWeight weight;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean the inputs are unchanged. Combined with a skipping
        // composer, this jumps to the end of the group without redrawing.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1675439290, changed, -1, "com.dorvatec.sattamatka.ui.screens.bids.FilterChipsRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BidHistoryScreen.kt:177)");
            }

            // Ordinals 0 to 4 map in order to All, Open, Close, Won and Lost. Reordering the
            // ChoiceItem constants would mislabel the chips, and any ordinal above 4 throws.
            switch (this.filter.ordinal()) {
                case 0:
                    label = "All";
                    break;
                case 1:
                    label = "Open";
                    break;
                case 2:
                    label = "Close";
                    break;
                case 3:
                    label = "Won";
                    break;
                case 4:
                    label = "Lost";
                    break;
                default:
                    throw new V3.B_2();
            }

            if (this.selected) {
                weight = FontWeight.Companion.getSemiBold();
            } else {
                weight = FontWeight.Companion.getMedium();
            }

            // Padding is 16 dp horizontally and 8 dp vertically, and the colour comes straight
            // from the constructor.
            MangledCalls.Text__4IGK_g(label, MangledCalls.padding_VpY3zN4(Modifier.Companion, MangledCalls.constructor_impl(16), MangledCalls.constructor_impl(8)), this.color, TextUnitKt.getSp(13), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131024);
            // The end event is guarded by the same check as the start, so trace events stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
