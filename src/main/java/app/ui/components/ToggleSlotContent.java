/*
 * Replays a call to WithdrawalTickerBannerKt.WithdrawalTickerBanner with a stored flag, Modifier
 * and long value. Both branches of invoke make the same call, so kind does not change what is
 * drawn. extraValue is passed unchanged as the last argument, after changedFlags with bit 0 set.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ToggleSlotContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean enabled;
    public final Modifier modifier;
    public final long value;
    public final int changedFlags;
    public final int extraValue;

    /**
     * Arguments are flag, Modifier, value, changed flags, extra int, then kind; changedFlags must
     * come before extraValue because only the first of the two goes through updateChangedFlags.
     */
    public ToggleSlotContent(boolean enabled, Modifier modifier, long value, int changedFlags, int extraValue, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.modifier = modifier;
        this.value = value;
        this.changedFlags = changedFlags;
        this.extraValue = extraValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                long value = this.value;
                int extraValue = this.extraValue;
                WithdrawalTickerBannerKt.WithdrawalTickerBanner(this.enabled, this.modifier, value, composer, updateChangedFlags, extraValue);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) intArg).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                long value2 = this.value;
                int extraValue2 = this.extraValue;
                WithdrawalTickerBannerKt.WithdrawalTickerBanner(this.enabled, this.modifier, value2, composer2, updateChangedFlags2, extraValue2);
                return Unit.INSTANCE;
        }
    }
}
