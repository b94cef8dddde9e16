/*
 * Replays one of two composable calls. Kind 0 draws LoadingIndicators.shapedContainer from a
 * Modifier and a rounded shape. Kind 1 draws PassbookKt.transactionCard from a passbook entry, its
 * position and a click callback. The fields value and shape are reused across kinds, so for kind 1
 * shape holds the callback.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.domain.model.PassbookEntry;

import passbook.PassbookKt;

public final class ShapedSlotContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;
    public final Object shape;
    public final int index;
    public final int changedFlags;

    /**
     * For kind 0, invoke reads index as the changed flags and passes changedFlags unchanged as the
     * last argument, so this constructor's third int must be the flags. For example, with index 0
     * and changedFlags 4, updateChangedFlags receives 1 and the container's last argument is 4.
     */
    public ShapedSlotContent(Modifier modifier, RoundedCornerShape shape, int index, int changedFlags) {
        this.kind = 0;
        this.value = modifier;
        this.shape = shape;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) intArg).getClass();
        switch (kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                Object shape = this.shape;
                int changedFlags = this.changedFlags;
                LoadingIndicators.shapedContainer((Modifier) this.value, (RoundedCornerShape) shape, composer, updateChangedFlags, changedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int index = this.index;
                Object onClick = this.shape;
                PassbookKt.transactionCard((PassbookEntry) this.value, index, (kotlin.jvm.functions.Function0) onClick, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: index is the card's position and changedFlags holds the flags, and shape holds the
     * click callback.
     */
    public ShapedSlotContent(PassbookEntry passbookEntry, int index, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        this.kind = 1;
        this.value = passbookEntry;
        this.index = index;
        this.shape = onClick;
        this.changedFlags = changedFlags;
    }
}
