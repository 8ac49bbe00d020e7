package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.runtime.c0;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared holder of a c0 built once at class load from a default factory.
 */
public final class TooltipStateHolder {
    @NotNull
    public static final c0 state;

    static {
        ag.obraria.virtualstadium.datasdk.model.f defaultFactory = new ag.obraria.virtualstadium.datasdk.model.f(6);
        state = new c0<>(defaultFactory);
    }
}
