/*
 * Builds lookup tables from enum ordinals to small case numbers for switch statements. Slots that
 * are not assigned stay 0.
 */
package app.imageloader;

import android.widget.ImageView;

// Ordinal lookup tables used by switches over enums.
public abstract class EnumMappings {
    public static final int[] SCALE_TYPE_MAPPING;

    static {
        // The data-source table is filled by fixed index: ordinals 0 to 3 get cases 1 to 4.
        int[] dataSourceMapping = new int[coil.decode.DataSource.values().length];
        // Each store sits in its own try/catch for NoSuchFieldError. If a constant is missing from
        // the enum at run time, only its slot stays 0 and class initialization still succeeds.
        try {
            dataSourceMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            coil.decode.DataSource dataSource = coil.decode.DataSource.MEMORY_CACHE;
            dataSourceMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            coil.decode.DataSource dataSource = coil.decode.DataSource.MEMORY_CACHE;
            dataSourceMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            coil.decode.DataSource dataSource = coil.decode.DataSource.MEMORY_CACHE;
            dataSourceMapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // For example, FIT_CENTER's ordinal slot holds 2. Scale types with no entry, such as
        // CENTER_CROP or FIT_XY, keep 0 and so go to a switch's default branch.
        int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        SCALE_TYPE_MAPPING = scaleTypeMapping;
        // The Scale table maps ordinal 0 to case 1 and ordinal 1 to case 2.
        int[] scaleMapping = new int[coil.size.Scale.values().length];
        try {
            scaleMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            coil.size.Scale scale = coil.size.Scale.FILL;
            scaleMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
