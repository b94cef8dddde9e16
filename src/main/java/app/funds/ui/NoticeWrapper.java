/*
 * Replays one of two composables, depending on which constructor built the instance. The first
 * constructor (kind 0) stores a Function0, and invoke calls DepositSectionsKt.quickAmountChip with
 * the two stored values and that callback. The second (kind 1) stores a NoticeDto, and invoke
 * calls NoticeScreenKt.noticeTimelineItem. Both paths ignore the Integer argument and pass the
 * stored changed bits with bit 0 set through updateChangedFlags.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.data.remote.dto.NoticeDto;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NoticeWrapper implements Function2 {
    public final int switching_field;
    public final int $compactDesigner;
    public final boolean $compactAction;
    /**
     * Holds a Function0 for kind 0 and a NoticeDto for kind 1. The casts in invoke rely on this
     * pairing made by the constructors.
     */
    public final Object $item;
    public final int $$changed;

    public NoticeWrapper(int compactDesigner, boolean compactAction, Function0 onClick, int changed) {
        this.switching_field = 0;
        this.$compactDesigner = compactDesigner;
        this.$compactAction = compactAction;
        this.$item = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.switching_field;
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (i) {
            case 0:
                DepositSectionsKt.quickAmountChip(this.$compactDesigner, this.$compactAction, (Function0) this.$item, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // Here the notice comes first and the two stored values follow, the reverse of the
                // chip call's order.
                NoticeScreenKt.noticeTimelineItem((NoticeDto) this.$item, this.$compactDesigner, this.$compactAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public NoticeWrapper(NoticeDto notice, int compactDesigner, boolean compactAction, int changed) {
        this.switching_field = 1;
        this.$item = notice;
        this.$compactDesigner = compactDesigner;
        this.$compactAction = compactAction;
        this.$$changed = changed;
    }
}
