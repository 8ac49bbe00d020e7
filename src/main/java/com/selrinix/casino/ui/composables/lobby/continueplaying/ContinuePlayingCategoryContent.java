/*
 * Holds the arguments of one category render call so the runtime can replay it as a two-argument
 * function: invoke casts the first argument to the Composer and forwards every stored value to
 * PreEventSubstitution.renderCategory in constructor order.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.CasinoCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContinuePlayingCategoryContent implements Function2 {
    public final CasinoCategory category;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final List items;
    public final Function2 itemContent;
    public final Function3 rowContent;
    public final LazyGridState gridState;
    public final Modifier modifier;

    /**
     * changedBits is accepted here but not stored, so the flags used in invoke never depend on it.
     */
    public ContinuePlayingCategoryContent(CasinoCategory category, boolean isEnabled, Function0 onClick, List items, Function2 itemContent, Function3 rowContent, LazyGridState gridState, Modifier modifier, int changedBits) {
        this.category = category;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.items = items;
        this.itemContent = itemContent;
        this.rowContent = rowContent;
        this.gridState = gridState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is the change-flag Integer; the line below only null-checks it, and
        // its value never reaches the flags.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // This passes only the forced bit 1 through updateChangedFlags and drops any change bits from the
        // caller.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Composer and flags go last, after the seven stored values.
        PreEventSubstitution.renderCategory(category, isEnabled, this.onClick, items, itemContent, rowContent, gridState, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
