/*
 * Wraps one JackpotPoolAmountUi call as a two-argument composable function. It holds the levels,
 * amount, modifier, slot config, seen-id set, animation flag and style captured at construction,
 * and forwards them unchanged whenever it is invoked with a Composer.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.JackpotPoolAmount;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotsListLambda implements Function2 {
    public final List levels;
    public final JackpotPoolAmount amount;
    public final Modifier modifier;
    public final SlotAmountUiConfig config;
    /**
     * Forwarded by reference, so the callee and the code that built this lambda see the same set
     * object.
     */
    public final SeenIdSet seenIds;
    public final boolean animated;
    public final LevelsStyle style;

    /**
     * The changed argument is accepted but not kept, and invoke builds its own mask instead.
     */
    public SlotsListLambda(List levels, JackpotPoolAmount amount, Modifier modifier, SlotAmountUiConfig config,
            SeenIdSet seenIds, boolean animated, LevelsStyle style, int changed) {
        this.levels = levels;
        this.amount = amount;
        this.modifier = modifier;
        this.config = config;
        this.seenIds = seenIds;
        this.animated = animated;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The forwarded mask is always updateChangedFlags(1). It depends neither on the
        // constructor's changed value nor on the incoming p2, which is only null-checked.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        JackpotPoolAmountUiKt.JackpotPoolAmountUi(levels, amount, this.modifier, config, seenIds, animated, style,
                composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
