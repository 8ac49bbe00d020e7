/*
 * Builds, once at class load, a table from each GameTileAspectRatio ordinal to a case number 1, 2
 * or 3 for switch statements; ordinals without an entry stay 0.
 */
package com.selrinix.casino.ui.uimodels;

import com.selrinix.casino.ui.uimodels.gameTile.GameTileAspectRatio;

/** Maps {@link GameTileAspectRatio} constants to switch indices. */
public final class AspectRatioMapping {
    public static final int[] $SwitchMap$com$selrinix$casino$ui$uimodels$gameTile$GameTileAspectRatio;

    static {
        int[] is = new int[GameTileAspectRatio.values().length];
        // Each store is guarded so that a constant missing at run time only leaves its slot at 0
        // instead of failing class initialization.
        try {
            is[GameTileAspectRatio.Ratio1x1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameTileAspectRatio.Ratio3x4.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameTileAspectRatio.Ratio4x3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selrinix$casino$ui$uimodels$gameTile$GameTileAspectRatio = is;
    }
}
