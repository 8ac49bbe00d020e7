/*
 * Replays GameTileKt.GameTileGradientContent with the title, subtitle, icon, label, item list, row
 * limit, minimum lines and modifier captured at construction, and supplies the composer given to
 * invoke.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.image.ImageSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameTileTitleLambda implements Function2 {
    public final /* synthetic */ String $title;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ ImageSource $icon;
    public final /* synthetic */ String $label;
    public final /* synthetic */ List $items;
    public final /* synthetic */ int $maxRows;
    public final /* synthetic */ int $detailsMinLines;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    /**
     * The parameters map by position: list is the items, i is maxRows, i2 is detailsMinLines, i3
     * is the change word and i4 is the second flag word.
     */
    public GameTileTitleLambda(String title, String subtitle, ImageSource icon, String label, List list, int i, int i2, Modifier modifier, int i3, int i4) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
        this.$label = label;
        this.$items = list;
        this.$maxRows = i;
        this.$detailsMinLines = i2;
        this.$modifier = modifier;
        this.$$changed = i3;
        this.$$default = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the change word only; the second word, read into i2, is passed on
        // as stored rather than through updateChangedFlags.
        int i = this.$$changed | 1;
        int i2 = this.$$default;
        // Title, subtitle and label are all positional Strings, so a reordering among them would
        // compile but show text in the wrong place.
        GameTileKt.GameTileGradientContent(this.$title, this.$subtitle, this.$icon, this.$label, this.$items, this.$maxRows, this.$detailsMinLines, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i), i2);
        return Unit.INSTANCE;
    }
}
