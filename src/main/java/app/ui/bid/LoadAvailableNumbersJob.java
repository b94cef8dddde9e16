/*
 * Computes, inside a coroutine, the sorted pannas still open for the given numbers: it keeps
 * digits 0 to 9, gathers each digit's single pannas from PannaRepository, removes duplicates and
 * pannas already in the state, and orders the rest numerically. The body never suspends, so the
 * list comes back from the first invokeSuspend call. create builds a fresh copy carrying the same
 * view model, list and state with a new continuation, and invoke runs that copy.
 */
package app.ui.bid;

import data.PannaRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LoadAvailableNumbersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpMotorViewModel viewModel;
    public final List numbers;
    public final SpMotorState state;

    public LoadAvailableNumbersJob(SpMotorViewModel spMotorViewModel, List list, SpMotorState spMotorState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = spMotorViewModel;
        this.numbers = list;
        this.state = spMotorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAvailableNumbersJob(viewModel, numbers, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAvailableNumbersJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        final SpMotorState currentState = state;
        Iterable iterable = numbers;
        // Only single digits 0..9 are looked up.
        final Collection arrayList = new ArrayList();
        for (Object number : iterable) {
            int intValue = ((Number) number).intValue();
            // Example: numbers [3, 12, -1, 7] keep 3 and 7, so two map lookups follow.
            if (intValue >= 0 && intValue < 10) {
                arrayList.add(number);
            }
        }
        List<Integer> list = (List) arrayList;
        Collection arrayList2 = new ArrayList();
        for (int intValue2 : list) {
            PannaRepository.INSTANCE.getClass();
            List list2 = (List) ((Map) PannaRepository.INSTANCE.getSinglePannasByDigit()).get(intValue2);
            // A digit with no map entry contributes nothing rather than failing.
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(arrayList2, list2);
        }
        // Duplicates arise when the same digit appears more than once in the input list.
        Iterable pannas = CollectionsKt.distinct(arrayList2);
        // Drops pannas that were already entered.
        final Collection arrayList3 = new ArrayList();
        for (Object next : pannas) {
            final String it = (String) next;
            if (!currentState.enteredPannas.contains(it)) {
                arrayList3.add(next);
            }
        }
        // Numeric order, not text order: "45" comes before "127"; a non-numeric panna would throw
        // NumberFormatException.
        List list3 = CollectionsKt.sortedWith(arrayList3, new NumericStringComparator2());
        return list3;
    }
}
