/*
 * Replays one couponSection call with the inputs captured at construction: an action title, a
 * selection callback, submit and terms callbacks, a required flag, a hint string, the terms value,
 * a maximum, an account list, a modifier and the changed bits. invoke forwards them in that order,
 * together with the supplied Composer, to DepositSectionsKt.couponSection. Nothing is recomputed
 * between calls.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FundsFormWrapper implements Function2 {
    public final String $actionTitle;
    public final List $bankAccounts;
    public final String $bankHint;
    public final double $bankMax;
    public final boolean $bankRequired;
    public final Function1 $onBankSelect;
    public final Function0 $onSubmit;
    public final Function0 $onTerms;
    public final Modifier $modifier;
    public final boolean $termsValue;
    public final int $$changed;

    /**
     * The constructor order differs from the field declaration order. New call sites must follow
     * the parameter list, where onBankSelect comes second and the list comes ninth.
     */
    public FundsFormWrapper(String actionTitle, Function1 onBankSelect, Function0 onSubmit, Function0 onTerms, boolean bankRequired, String bankHint, boolean termsValue, double bankMax, List bankAccounts, Modifier modifier, int changed) {
        this.$actionTitle = actionTitle;
        this.$onBankSelect = onBankSelect;
        this.$onSubmit = onSubmit;
        this.$onTerms = onTerms;
        this.$bankRequired = bankRequired;
        this.$bankHint = bankHint;
        this.$termsValue = termsValue;
        this.$bankMax = bankMax;
        this.$bankAccounts = bankAccounts;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The changed bits are the stored value with bit 0 set, normalised by updateChangedFlags,
        // and the trailing 0 is fixed.
        DepositSectionsKt.couponSection(this.$actionTitle, this.$onBankSelect, this.$onSubmit, this.$onTerms, this.$bankRequired, this.$bankHint, this.$termsValue, this.$bankMax, this.$bankAccounts, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
