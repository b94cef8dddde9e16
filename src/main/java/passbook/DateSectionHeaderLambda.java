/*
 * Composable body that shows a small bold gray label made of the stored count followed by "
 * items", so a count of 3 renders as "3 items", with padding built from the values 8 and 4. It
 * skips its work when the changed flags report no change and the composer allows skipping. Trace
 * events bracket the drawing while tracing is on.
 */
package passbook;

import app.ui.components.MangledCalls;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

public final class DateSectionHeaderLambda implements Function2 {
    public final int count;

    public DateSectionHeaderLambda(int i) {
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1924991259, intValue, -1, "com.example.sattamatka.ui.screens.passbook.DateSectionHeader.<anonymous>.<anonymous> (PassbookScreen.kt:692)");
            }
            // getSp(10) gives a 10 sp font size. The label string is rebuilt from count on every
            // run of the body that is not skipped.
            MangledCalls.Text__4IGK_g(this.count + " items", MangledCalls.padding_VpY3zN4(Modifier.Companion, MangledCalls.constructor_impl(8), MangledCalls.constructor_impl(4)), MangledCalls.getGray_0d7_KjU(), TextUnitKt.getSp(10), null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
