package app.jackpot.ui;

import V3.l0_2;

/**
 * Calls onConfirm with the captured label. Every variant does the same.
 */
public final class StringCallback implements n4.a_2 {
    public final int variant;
    public final n4.l_2 $onConfirm;
    public final String $label;

    public StringCallback(int variant, String label, n4.l_2 function1) {
        this.variant = variant;
        this.$onConfirm = function1;
        this.$label = label;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
            default:
                this.$onConfirm.invoke(this.$label);
                return l0_2.a;
        }
    }
}
