/*
 * Restarts the PremiumTextField composable with every argument from its earlier call. These are
 * the text and its change callback, the label, modifier, keyboard options and icon, two content
 * slots, two boolean flags, and the changed and default masks. Compose invokes the instance with a
 * Composer when that field must be redrawn.
 */
package app.funds.ui;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final String label;
    public final Modifier modifier;
    public final KeyboardOptions keyboardOptions;
    public final boolean firstFlag;
    public final ImageVector icon;
    public final Function2 firstContent;
    public final boolean secondFlag;
    public final Function2 secondContent;
    public final int changed;
    public final int defaults;

    public FormContentLambda(String str, Function1 function1, String str2, Modifier modifier, KeyboardOptions keyboardOptions, boolean z, ImageVector imageVector, Function2 function2, boolean z2, Function2 function22, int i, int i2) {
        this.text = str;
        this.onTextChange = function1;
        this.label = str2;
        this.modifier = modifier;
        this.keyboardOptions = keyboardOptions;
        this.firstFlag = z;
        this.icon = imageVector;
        this.firstContent = function2;
        this.secondFlag = z2;
        this.secondContent = function22;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a stored mask of 4 becomes 5 once the force bit is OR-ed in, and then goes
        // through updateChangedFlags, so the restarted field recomposes even when no argument
        // changed.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The defaults mask is passed on unchanged, unlike changed, because it records which
        // optional parameters take their default values.
        FundsComponentsKt.PremiumTextField(this.text, this.onTextChange, this.label, this.modifier, this.keyboardOptions, this.firstFlag, this.icon, this.firstContent, this.secondFlag, this.secondContent, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
