/*
 * Stores the arguments of one GameTileKt.GameTileCard call and replays them when invoked with a
 * Composer. The constructor copies sixteen values into final fields. Invoke hands fourteen of them
 * back in their original order, then the composer and both flag words, each flag word passed
 * through RecomposeScopeImplKt.updateChangedFlags.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameTag;
import com.selrinix.casino.ui.uimodels.GameTileDecorations;
import com.selrinix.ui.image.ImageSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameTileDetailsLambda implements Function2 {
    public final /* synthetic */ String $title;
    public final /* synthetic */ GameTileDecorations.GameBadge $header;
    public final /* synthetic */ GameTileDecorations.GameImages $footer;
    public final /* synthetic */ GameTag $gameTag;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Function1 $onSelect;
    public final /* synthetic */ List $items;
    public final /* synthetic */ int $maxRows;
    public final /* synthetic */ int $detailsMinLines;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ float $maxHeight;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ ImageSource $image;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    /**
     * The unnamed parameters map by position: i is maxRows, i2 is detailsMinLines, f is maxHeight,
     * function0 is the click handler, i3 is the change word and i4 is the second flag word, so
     * callers must pass them in this order.
     */
    public GameTileDetailsLambda(String title, GameTileDecorations.GameBadge header, GameTileDecorations.GameImages footer, GameTag gameTag, String subtitle, boolean enabled, Function1 onSelect, List list, int i, int i2, Modifier modifier, float f, Function0 function0, ImageSource image, int i3, int i4) {
        this.$title = title;
        this.$header = header;
        this.$footer = footer;
        this.$gameTag = gameTag;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$items = list;
        this.$maxRows = i;
        this.$detailsMinLines = i2;
        this.$modifier = modifier;
        this.$maxHeight = f;
        this.$onClick = function0;
        this.$image = image;
        this.$$changed = i3;
        this.$$default = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags is applied, so a stored change word of 6
        // becomes 7.
        int i = this.$$changed | 1;
        int i2 = this.$$default;
        Modifier modifier = this.$modifier;
        // Header, footer and image have distinct types here, but title and subtitle are both
        // Strings and maxRows and detailsMinLines are both ints, so swapping either pair would
        // compile silently.
        GameTileKt.GameTileCard(this.$title, this.$header, this.$footer, this.$gameTag, this.$subtitle, this.$enabled, this.$onSelect, this.$items, this.$maxRows, this.$detailsMinLines, modifier, this.$maxHeight, this.$onClick, this.$image, composer, RecomposeScopeImplKt.updateChangedFlags(i), RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
