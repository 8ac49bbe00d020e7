/*
 * Restart lambda for a category item: when Compose recomposes that scope it calls invoke, which
 * draws the same category again with the captured modifier, tag, click handler and flags.
 */
package com.selrinix.rewards.casino.ui.playables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActiveRewardItemLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final OfferCategoryModel $item;
    public final Modifier $modifier;
    public final Function1 $onClick;
    public final String $tag;

    /**
     * The composer is the first argument. The second argument is unboxed and ignored, because the
     * captured flags are used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 on the captured changed flags and passes them through updateChangedFlags, the
        // runtime's step for flags reused on a restart; the default mask passes unchanged.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CategoryItem.showCategoryItem(this.$item, this.$modifier, this.$tag, this.$onClick, composer, i, this.$$default);
        return Unit.INSTANCE;
    }

    /**
     * Keeps the call's arguments so a later invoke can repeat the call exactly.
     */
    public ActiveRewardItemLambda(OfferCategoryModel offerCategoryModel, Modifier modifier, String str, Function1 function1, int i, int i2) {
        this.$item = offerCategoryModel;
        this.$modifier = modifier;
        this.$tag = str;
        this.$onClick = function1;
        this.$$changed = i;
        this.$$default = i2;
    }
}
