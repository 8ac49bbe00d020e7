/*
 * Exposes one static composition local. Its default value comes from a factory object created
 * once, at class load, with the argument 6.
 */
package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class TooltipStateHolder {
    @NotNull
    public static final ProvidableCompositionLocal state;

    static {
        ag.obraria.virtualstadium.datasdk.model.f defaultFactory = new ag.obraria.virtualstadium.datasdk.model.f(6);
        // A static local does not track individual reads, so providing a different value
        // recomposes the whole provided subtree.
        state = new androidx.compose.runtime.StaticProvidableCompositionLocal<>(defaultFactory);
    }
}
