/*
 * Binds a fixed int to a click. Modes 0 and 1 box the int and pass it to a Function1, while mode 2
 * stores it in a MutableIntState. The target field holds either kind, and invoke casts it by mode.
 */
package app.ui.bid;

import androidx.compose.runtime.MutableIntState;

public final class IntSelectAction implements kotlin.jvm.functions.Function0 {
    // Modes 0 and 1 pass the value to a callback, mode 2 writes it to an int state.
    public final int mode;
    public final Object target;
    public final int value;

    /**
     * The mode given here must be 0 or 1: any other value falls to the default branch, which casts
     * the Function1 target to MutableIntState and throws.
     */
    public IntSelectAction(int value, int mode, kotlin.jvm.functions.Function1 target) {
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
        switch (this.mode) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Integer.valueOf(this.value));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Integer.valueOf(this.value));
                return kotlin.Unit.INSTANCE;
            default:
                ((MutableIntState) this.target).setIntValue(this.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
