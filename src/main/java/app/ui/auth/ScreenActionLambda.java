/*
 * Stores three arguments and the changed flags of one composable call, so that Compose can repeat
 * the call on recomposition. Which constructor is used decides what lands in the first, second and
 * third slots. invoke casts each slot to the type its variant expects, so a variant paired with
 * the wrong arguments fails with a ClassCastException when the call repeats. Variants 0 to 6 each
 * call a fixed composable, and every other value calls SlotCard.
 */
package app.ui.auth;

import kotlin.Unit;

import app.chart.ChartScreenKt;
import app.funds.ui.DepositSectionsKt;
import app.referral.ui.ReferralScreenKt;
import app.starline.SlotStatus;
import app.starline.StarlineDashboardComponents;
import app.ui.actions.ActionComponents;
import app.ui.bid.CyclePanaBetEntry;
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse;
import com.dorvatec.sattamatka.domain.model.DepositMethod;
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaBetScreenKtKt;
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;

import java.util.List;

/** Recompose callback shared by composables taking three arguments; {@link #variant} picks the target. */
public final class ScreenActionLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the target and therefore how first, second and third are cast. It must agree with
     * the constructor arguments supplied.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public ScreenActionLambda(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        // num.getClass() and num.intValue() only dereference the Integer, failing fast if it is
        // null. Its value is never used.
        switch (variant) {
            case 0:
                num.getClass();
                ChangePasswordViewModel viewModel = (ChangePasswordViewModel) this.third;
                // The trailing 0 is the defaults mask, meaning every parameter, including the view
                // model, counts as supplied.
                ChangePasswordScreenKt.ChangePasswordScreen((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // The slots are reordered here: second and third come first, and the callback
                // stored in first goes last.
                CyclePanaBetScreenKtKt.CyclePanaBetRow((CyclePanaBetEntry) this.second, (List) this.third, (kotlin.jvm.functions.Function0) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                ChartScreenKt.ChartScreen((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function2) this.second, (ChartViewModel) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                ActionComponents.ActionButton((String) this.second, (String) this.third, (kotlin.jvm.functions.Function0) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                ClipboardManager manager = (ClipboardManager) this.second;
                Modifier modifier = (Modifier) this.third;
                // first is cast to DepositMethod here rather than to a callback. This is the only
                // branch that uses first for a non-callback value.
                DepositSectionsKt.selectedMethodDetailsSection((DepositMethod) this.first, manager, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                // Reads third as the referral code and first and second as the two callbacks,
                // which is the layout the four-argument constructor writes.
                ReferralScreenKt.ReferralCodeCard((String) this.third, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                // Uses break instead of return; both paths end by returning Unit.
                break;
            case 6:
                num.intValue();
                ReferralScreenKt.TimelineStep((String) this.first, (String) this.second, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                num.intValue();
                StarlineDashboardComponents.SlotCard((StarlineTimeSlotResponse) this.second, (SlotStatus) this.third, (kotlin.jvm.functions.Function0) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the callback as its last parameter but stores it in first, where each callback-taking
     * variant reads it.
     */
    public ScreenActionLambda(Object second, Object third, kotlin.jvm.functions.Function0 first, int changed, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Fixes the variant at 5 for ReferralCodeCard. third holds the code text, and first and second
     * hold the two callbacks.
     */
    public ScreenActionLambda(String third, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int changed) {
        this.variant = 5;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
