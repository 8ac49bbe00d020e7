/*
 * Chooses how many grid columns to show from the current Configuration's screenWidthDp and returns
 * a GridCells.Fixed: two columns on wide screens and one otherwise.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import BranoLio.ui.models.InsightCardsUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponsiveGridColumns {
    /**
     * The threshold in dp that the configuration's screen width is compared with.
     */
    public static final float breakpointDp = 400;

    @NotNull
    public static final androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, 1181192580, "");
        Configuration config = (Configuration) InsightCardsUtils.readCompositionLocal(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", AndroidCompositionLocals_androidKt.getLocalConfiguration(), composer);
        // Two columns at or above the breakpoint width, one below it.
        boolean isWide = arch.compose.JavaComposeBridge.dpCompare(config.screenWidthDp, breakpointDp) >= 0;
        // For example, a screenWidthDp of 411 gives 2 columns, and 360 gives 1.
        int i = isWide ? 2 : 1;
        androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(i);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return columns;
    }
}
