/*
 * Sends a fixed string to a Function1 on click, chosen by mode: 0 and 2 send "OPEN", 1 and 3 send
 * "CLOSE", 4 sends "Bank", and any other mode, negative ones included, sends "UPI".
 */
package app.ui.bid;

public final class MarketSelectAction implements kotlin.jvm.functions.Function0 {
    // Selects which value is passed to the callback.
    public final int mode;
    public final kotlin.jvm.functions.Function1 onSelect;

    public MarketSelectAction(kotlin.jvm.functions.Function1 onSelect, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The strings are passed exactly as written, so a receiver comparing them must
                // match case: "OPEN", "CLOSE" and "UPI" are upper case, while "Bank" is mixed
                // case.
                this.onSelect.invoke("OPEN");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onSelect.invoke("CLOSE");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.onSelect.invoke("OPEN");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.onSelect.invoke("CLOSE");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.onSelect.invoke("Bank");
                return kotlin.Unit.INSTANCE;
            default:
                this.onSelect.invoke("UPI");
                return kotlin.Unit.INSTANCE;
        }
    }
}
