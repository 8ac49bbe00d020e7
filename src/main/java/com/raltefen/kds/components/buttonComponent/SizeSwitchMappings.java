/*
 * Builds, once when the class loads, a table from each KdsButtonSize ordinal to a case number:
 * Small 1, Medium 2, Large 3, with 0 for any constant not listed. A constant missing at run time
 * only leaves its slot at 0.
 */
package com.raltefen.kds.components.buttonComponent;

import com.raltefen.kds.ui.models.KdsButtonSize;

public final class SizeSwitchMappings {
    public static final int[] $SwitchMap$com$raltefen$kds$ui$models$KdsButtonSize;

    static {
        int[] sizes = new int[KdsButtonSize.values().length];
        try {
            sizes[KdsButtonSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[KdsButtonSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[KdsButtonSize.Large.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$raltefen$kds$ui$models$KdsButtonSize = sizes;
    }
}
