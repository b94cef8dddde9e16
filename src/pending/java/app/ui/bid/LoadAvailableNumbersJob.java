package app.ui.bid;

import app.data.PannaRepository;

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Coroutine body that expands digits into pannas not yet entered, sorted numerically.
 */
public final class LoadAvailableNumbersJob extends c4.j_2 implements n4.p_2 {
    public final SpMotorViewModel viewModel;
    public final List numbers;
    public final SpMotorState state;

    public LoadAvailableNumbersJob(SpMotorViewModel spMotorViewModel, List list, SpMotorState spMotorState, a4.e_2 continuation) {
        super(2, continuation);
        this.viewModel = spMotorViewModel;
        this.numbers = list;
        this.state = spMotorState;
    }

    @Override
    public final a4.e_2 create(Object value, a4.e_2 continuation) {
        // The value argument is ignored. Each run gets a fresh instance with the same captured
        // fields.
        return new LoadAvailableNumbersJob(viewModel, numbers, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAvailableNumbersJob) create((z4.F_2) scope, (a4.e_2) continuation)).invokeSuspend(V3.l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b4.a_2 coroutineSingletons = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(result);
        final SpMotorState currentState = state;
        Iterable iterable = numbers;
        // Only single digits 0..9 are looked up.
        final Collection arrayList = new ArrayList();
        for (Object number : iterable) {
            // Every element must be a Number; anything else throws ClassCastException.
            int intValue = ((Number) number).intValue();
            if (intValue >= 0 && intValue < 10) {
                arrayList.add(number);
            }
        }
        List<Integer> list = (List) arrayList;
        Collection arrayList2 = new ArrayList();
        for (int intValue2 : list) {
            PannaRepository.INSTANCE.getClass();
            // A digit with no map entry contributes nothing instead of failing.
            List list2 = (List) ((Map) PannaRepository.pannasByDigit).get(intValue2);
            if (list2 == null) {
                list2 = kotlin.collections.H_2.a;
            }
            kotlin.collections.B_2.t(arrayList2, list2);
        }
        Iterable pannas = kotlin.collections.E_2.G(arrayList2);
        // Drops pannas that were already entered.
        final Collection arrayList3 = new ArrayList();
        for (Object next : pannas) {
            final String it = (String) next;
            if (!currentState.enteredPannas.contains(it)) {
                arrayList3.add(next);
            }
        }
        // Sorting parses each panna as an int, so a non-numeric panna throws here.
        List list3 = kotlin.collections.E_2.a0(arrayList3, new NumericStringComparator2());
        return list3;
    }
}
