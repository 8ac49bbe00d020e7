/*
 * Holds one shared decorative-asset spec, built once when the class loads by the default factory
 * function.
 */
package com.selrinix.casino.ui.composables.jackpots.card.decoration;

import org.jetbrains.annotations.NotNull;

public final class Defaults {
    @NotNull
    public static final JackpotDecorativeAssetsSpec instance = JackpotDecorativeAssetsSpecKt.defaultJackpotDecorativeAssetsSpec();
}
