/*
 * Stores the arguments of one LevelCard call so that Compose can run the card again when its
 * recompose scope is invalidated. invoke treats its first argument as the Composer and ignores the
 * second. It updates the stored flags and forwards every stored argument to
 * JackpotLevelKt.LevelCard, then returns Unit.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.JackpotPoolAmount;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelCardLambda implements Function2 {
    public final String label;
    public final String levelId;
    public final JackpotPoolAmount poolAmount;
    public final LevelsStyle style;
    public final SlotAmountUiConfig amountConfig;
    public final SeenIdSet seenIds;
    public final boolean isActive;
    public final Modifier modifier;
    /**
     * Changed-flags bitmask from the original call. It is not passed on as is: invoke sets bit 1
     * and runs it through updateChangedFlags first.
     */
    public final int changed;

    public LevelCardLambda(String label, String levelId, JackpotPoolAmount poolAmount, LevelsStyle style, SlotAmountUiConfig amountConfig, SeenIdSet seenIds, boolean isActive, Modifier modifier, int changed) {
        this.label = label;
        this.levelId = levelId;
        this.poolAmount = poolAmount;
        this.style = style;
        this.amountConfig = amountConfig;
        this.seenIds = seenIds;
        this.isActive = isActive;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 1 before updateChangedFlags marks this call as forced, so LevelCard
        // recomposes rather than skips.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        JackpotLevelKt.LevelCard(this.label, this.levelId, this.poolAmount, this.style, this.amountConfig, this.seenIds, this.isActive, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
