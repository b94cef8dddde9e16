/*
 * Replays one manualDepositSection call. The constructor captures the item list, title, selection
 * callback, description, secondary text, the enabled and selectable flags, a ClipboardManager, the
 * modifier and the changed bits, storing the list reference without copying it. invoke passes them
 * unchanged, together with the supplied Composer, to DepositSectionsKt.manualDepositSection.
 */
package app.funds.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CopyableListWrapper implements Function2 {
    public final ClipboardManager $clipboard;
    public final String $description;
    public final String $secondaryText;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final boolean $selectable;
    public final List $items;
    public final String $title;
    public final int $$changed;

    public CopyableListWrapper(List items, String title, Function1 onSelect, String description, String secondaryText, boolean enabled, ClipboardManager clipboard, boolean selectable, Modifier modifier, int changed) {
        this.$items = items;
        this.$title = title;
        this.$onSelect = onSelect;
        this.$description = description;
        this.$secondaryText = secondaryText;
        this.$enabled = enabled;
        this.$clipboard = clipboard;
        this.$selectable = selectable;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The Integer argument is ignored. The changed bits are the stored value with bit 0 set,
        // normalised through updateChangedFlags, and the trailing argument is a fixed 0.
        DepositSectionsKt.manualDepositSection(this.$items, this.$title, this.$onSelect, this.$description, this.$secondaryText, this.$enabled, this.$clipboard, this.$selectable, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
