/*
 * Holds every argument of one tile-content call so that drawTileContent can be run again later.
 * The constructor only copies its fourteen values into final fields. Invoke, given a Composer,
 * calls GameTileWithInfo.drawTileContent with the twelve content arguments in the same order,
 * followed by the composer and the two flag words.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameTag;
import com.selrinix.ui.image.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GameTileContentLambda implements Function2 {
    public final /* synthetic */ String $title;
    public final /* synthetic */ ImageSource $icon;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ ImageSource $badgeImage;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ ImageSource $backgroundImage;
    public final /* synthetic */ GameTag $gameTag;
    public final /* synthetic */ ImageSource $overlayImage;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Function1 $onSelect;
    public final /* synthetic */ Function3 $content;
    /**
     * Change bits from the original call; invoke forces the lowest bit on before reuse, so a
     * stored 0 becomes 1 and a stored 4 becomes 5.
     */
    public final /* synthetic */ int $$changed;
    /**
     * Second flag word from the original call; unlike the change bits, its bits are not altered
     * before it goes through updateChangedFlags.
     */
    public final /* synthetic */ int $$default;

    public GameTileContentLambda(String title, ImageSource icon, Modifier modifier, ImageSource badgeImage, String subtitle, ImageSource backgroundImage, GameTag gameTag, ImageSource overlayImage, Function0 onClick, boolean enabled, Function1 onSelect, Function3 content, int changed, int defaults) {
        this.$title = title;
        this.$icon = icon;
        this.$modifier = modifier;
        this.$badgeImage = badgeImage;
        this.$subtitle = subtitle;
        this.$backgroundImage = backgroundImage;
        this.$gameTag = gameTag;
        this.$overlayImage = overlayImage;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = this.$$changed | 1;
        int defaults = this.$$default;
        Modifier modifier = this.$modifier;
        // Argument order must match drawTileContent's parameter list exactly, because every value
        // is positional and several share a type: there are four ImageSource values and two
        // Strings, so swapping badgeImage and backgroundImage, for example, would still compile.
        GameTileWithInfo.drawTileContent(this.$title, this.$icon, modifier, this.$badgeImage, this.$subtitle, this.$backgroundImage, this.$gameTag, this.$overlayImage, this.$onClick, this.$enabled, this.$onSelect, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(changed), RecomposeScopeImplKt.updateChangedFlags(defaults));
        return Unit.INSTANCE;
    }
}
