/*
 * Restart lambda for GameTileContentKt.LastWinningNumbers: it holds the two ints, the list and the
 * modifier of one call and replays them with the stored flags forced when the scope restarts.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameTileRowLambda implements Function2 {

    public final int first;

    public final int second;

    public final List items;

    public final Modifier modifier;

    public final int changed;

    public GameTileRowLambda(int first, int second, List items, Modifier modifier, int changed) {
        this.first = first;
        this.second = second;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set so the replayed call runs its body even if none of first, second, items or
        // modifier changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GameTileContentKt.LastWinningNumbers(this.first, this.second, this.items, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
