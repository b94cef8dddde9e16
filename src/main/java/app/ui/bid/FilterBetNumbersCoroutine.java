/*
 * Coroutine body for a DpMotorViewModel that turns a list of chosen digits into the double pannas
 * still open for betting. It never suspends. It keeps only digits, looks each one up in
 * PannaRepository's double-panna map, merges the results, removes duplicates and sorts them with
 * NumericStringComparator2. It then drops any panna already in the captured state's entered pannas
 * and returns the rest as the coroutine's result.
 */
package app.ui.bid;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import data.PannaRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FilterBetNumbersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DpMotorViewModel $viewModel;
    public final ArrayList $numbers;
    public final DpMotorState $bidState;

    public FilterBetNumbersCoroutine(DpMotorViewModel dpMotorViewModel, ArrayList arrayList, DpMotorState dpMotorState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = dpMotorViewModel;
        this.$numbers = arrayList;
        this.$bidState = dpMotorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the given continuation, carrying over the
        // captured view model, numbers and state.
        return new FilterBetNumbersCoroutine(this.$viewModel, this.$numbers, this.$bidState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates the instance and runs its body at once, with Unit as the resume value.
        return ((FilterBetNumbersCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure; a normal start passes Unit, so nothing is
        // thrown.
        ResultKt.throwOnFailure(obj);
        DpMotorState bidState = this.$bidState;
        // Keeps the digits 0-9, gathers their pannas and drops those already in the state.
        ArrayList digits = new ArrayList<>();
        for (Object number : this.$numbers) {
            // Each element must be a Number, or the cast throws a ClassCastException.
            int digit = ((Number) number).intValue();
            if (digit >= 0 && digit < 10) {
                digits.add(number);
            }
        }
        ArrayList pannas = new ArrayList<>();
        for (Object digit : digits) {
            // A digit with no entry in the map contributes an empty list instead of throwing.
            List digitPannas = (List) ((Map) PannaRepository.INSTANCE.getDoublePannasByDigit()).get(((Number) digit).intValue());
            if (digitPannas == null) {
                digitPannas = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(pannas, digitPannas);
        }
        // distinct keeps the first occurrence, so a panna listed under two digits appears only
        // once.
        Iterable candidates = CollectionsKt.sortedWith(CollectionsKt.distinct(pannas), new NumericStringComparator2());
        ArrayList available = new ArrayList<>();
        for (Object panna : candidates) {
            if (!bidState.getEnteredPannas().contains(panna)) {
                available.add(panna);
            }
        }
        return available;
    }
}
