/*
 * Captures the full argument list of GameTileKt.GameTileBody, sixteen values plus two flag words,
 * and replays it when invoked with a Composer. Invoke reads only its own fields and the composer,
 * so the body is drawn again with exactly the values the instance was created with; using
 * different values requires a new instance.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameTag;
import com.selrinix.ui.image.ImageSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameTileFullLambda implements Function2 {
    public final /* synthetic */ String $title;
    public final /* synthetic */ ImageSource $image;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ float $aspectRatio;
    public final /* synthetic */ ImageSource $badgeImage;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ ImageSource $overlayImage;
    public final /* synthetic */ GameTag $gameTag;
    public final /* synthetic */ String $label;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function1 $onSelect;
    public final /* synthetic */ ImageSource $icon;
    public final /* synthetic */ List $items;
    public final /* synthetic */ int $maxRows;
    public final /* synthetic */ int $detailsMinLines;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    /**
     * The unnamed parameters map by position: f is aspectRatio, list is the items, i is maxRows,
     * i2 is detailsMinLines, i3 is the change word and i4 is the second flag word.
     */
    public GameTileFullLambda(String title, ImageSource image, boolean enabled, Modifier modifier, float f, ImageSource badgeImage, String subtitle, ImageSource overlayImage, GameTag gameTag, String label, Function0 onClick, Function1 onSelect, ImageSource icon, List list, int i, int i2, int i3, int i4) {
        this.$title = title;
        this.$image = image;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$aspectRatio = f;
        this.$badgeImage = badgeImage;
        this.$subtitle = subtitle;
        this.$overlayImage = overlayImage;
        this.$gameTag = gameTag;
        this.$label = label;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
        this.$icon = icon;
        this.$items = list;
        this.$maxRows = i;
        this.$detailsMinLines = i2;
        this.$$changed = i3;
        this.$$default = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on while the rest of the stored change word is kept, so 0 becomes 1 and
        // 8 becomes 9 before updateChangedFlags.
        int i = this.$$changed | 1;
        int i2 = this.$$default;
        Modifier modifier = this.$modifier;
        // The order matches the constructor's, with the composer and flags added at the end. The
        // four ImageSource values and three Strings are positional, so a swap among them would not
        // be caught by the type checker.
        GameTileKt.GameTileBody(this.$title, this.$image, this.$enabled, modifier, this.$aspectRatio, this.$badgeImage, this.$subtitle, this.$overlayImage, this.$gameTag, this.$label, this.$onClick, this.$onSelect, this.$icon, this.$items, this.$maxRows, this.$detailsMinLines, composer, RecomposeScopeImplKt.updateChangedFlags(i), RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
