/*
 * Replays GameTileKt.LastWinningNumbers with the row limit, minimum line count, item list and
 * modifier stored at construction, plus the composer it is invoked with.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameTileListLambda implements Function2 {
    public final /* synthetic */ int $maxRows;
    public final /* synthetic */ int $detailsMinLines;
    public final /* synthetic */ List $items;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ int $$changed;

    /**
     * The arguments map by position: i is maxRows, i2 is detailsMinLines, list is the items and i3
     * is the change bits.
     */
    public GameTileListLambda(int i, int i2, List list, Modifier modifier, int i3) {
        this.$maxRows = i;
        this.$detailsMinLines = i2;
        this.$items = list;
        this.$modifier = modifier;
        this.$$changed = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only one flag word goes to LastWinningNumbers, with bit 0 forced on, so a stored 2
        // becomes 3.
        GameTileKt.LastWinningNumbers(this.$maxRows, this.$detailsMinLines, this.$items, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
