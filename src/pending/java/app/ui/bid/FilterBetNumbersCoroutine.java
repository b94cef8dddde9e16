package app.ui.bid;

import V3.Unit;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import panna.PannaNameComparator;
import panna.PannaRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Coroutine body that builds the panna list for the chosen digits; it never suspends.
 */
public final class FilterBetNumbersCoroutine extends c4.j_2 implements n4.p_2 {
    public final DpMotorViewModel $viewModel;
    public final ArrayList $numbers;
    public final DpMotorState $bidState;

    public FilterBetNumbersCoroutine(DpMotorViewModel dpMotorViewModel, ArrayList arrayList, DpMotorState dpMotorState, a4.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = dpMotorViewModel;
        this.$numbers = arrayList;
        this.$bidState = dpMotorState;
    }

    @Override
    public final a4.e_2 create(Object obj, a4.e_2 continuation) {
        // Each create builds a new instance for the new continuation, reusing the same captured
        // references.
        return new FilterBetNumbersCoroutine(this.$viewModel, this.$numbers, this.$bidState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterBetNumbersCoroutine) create(scope, (a4.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b4.a_2 coroutineSingletons = b4.a_2.COROUTINE_SUSPENDED;
        a2.b_2.R(obj);
        DpMotorState bidState = this.$bidState;
        // Keeps the digits 0-9, gathers their pannas and drops those already in the state.
        ArrayList digits = new ArrayList<>();
        for (Object number : this.$numbers) {
            int digit = ((Number) number).intValue();
            // Values outside 0-9 are dropped silently, so an all-invalid input yields an empty
            // list.
            if (digit >= 0 && digit < 10) {
                digits.add(number);
            }
        }
        ArrayList pannas = new ArrayList<>();
        for (Object digit : digits) {
            // The int is boxed to Integer for the lookup, so a map keyed by another number type
            // would miss.
            List digitPannas = (List) ((Map) PannaRepository.pannasByDigit).get(((Number) digit).intValue());
            // A digit absent from the map contributes nothing instead of failing.
            if (digitPannas == null) {
                digitPannas = kotlin.collections.H_2.a;
            }
            kotlin.collections.B_2.t(pannas, digitPannas);
        }
        Iterable candidates = kotlin.collections.E_2.a0(kotlin.collections.E_2.G(pannas), new PannaNameComparator());
        ArrayList available = new ArrayList<>();
        // Returned pannas keep the order of candidates, minus those already added.
        for (Object panna : candidates) {
            if (!bidState.addedPannas.contains(panna)) {
                available.add(panna);
            }
        }
        return available;
    }
}
