/*
 * Replays a PixelPlusGameTile call for one CasinoPixelPlusGameUiModel: the model, modifier, size
 * and two callbacks are stored at construction and passed back together with the composer when
 * invoked.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameTileHeaderLambda implements Function2 {
    public final /* synthetic */ CasinoPixelPlusGameUiModel $state;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ float $size;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function1 $onSelect;
    /**
     * Only one flag word is kept, matching PixelPlusGameTile's single trailing int; there is no
     * second word here.
     */
    public final /* synthetic */ int $$changed;

    /**
     * Parameter f is the size, function0 the click handler, function1 the selection callback and i
     * the change bits.
     */
    public GameTileHeaderLambda(CasinoPixelPlusGameUiModel state, Modifier modifier, float f, Function0 function0, Function1 function1, int i) {
        this.$state = state;
        this.$modifier = modifier;
        this.$size = f;
        this.$onClick = function0;
        this.$onSelect = function1;
        this.$$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Forcing bit 0 before updateChangedFlags means a stored 4 becomes 5, while a stored 1
        // stays 1.
        int i = this.$$changed | 1;
        CasinoPixelPlusGameUiModel casinoPixelPlusGameUiModel = this.$state;
        Modifier modifier = this.$modifier;
        float f = this.$size;
        GameTileKt.PixelPlusGameTile(casinoPixelPlusGameUiModel, modifier, f, this.$onClick, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
