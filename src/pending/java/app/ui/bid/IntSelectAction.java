package app.ui.bid;

import androidx.compose.runtime.MutableIntState;

/**
 * Click handler that delivers one fixed int value.
 */
public final class IntSelectAction implements n4.a_2 {
    // Modes 0 and 1 pass the value to a callback, mode 2 writes it to an int state.
    public final int mode;
    public final Object target;
    public final int value;

    /**
     * mode must be 0 or 1 here. Any other value takes the MutableIntState branch, and the cast of
     * target fails.
     */
    public IntSelectAction(int value, int mode, n4.l_2 target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    public IntSelectAction(MutableIntState target, int value) {
        this.mode = 2;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 behave the same.
        switch (this.mode) {
            case 0:
                ((n4.l_2) this.target).invoke(Integer.valueOf(this.value));
                return V3.l0_2.a;
            case 1:
                ((n4.l_2) this.target).invoke(Integer.valueOf(this.value));
                return V3.l0_2.a;
            default:
                ((MutableIntState) this.target).setIntValue(this.value);
                return V3.l0_2.a;
        }
    }
}
