package app.jackpot.ui;

import V3.l0_2;

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;

/**
 * Coroutine body that reloads the jackpot results for the captured view model.
 */
public final class JackpotRefreshCoroutine extends c4.j_2 implements n4.p_2 {
    public final JackpotViewModel viewModel;

    public JackpotRefreshCoroutine(JackpotViewModel viewModel, a4.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Each launch gets a fresh instance bound to the new completion, so state is never shared
     * between runs.
     */
    @Override
    public final a4.e_2 create(Object value, a4.e_2 completion) {
        return new JackpotRefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((JackpotRefreshCoroutine) create(p1, (a4.e_2) p2)).invokeSuspend(l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a2.b_2.R(result);
        this.viewModel.loadJackpotResults();
        return l0_2.a;
    }
}
