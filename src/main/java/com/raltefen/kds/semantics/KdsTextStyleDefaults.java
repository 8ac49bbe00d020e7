package com.raltefen.kds.semantics;

import androidx.compose.ui.text.style.f;
import org.jetbrains.annotations.NotNull;

/**
 * Provides a shared text-style default built once when the class loads.
 */
public final class KdsTextStyleDefaults {
    /**
     * Built once and reused, so every caller shares the same f instance.
     */
    @NotNull
    public static final f defaultTextStyle = new f(f.a_2.b, 0, 0);
}
