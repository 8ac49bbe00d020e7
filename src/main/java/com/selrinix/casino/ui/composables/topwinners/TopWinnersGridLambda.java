/*
 * Re-invokes TopWinnersSection with the arguments captured at construction each time it is called
 * as a (Composer, Int) function, using Modifier.Companion as the modifier. The second invoke
 * argument and the constructor's changed value are not used. The flags are always recomputed from
 * 1 through RecomposeScopeImplKt.updateChangedFlags.
 */
package com.selrinix.casino.ui.composables.topwinners;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopWinnersGridLambda implements Function2 {
    public final String $title;
    public final List $winners;
    public final LazyGridState $gridState;
    public final boolean $enabled;
    public final Function1 $onWinnerClick;
    public final Function2 $header;
    public final Function3 $itemContent;
    public final Function1 $onLoadMore;
    /**
     * Passed through unchanged as the section's padding argument, right after the modifier.
     */
    public final float $horizontalPadding;

    /**
     * Arguments map in order onto the fields; changed is accepted but not stored.
     */
    public TopWinnersGridLambda(String str, List list, LazyGridState lazyGridState, boolean enabled, Function1 function1, Function2 function2, Function3 function3, Function1 function12, float horizontalPadding, int changed) {
        this.$title = str;
        this.$winners = list;
        this.$gridState = lazyGridState;
        this.$enabled = enabled;
        this.$onWinnerClick = function1;
        this.$header = function2;
        this.$itemContent = function3;
        this.$onLoadMore = function12;
        this.$horizontalPadding = horizontalPadding;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        // Computed on every call instead of taken from the caller, so every rerun of the section
        // gets the same flag value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TopWinnersSectionKt.TopWinnersSection(this.$title,
                this.$winners,
                this.$gridState,
                this.$enabled,
                this.$onWinnerClick,
                this.$header,
                this.$itemContent,
                this.$onLoadMore,
                Modifier.Companion,
                this.$horizontalPadding,
                composer2,
                changed);
        return Unit.INSTANCE;
    }
}
