/*
 * A function object with two uses, chosen by $kind. The first constructor sets kind 0 and replays
 * the lobby filter button with a click lambda. The second sets kind 1 and replays a two-odds
 * betting leg with an odds style. $target holds whichever object that call needs and is cast back
 * in invoke. $$changed keeps the caller's flags, and invoke sets their low bit before normalising
 * them.
 */
package com.selrinix.casino.ui.composables.lobbyshortcuts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsStyle;
import com.selrinix.sportsbook.betting_common.presentation.leg.TwoOddsBetBuilderLegs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShortcutsLambda implements Function2 {
    // 0: filter button content, otherwise: betting leg content
    public final int $kind;
    /**
     * For kind 0 this holds a Function0; for kind 1 it holds a BettingOddsStyle. Each constructor
     * sets the kind that matches its target, so the cast in invoke lines up.
     */
    public final Object $target;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $$changed;

    /**
     * The argument order here differs from the order filterButton takes. The fields keep invoke
     * independent of that difference.
     */
    public ShortcutsLambda(Function0 function0, boolean enabled, Modifier modifier, int i) {
        this.$kind = 0;
        this.$target = function0;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = i;
    }

    public ShortcutsLambda(boolean enabled, BettingOddsStyle bettingOddsStyle, Modifier modifier, int i) {
        this.$kind = 1;
        this.$enabled = enabled;
        this.$target = bettingOddsStyle;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the filter button; any other kind falls to the betting leg branch.
        switch (this.$kind) {
            case 0: {
                Function0 lambda = (Function0) this.$target;
                Composer it = (Composer) obj;
                ((Integer) obj2).getClass();
                // filterButton takes the flags and composer first. For example, $$changed = 4
                // becomes 4 | 1 = 5 before updateChangedFlags.
                LobbyFilterButton.filterButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), it, this.$modifier, lambda, this.$enabled);
                return Unit.INSTANCE;
            }
            default: {
                BettingOddsStyle bettingOddsStyle = (BettingOddsStyle) this.$target;
                Composer it = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Unlike filterButton, twoOddsBettingLegComponent takes the composer and flags
                // last.
                TwoOddsBetBuilderLegs.twoOddsBettingLegComponent(this.$enabled, bettingOddsStyle, this.$modifier, it, i);
                return Unit.INSTANCE;
            }
        }
    }
}
