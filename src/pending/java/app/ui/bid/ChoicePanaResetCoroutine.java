package app.ui.bid;

import app.funds.FundsScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel;

public final class ChoicePanaResetCoroutine extends c4.j_2 implements n4.p_2 {
    public final long amount;
    public final ChoicePanaViewModel model;
    public final String text;

    public ChoicePanaResetCoroutine(ChoicePanaViewModel choicePanaViewModel, long amount, String text, a4.e_2 continuation) {
        super(2, continuation);
        this.model = choicePanaViewModel;
        this.amount = amount;
        this.text = text;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        return new ChoicePanaResetCoroutine(this.model, this.amount, this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChoicePanaResetCoroutine) create((z4.F_2) scope, (a4.e_2) completion)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        FundsScreenKt.throwOnFailure($result);
        // Replaces the whole state rather than copying it, so every field other than text and
        // amount falls back to its default.
        this.model.setState(new ChoicePanaState(this.text, this.amount, 131068));
        // The load is started only after the reset, so what it writes lands on the fresh state
        // instead of being overwritten by it.
        z4.J_2.m(androidx.lifecycle.c0_2.a(this.model), null, null, new ChoicePanaLoadCoroutine(this.model, this.amount, null), 3);
        return V3.l0_2.a;
    }
}
