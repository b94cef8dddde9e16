/*
 * Replays one of two composable calls with stored arguments: kind 0 draws
 * AppComponentsKt.AppButtonPrimary, and kind 1 draws ChartScreenKt.ChartContent. The fields are
 * shared between the kinds, so items carries either a Modifier or a List, and icon carries either
 * an ImageVector or a LazyListState, depending on which constructor built the object.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import app.chart.ChartScreenKt;

public final class ImageRowContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object items;
    public final boolean selected;
    public final boolean enabled;
    public final Object icon;
    public final int changedFlags;

    /**
     * Kind 0: the Modifier goes into items, and selected and enabled reach the button in that
     * order.
     */
    public ImageRowContent(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean selected, boolean enabled, ImageVector icon, int changedFlags) {
        this.kind = 0;
        this.label = label;
        this.onClick = onClick;
        this.items = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        // Both branches use the int argument only to unbox it, and both give the callee
        // changedFlags with bit 0 set.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean enabled = this.enabled;
                Object icon = this.icon;
                AppComponentsKt.AppButtonPrimary(this.label, this.onClick, (Modifier) this.items, this.selected, enabled, (ImageVector) icon, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                List list = (List) this.items;
                String label = this.label;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                Object listState = this.icon;
                // ChartContent takes the list first, then label and onClick, and takes the stored
                // list state before the two booleans.
                ChartScreenKt.ChartContent(list, label, onClick, (LazyListState) listState, this.selected, this.enabled, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: the list is stored in items and the list state in icon, and the second branch casts
     * them back from there.
     */
    public ImageRowContent(List list, String label, kotlin.jvm.functions.Function0 onClick, LazyListState listState, boolean selected, boolean enabled, int changedFlags) {
        this.kind = 1;
        this.items = list;
        this.label = label;
        this.onClick = onClick;
        this.icon = listState;
        this.selected = selected;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }
}
