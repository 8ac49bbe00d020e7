/*
 * Stores the arguments of TileListContent.TileList so the list can be composed again later through
 * a Function2 of Composer and Integer.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileListContentLambda implements Function2 {
    public final List $items;
    public final int $number;
    public final int $count;
    public final String $name;
    public final Modifier $modifier;

    public TileListContentLambda(List items, int number, int count, String name, Modifier modifier, int marker) {
        this.$items = items;
        this.$number = number;
        this.$count = count;
        this.$name = name;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is built from the constant 1 rather than from any stored value, and the
        // incoming Integer is not used. $number and $count reach TileList as ordinary arguments.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TileListContent.TileList(this.$items, this.$number, this.$count, this.$name, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
