/*
 * Calls addBid on the held view model with the held bid item when invoked, for example as a click
 * handler; the selector picks a branch, but both branches do the same.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BidSubmitAction implements Function0 {
    public final int selector;
    public final BidItem item;
    public final BidViewModel model;

    /**
     * The selector is stored but does not change the result, since any value leads to the same
     * addBid call.
     */
    public BidSubmitAction(BidViewModel bidViewModel, BidItem bidItem, int selector) {
        this.selector = selector;
        this.model = bidViewModel;
        this.item = bidItem;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                this.model.addBid(this.item);
                return Unit.INSTANCE;
            }
            default: {
                this.model.addBid(this.item);
                return Unit.INSTANCE;
            }
        }
    }
}
