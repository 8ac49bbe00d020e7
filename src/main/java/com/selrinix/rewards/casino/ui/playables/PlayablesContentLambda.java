/*
 * Restart lambda that redraws one of two lists, categories or providers, with the captured
 * modifier, items, click handler and changed flags.
 */
package com.selrinix.rewards.casino.ui.playables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both targets take the same argument order: flags, composer, modifier, items, handler.
 */
public final class PlayablesContentLambda implements Function2 {
    public final int variant;
    public final int $$changed;
    public final List $items;
    public final Modifier $modifier;
    public final Function1 $onItemClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 gives the category list; any other value gives the provider list.
        switch (this.variant) {
            case 0:
                // Bit 0 is set on the captured flags, which then pass through updateChangedFlags
                // before the redraw.
                CategoryList.showCategories(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) obj, this.$modifier, this.$items, this.$onItemClick);
                return Unit.INSTANCE;
            default:
                RewardProviderListKt.ProviderList(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) obj, this.$modifier, this.$items, this.$onItemClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * The first int is the changed flags and the second is the variant; new
     * PlayablesContentLambda(0, 1, ...) draws the provider list.
     */
    public PlayablesContentLambda(int i, int i2, Modifier modifier, List list, Function1 function1) {
        this.variant = i2;
        this.$items = list;
        this.$modifier = modifier;
        this.$onItemClick = function1;
        this.$$changed = i;
    }
}
