package app.ui.components;

import V3.l0_2;

public final class ActionInvoker implements n4.a_2 {
    public final int kind;
    public final n4.a_2 action;

    public ActionInvoker(int kind, n4.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every kind, including unknown values, runs the action once and returns the same value.
        // kind never changes behavior.
        switch (kind) {
            case 0:
                this.action.invoke();
                return l0_2.a;
            case 1:
                this.action.invoke();
                return l0_2.a;
            default:
                this.action.invoke();
                return l0_2.a;
        }
    }
}
