/*
 * Sorts the bets of a cycle-panna state into three lists by panna type, on a coroutine.
 * CyclePanaViewModel.Companion.cycleCombinations expands each entry in the state's bet list into
 * codes. Every code becomes a BidEntry that carries the entry's points, and the code's digit
 * pattern decides which list it joins. The lambda does no suspending work and returns the finished
 * map straight from invokeSuspend.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.data.remote.dto.BidEntry;
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState;
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BidPannaGrouper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CyclePanaViewModel $viewModel;
    public final CyclePanaState $state;

    public BidPannaGrouper(Continuation continuation, CyclePanaState state, CyclePanaViewModel cyclePanaViewModel) {
        super(2, continuation);
        this.$viewModel = cyclePanaViewModel;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create builds a new instance with the same state and view model, so each run starts from
        // the captured values.
        return new BidPannaGrouper(continuation, this.$state, this.$viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BidPannaGrouper) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before any grouping starts.
        ResultKt.throwOnFailure(obj);
        CyclePanaState state = this.$state;
        ArrayList<BidEntry> singlePannaBets = new ArrayList<>();
        ArrayList<BidEntry> doublePannaBets = new ArrayList<>();
        ArrayList<BidEntry> triplePannaBets = new ArrayList<>();
        for (CyclePanaBetEntry cyclePanaBetEntry : (List<CyclePanaBetEntry>) state.getBetList()) {
            for (String code : (List<String>) CyclePanaViewModel.Companion.cycleCombinations(cyclePanaBetEntry.getCp())) {
                // Each generated code gets the points of its parent entry, so an entry that
                // expands to N combinations yields N bets with equal points.
                BidEntry entry = new BidEntry(code, cyclePanaBetEntry.getPoints());
                // A three-digit panna is triple when all digits match, double when two match
                String pannaType;
                if (code.length() == 3) {
                    char first = code.charAt(0);
                    char second = code.charAt(1);
                    char third = code.charAt(2);
                    // For example, 777 is triple, 112 or 121 is double, and 123 is single.
                    if (first == second && second == third) {
                        pannaType = "TRIPLE_PANNA";
                    } else if (first == second || first == third || second == third) {
                        pannaType = "DOUBLE_PANNA";
                    } else {
                        pannaType = "SINGLE_PANNA";
                    }
                } else {
                    // Codes of any other length go into the single list, for example a two-digit
                    // code.
                    pannaType = "SINGLE_PANNA";
                }
                // pannaType is always one of the three strings set above, so exactly one case
                // matches.
                switch (pannaType) {
                    case "SINGLE_PANNA":
                        singlePannaBets.add(entry);
                        break;
                    case "DOUBLE_PANNA":
                        doublePannaBets.add(entry);
                        break;
                    case "TRIPLE_PANNA":
                        triplePannaBets.add(entry);
                        break;
                }
            }
        }
        // The map always holds all three keys. Any type that got no codes maps to an empty list,
        // for example when the bet list is empty.
        return kotlin.collections.MapsKt.mapOf(new Pair("SINGLE_PANNA", singlePannaBets), new Pair("DOUBLE_PANNA", doublePannaBets),
                new Pair("TRIPLE_PANNA", triplePannaBets));
    }
}
