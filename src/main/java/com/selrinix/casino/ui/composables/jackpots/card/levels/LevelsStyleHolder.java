/*
 * Holds one shared default LevelsStyle built with its no-argument constructor.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import org.jetbrains.annotations.NotNull;

public final class LevelsStyleHolder {
    @NotNull
    public static final LevelsStyle defaultStyle = new LevelsStyle();
}
