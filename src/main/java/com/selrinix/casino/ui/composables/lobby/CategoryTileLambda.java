/*
 * Calls CategoryTile again with every argument of the original call when that tile's recompose
 * scope restarts. The constructor stores the title, game count, click handler, modifier, label,
 * subtitle, index, image and icon URLs, tag and two flag words. invoke passes them back
 * positionally, followed by the Composer, the updated changed flags and the defaults mask.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.enums.CasinoCategoryLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryTileLambda implements Function2 {
    public final String title;
    public final int gameCount;
    public final Function0 onClick;
    public final Modifier modifier;
    public final CasinoCategoryLabel label;
    public final String subtitle;
    public final int index;
    public final String imageUrl;
    public final String iconUrl;
    public final String tag;
    public final int changed;
    /**
     * Bitmask of parameters that took their default values in the original call.
     */
    public final int defaults;

    public CategoryTileLambda(String title,
                              int gameCount,
                              Function0 onClick,
                              Modifier modifier,
                              CasinoCategoryLabel label,
                              String subtitle,
                              int index,
                              String imageUrl,
                              String iconUrl,
                              String tag,
                              int changed,
                              int defaults) {
        this.title = title;
        this.gameCount = gameCount;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.subtitle = subtitle;
        this.index = index;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.tag = tag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed gets bit 0 for forced execution; defaults goes through as captured so the
        // same parameters fall back to their defaults again.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every argument is positional, so this order must match CategoryTile's parameter list;
        // two swapped strings would still compile.
        CategoryHeaderComposables.CategoryTile(
            this.title,
            this.gameCount,
            this.onClick,
            this.modifier,
            this.label,
            this.subtitle,
            this.index,
            this.imageUrl,
            this.iconUrl,
            this.tag,
            composer,
            updated,
            this.defaults
        );
        return Unit.INSTANCE;
    }
}
