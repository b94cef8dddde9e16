/*
 * Restarts one of three composables with the arguments saved from their earlier call:
 * toggleOption, utrInputDialog or passbookContent. The generic Object fields hold a different type
 * in each variant and are cast back in invoke, so the constructor used must match the variant.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.paging.BidHistoryGroupMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import passbook.PassbookKt;

import java.util.Map;

// Restart lambdas that recompose funds and passbook composables with updated changed flags.
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Function0 action;
    public final Object fourth;
    public final int changed;

    /**
     * Used for variants 0 and 1. This constructor always puts a String in first, so variant 2
     * cannot be built here because its Map cast would fail.
     */
    public ScreenContentLambda(String str, Object obj, Object obj2, boolean z, Function0 function0, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = str;
        this.second = obj;
        this.third = obj2;
        this.flag = z;
        this.action = function0;
        this.fourth = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The force bit is OR-ed into the saved mask before updateChangedFlags so the
                // restarted call recomposes. The incoming Integer argument is only type-checked.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.first;
                String str2 = (String) this.second;
                Function0 function0 = this.action;
                Modifier modifier = (Modifier) this.fourth;
                // Variant 0 expects third to be an ImageVector and fourth a Modifier, and any
                // other types throw ClassCastException here.
                ToggleOptionKt.toggleOption(str, str2, (ImageVector) this.third, this.flag, function0, modifier, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 1 expects second to be a Function1, third a boxed Double and fourth a
                // second Function0 callback.
                DepositSectionsKt.utrInputDialog((String) this.first, (Function1) this.second, (Double) this.third, this.flag, this.action, (Function0) this.fourth, composer2, i2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 2 reads third as a Function1 and fourth as a Function0, which is the
                // layout the second constructor sets.
                PassbookKt.passbookContent((Map) this.first, (BidHistoryGroupMap) this.second, this.action, (Function1) this.third, (Function0) this.fourth, this.flag, composer3, i3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the variant at 2 and puts the map in first, giving the only field layout the passbook
     * branch can cast without error.
     */
    public ScreenContentLambda(Map map, BidHistoryGroupMap bidHistoryGroupMap, Function0 function0, Function1 function1, Function0 function02, boolean z, int i) {
        this.variant = 2;
        this.first = map;
        this.second = bidHistoryGroupMap;
        this.action = function0;
        this.third = function1;
        this.fourth = function02;
        this.flag = z;
        this.changed = i;
    }
}
