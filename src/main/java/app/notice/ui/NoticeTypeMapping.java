/*
 * Builds a lookup table once, when the class initializes, that maps each NoticeType constant's
 * ordinal to a fixed case number from 1 to 5. A switch over NoticeType can then branch on these
 * stable numbers instead of on ordinals, which depend on declaration order. The table is sized to
 * the enum as it exists at run time.
 */
package app.notice.ui;

import com.dorvatec.sattamatka.domain.model.NoticeType;

public abstract class NoticeTypeMapping {
    // Maps NoticeType ordinals to switch case indices.
    public static final int[] $SwitchMap$com$vishal$sattamatka$domain$model$NoticeType;

    static {
        int[] mapping = new int[NoticeType.values().length];
        // Each assignment has its own guard, so a constant missing at run time (NoSuchFieldError)
        // leaves its slot at 0 and the rest still get filled.
        try {
            mapping[NoticeType.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NoticeType.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NoticeType.URGENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NoticeType.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NoticeType.MAINTENANCE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$vishal$sattamatka$domain$model$NoticeType = mapping;
    }
}
