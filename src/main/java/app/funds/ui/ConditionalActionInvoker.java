/*
 * Chooses what one confirm action does from flags fixed at construction. If submitDirectly is true
 * it always forwards amount, manualUtr and remark to onConfirm. Otherwise showError wins over
 * showSuccess, and onConfirm runs only when neither flag is set.
 */
package app.funds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ConditionalActionInvoker implements Function0 {
    public final boolean $submitDirectly;
    public final Function3 $onConfirm;
    public final String $amount;
    public final String $manualUtr;
    public final String $remark;
    public final boolean $showError;
    public final Function0 $onError;
    public final boolean $showSuccess;
    public final Function0 $onSuccess;

    public ConditionalActionInvoker(boolean submitDirectly, Function3 onConfirm, String amount, String manualUtr, String remark, boolean showError, Function0 onError, boolean showSuccess, Function0 onSuccess) {
        this.$submitDirectly = submitDirectly;
        this.$onConfirm = onConfirm;
        this.$amount = amount;
        this.$manualUtr = manualUtr;
        this.$remark = remark;
        this.$showError = showError;
        this.$onError = onError;
        this.$showSuccess = showSuccess;
        this.$onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        boolean submitDirectly = this.$submitDirectly;
        Function3 onConfirm = this.$onConfirm;
        String amount = this.$amount;
        String manualUtr = this.$manualUtr;
        String remark = this.$remark;
        // Example: submitDirectly false with showError and showSuccess both true runs onError
        // alone, and both false calls onConfirm(amount, manualUtr, remark). submitDirectly true
        // ignores both flags. Exactly one callback runs per invoke.
        if (submitDirectly) {
            onConfirm.invoke(amount, manualUtr, remark);
        } else {
            if (this.$showError) {
                this.$onError.invoke();
            } else if (this.$showSuccess) {
                this.$onSuccess.invoke();
            } else {
                onConfirm.invoke(amount, manualUtr, remark);
            }
        }
        return Unit.INSTANCE;
    }
}
