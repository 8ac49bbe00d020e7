package com.raltefen.kds.semantics;

import androidx.compose.ui.text.style.LineHeightStyle;
import com.raltefen.kds.utils.PackedUnits;
import org.jetbrains.annotations.NotNull;

/**
 * Provides a shared text-style default built once when the class loads.
 */
public final class KdsTextStyleDefaults {
    /**
     * Built once and reused, so every caller shares the same LineHeightStyle instance.
     */
    @NotNull
    public static final LineHeightStyle defaultTextStyle = PackedUnits.lineHeightStyleOf(0f /* Alignment.Top */, 0, 0);
}
