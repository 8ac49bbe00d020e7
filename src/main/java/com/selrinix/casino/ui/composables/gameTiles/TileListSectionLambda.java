/*
 * Stores a list and two ints so RouletteTilesKt.RouletteTiles can be called again later with a
 * Composer.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileListSectionLambda implements Function2 {
    public final List $header6GamesHorizontal;
    public final int $number;
    public final int $changed;

    /**
     * The constructor takes number, then changed, then the list, while RouletteTiles receives the
     * list first.
     */
    public TileListSectionLambda(int number, int changed, List header6GamesHorizontal) {
        this.$header6GamesHorizontal = header6GamesHorizontal;
        this.$number = number;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored $changed; for example, a stored 0 becomes
        // updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        RouletteTilesKt.RouletteTiles(this.$header6GamesHorizontal, this.$number, composer, changed);
        return Unit.INSTANCE;
    }
}
