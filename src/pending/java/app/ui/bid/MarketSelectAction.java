package app.ui.bid;

/**
 * Click handler that sends a fixed label to onSelect. Modes 0 and 2 both send OPEN, and modes 1
 * and 3 send CLOSE. Mode 4 sends Bank, and any other value, negatives included, sends UPI.
 */
public final class MarketSelectAction implements n4.a_2 {
    // Selects which value is passed to the callback.
    public final int mode;
    public final n4.l_2 onSelect;

    public MarketSelectAction(n4.l_2 onSelect, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.onSelect.invoke("OPEN");
                return V3.l0_2.a;
            case 1:
                this.onSelect.invoke("CLOSE");
                return V3.l0_2.a;
            case 2:
                this.onSelect.invoke("OPEN");
                return V3.l0_2.a;
            case 3:
                this.onSelect.invoke("CLOSE");
                return V3.l0_2.a;
            case 4:
                this.onSelect.invoke("Bank");
                return V3.l0_2.a;
            default:
                this.onSelect.invoke("UPI");
                return V3.l0_2.a;
        }
    }
}
